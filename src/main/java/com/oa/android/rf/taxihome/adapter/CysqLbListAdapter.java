package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;

import java.util.List;

/**
 * A pick-list: one text row per option.
 */
public class CysqLbListAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;

    public CysqLbListAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.custom_spinner_item, parent, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(mList.get(position));
        return view;
    }
}
