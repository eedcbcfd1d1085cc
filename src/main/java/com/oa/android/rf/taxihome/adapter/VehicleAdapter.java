/*
 * Lists VehicleBean entries as single-line item_select rows that show getCph in the select_name
 * view; item ids equal positions, and the row's TextView is cached in a ViewHolder tag.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.VehicleBean;

import java.util.List;

public class VehicleAdapter extends BaseAdapter {
    private Context mContext;
    private List<VehicleBean> mList;

    /**
     * The list is kept as passed; changes show after notifyDataSetChanged, and a null list makes
     * getCount throw.
     */
    public VehicleAdapter(Context mContext, List<VehicleBean> mList) {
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
        // Only a missing convertView is inflated; a reused row gives back its holder, so the
        // lookup runs once per row view.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_select, null);
            holder.name = (TextView) view.findViewById(R.id.select_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        VehicleBean bean = mList.get(position);
        holder.name.setText(bean.getCph());
        return view;
    }

    /**
     * Static, so the holder keeps no reference to the adapter.
     */
    final static class ViewHolder {
        TextView name;
    }
}
