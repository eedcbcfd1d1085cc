/*
 * Adapts driver check records to item_base_list rows and caches the three text views in a
 * ViewHolder kept as each row's tag, so findViewById runs once per row view. Every bind sets all
 * three texts, so nothing from a recycled row's previous record remains.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.DriverCheckInfo;

import java.util.List;

/**
 * Shows one row per driver check record: its check item, number and check time.
 */
public class DriverCheckListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference; the owner notifies the adapter after changing it.
     */
    private List<DriverCheckInfo> mList;

    public DriverCheckListAdapter(Context mContext, List<DriverCheckInfo> mList) {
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
        ViewHolder holder;
        View view;
        // A new row inflates the layout and stores its holder as the tag. A recycled row reads
        // that holder back.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_base_list, null);
            holder.title = (TextView) view.findViewById(R.id.JcXm);
            holder.xh = (TextView) view.findViewById(R.id.Xh);
            holder.date = (TextView) view.findViewById(R.id.JcSj);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        DriverCheckInfo bean = mList.get(position);
        holder.title.setText(bean.getJcXm());
        // For example, getXh returning 12 shows 检查编号：12.
        holder.xh.setText("检查编号：" + bean.getXh());
        holder.date.setText("检查时间：" + bean.getJcSj());
        return view;
    }

    final static class ViewHolder {
        TextView title;
        TextView xh;
        TextView date;
    }
}
