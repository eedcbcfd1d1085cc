/*
 * Shows message types in item_base_list rows: the name in JcXm and a count line in Xh, so a
 * getCount of 3 reads 共3条消息. JcSj is never set here.
 */
package com.oa.android.rf.taxihome.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.MessageTypeListBean;

import java.util.List;

/**
 * The home tab's message rows: each type's name and how many messages it holds.
 */
public class CenterListAdapter extends BaseAdapter {
    /**
     * The reference is final, but the list's contents can still change. The owner must call
     * notifyDataSetChanged for such changes to show.
     */
    private final List<MessageTypeListBean> list;

    public CenterListAdapter(List<MessageTypeListBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With no holder kept, the text views of a new or recycled row are looked up again on
        // every bind.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_base_list, parent, false);
        MessageTypeListBean bean = list.get(position);
        ((TextView) view.findViewById(R.id.JcXm)).setText(bean.getName());
        ((TextView) view.findViewById(R.id.Xh)).setText("共" + bean.getCount() + "条消息");
        return view;
    }
}
