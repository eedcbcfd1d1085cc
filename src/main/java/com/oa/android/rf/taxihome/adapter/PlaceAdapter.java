/*
 * Lists places from PlaceBean, filling the three text slots of the shared item_base_list layout
 * with name, address and distance; the slot views are found once per inflated row and kept in a
 * holder stored as its tag.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.PlaceBean;

import java.util.List;

/**
 * Shows one row per place around the driver: its name, address and distance.
 */
public class PlaceAdapter extends BaseAdapter {
    private Context mContext;
    private List<PlaceBean> mList;

    public PlaceAdapter(Context mContext, List<PlaceBean> mList) {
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
        if (convertView == null) {
            holder = new ViewHolder();
            // The slot ids JcXm, Xh and JcSj belong to item_base_list; here they hold the name,
            // address and distance lines.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_base_list, null);
            holder.title = (TextView) view.findViewById(R.id.JcXm);
            holder.second = (TextView) view.findViewById(R.id.Xh);
            holder.third = (TextView) view.findViewById(R.id.JcSj);
            view.setTag(holder);
        } else {
            // A recycled row reads its holder back, which needs every convertView passed in to
            // have been inflated by this method.
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        PlaceBean bean = mList.get(position);
        holder.title.setText(bean.getName());
        holder.second.setText(bean.getAddress());
        // The distance is shown as given, with no unit conversion: 350 gives 距离：350米.
        holder.third.setText("距离：" + bean.getDistance() + "米");
        return view;
    }

    final static class ViewHolder {
        TextView title;
        TextView second;
        TextView third;
    }
}
