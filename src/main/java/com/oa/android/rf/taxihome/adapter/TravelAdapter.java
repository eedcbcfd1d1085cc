/*
 * Lists passenger trips from TravelBean in the three slots of item_base_list: route, pickup time,
 * and distance with fare. Slot views are found once per inflated row and kept in a holder stored
 * as its tag.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.TravelBean;

import java.util.List;

/**
 * Shows one row per passenger trip: from and to, when, distance and fare.
 */
public class TravelAdapter extends BaseAdapter {
    private Context mContext;
    private List<TravelBean> mList;

    public TravelAdapter(Context mContext, List<TravelBean> mList) {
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
            view = LayoutInflater.from(mContext).inflate(R.layout.item_base_list, null);
            holder.title = (TextView) view.findViewById(R.id.JcXm);
            holder.second = (TextView) view.findViewById(R.id.Xh);
            holder.third = (TextView) view.findViewById(R.id.JcSj);
            view.setTag(holder);
        } else {
            // A recycled row reads its holder back, so every convertView must have been inflated
            // in this method.
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        TravelBean bean = mList.get(position);
        // The route joins pickup and drop-off places, e.g. A and B give A → B.
        holder.title.setText(bean.getScDd() + " → " + bean.getXcDd());
        holder.second.setText("上车时间：" + bean.getScSj());
        // Distance and fare share one line, e.g. 12.5 and 30 give 里程：12.5公里  金额：30元; both values
        // are shown as returned, unformatted.
        holder.third.setText("里程：" + bean.getLc() + "公里  金额：" + bean.getJe() + "元");
        return view;
    }

    final static class ViewHolder {
        TextView title;
        TextView second;
        TextView third;
    }
}
