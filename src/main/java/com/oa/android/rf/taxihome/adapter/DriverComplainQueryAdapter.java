/*
 * Shows complaints in item_driver_complain_query rows and caches the four text views in a
 * ViewHolder kept as each row's tag. Only the number has a label; plate, date and state are set as
 * the bean returns them.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.DriverComplainInfo;

import java.util.List;

/**
 * One row per complaint: its number, plate, date and state.
 */
public class DriverComplainQueryAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference and not copied from the caller.
     */
    private List<DriverComplainInfo> mList;

    public DriverComplainQueryAdapter(Context mContext, List<DriverComplainInfo> mList) {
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
        // that holder back, so the lookups run once per row view.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_driver_complain_query, null);
            holder.xh = (TextView) view.findViewById(R.id.tv_xh);
            holder.cph = (TextView) view.findViewById(R.id.tv_cph);
            holder.rq = (TextView) view.findViewById(R.id.tv_rq);
            holder.zt = (TextView) view.findViewById(R.id.tv_zt);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        DriverComplainInfo info = mList.get(position);
        // String concatenation turns a null number into 投诉编号：null. A null plate, date or state
        // passed to setText leaves its view empty.
        holder.xh.setText("投诉编号：" + info.getXh());
        holder.cph.setText(info.getCph());
        holder.rq.setText(info.getTsRq());
        holder.zt.setText(info.getZt());
        return view;
    }

    final static class ViewHolder {
        TextView xh;
        TextView cph;
        TextView rq;
        TextView zt;
    }
}
