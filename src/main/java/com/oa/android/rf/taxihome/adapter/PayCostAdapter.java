/*
 * Binds exam fee payment beans to item_pay_cost rows, writing fee type, amount, training number
 * and pay time into four text views that a holder in the row's tag keeps for reuse.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.PayCostBean;

import java.util.List;

/**
 * Rows of the exam fee records: fee type, amount, training number and pay time of each payment.
 */
public class PayCostAdapter extends BaseAdapter {
    private Context context;
    private List<PayCostBean> mList;

    public PayCostAdapter(Context context, List<PayCostBean> mList) {
        this.context = context;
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
            // Inflating against parent without attaching gives the row the list's layout params;
            // the holder is tagged so recycled rows can fetch their views from it.
            view = LayoutInflater.from(context).inflate(R.layout.item_pay_cost, parent, false);
            holder.type = (TextView) view.findViewById(R.id.tv_pay_type);
            holder.fee = (TextView) view.findViewById(R.id.tv_fee);
            holder.trainNo = (TextView) view.findViewById(R.id.tv_train_no);
            holder.time = (TextView) view.findViewById(R.id.tv_pay_time);
            view.setTag(holder);
        } else {
            // Relies on every convertView having been inflated here and so carrying a ViewHolder
            // tag.
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // All four fields are written on each bind, so a recycled row keeps nothing from the
        // previous payment.
        PayCostBean bean = mList.get(position);
        holder.type.setText(bean.getPayType());
        // The fee is prefixed with ￥ as returned, e.g. 200 shows as ￥200.
        holder.fee.setText("￥" + bean.getFee());
        holder.trainNo.setText(bean.getTrainNo());
        holder.time.setText(bean.getPayTime());
        return view;
    }

    final static class ViewHolder {
        TextView type;
        TextView fee;
        TextView trainNo;
        TextView time;
    }
}
