/*
 * Lists drivers' job-seeking posts in item_base_list rows and reuses each row's ViewHolder from
 * its tag. JcXm gets name and sex, Xh the wanted vehicle type and shift, and JcSj the posting
 * time, each set on every bind.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.DriverJobInfo;

import java.util.List;

/**
 * Rows of the drivers' job-seeking list: name and sex, the vehicle type and shift wanted, and when
 * it was posted.
 */
public class DriverJobAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference and not copied; the owner notifies the adapter after changing it.
     */
    private List<DriverJobInfo> mList;

    public DriverJobAdapter(Context mContext, List<DriverJobInfo> mList, String type) {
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
        // A new row inflates the layout and caches its three text views. A recycled row reads the
        // holder back from its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_base_list, null);
            holder.title = (TextView) view.findViewById(R.id.JcXm);
            holder.info = (TextView) view.findViewById(R.id.Xh);
            holder.date = (TextView) view.findViewById(R.id.JcSj);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        DriverJobInfo info = mList.get(position);
        // Name and sex are separated by three spaces; through concatenation a null sex shows as
        // the text null.
        holder.title.setText(info.getName() + "   " + info.getSex());
        // For example, vehicle type A and shift B read 需要车型：A   需要班次：B.
        holder.info.setText("需要车型：" + info.getXycx() + "   需要班次：" + info.getXybc());
        holder.date.setText("发布时间：" + info.getFbsj());
        return view;
    }

    final static class ViewHolder {
        TextView title;
        TextView info;
        TextView date;
    }
}
