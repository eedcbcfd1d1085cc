/*
 * Shows video channels in a drop-down, each row the word 通道 followed by getChannel, so channel 2
 * reads 通道2. A recycled TextView is reused and only its text is changed.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.DriverVideoMonitorBean;

import java.util.List;

/**
 * The drop-down of video channels: one line "通道N" per channel.
 */
public class DriverChannelAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference and not copied from the caller.
     */
    private List<DriverVideoMonitorBean> mList;

    public DriverChannelAdapter(Context mContext, List<DriverVideoMonitorBean> mList) {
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
        // The cast means the root of item_driver_channel must be a TextView. A null convertView
        // stays null, so the inflate branch runs.
        TextView view = (TextView) convertView;
        if (view == null) {
            view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_driver_channel, null);
        }
        view.setText("通道" + mList.get(position).getChannel());
        return view;
    }
}
