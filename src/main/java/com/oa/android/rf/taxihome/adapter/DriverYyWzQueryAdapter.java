/*
 * Shows operating violations in item_driver_yywz_query rows and caches the four text views in a
 * ViewHolder kept as each row's tag. All four values are set unlabelled on every bind.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.DriverYywzInfo;

import java.util.List;

/**
 * One row per operating violation: what it was, the plate, the time and its state.
 */
public class DriverYyWzQueryAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference and not copied from the caller.
     */
    private List<DriverYywzInfo> mList;

    public DriverYyWzQueryAdapter(Context mContext, List<DriverYywzInfo> mList) {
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
            view = LayoutInflater.from(mContext).inflate(R.layout.item_driver_yywz_query, null);
            holder.mc = (TextView) view.findViewById(R.id.tv_mc);
            holder.cph = (TextView) view.findViewById(R.id.tv_cph);
            holder.sj = (TextView) view.findViewById(R.id.tv_sj);
            holder.zt = (TextView) view.findViewById(R.id.tv_zt);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        DriverYywzInfo info = mList.get(position);
        // Values go to setText as the bean returns them; a null value leaves its view empty.
        holder.mc.setText(info.getWzMc());
        holder.cph.setText(info.getCph());
        holder.sj.setText(info.getWzSj());
        holder.zt.setText(info.getZt());
        return view;
    }

    final static class ViewHolder {
        TextView mc;
        TextView cph;
        TextView sj;
        TextView zt;
    }
}
