/*
 * Lists owners' hiring posts in item_base_list rows and reuses each row's ViewHolder from its tag.
 * The JcXm, Xh and JcSj slots take a title line, a detail line and a posting-time line. Every bind
 * sets all three texts, so nothing from a recycled row's previous post remains.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.CarOwnerHiringInfo;

import java.util.List;

/**
 * Rows of the owners' hiring list: vehicle type, shift and handover place, and when it was posted.
 */
public class CarOwnerHiringAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference and not copied; the owner must call notifyDataSetChanged for changes to
     * show.
     */
    private List<CarOwnerHiringInfo> mList;

    public CarOwnerHiringAdapter(Context mContext, List<CarOwnerHiringInfo> mList, String type) {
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
        // A new row inflates the layout and caches its three text views in a holder. A recycled
        // row reads that holder back from its tag.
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
        CarOwnerHiringInfo info = mList.get(position);
        // Vehicle type and poster are separated by three spaces.
        holder.title.setText(info.getCzcx() + "   " + info.getFbr());
        // Handover area and place are joined with no space, so area A and place B read 交车地点：AB.
        holder.info.setText("班次：" + info.getCzbc() + "   交车地点：" + info.getJcqy() + info.getJcdd());
        holder.date.setText("发布时间：" + info.getFbsj());
        return view;
    }

    final static class ViewHolder {
        TextView title;
        TextView info;
        TextView date;
    }
}
