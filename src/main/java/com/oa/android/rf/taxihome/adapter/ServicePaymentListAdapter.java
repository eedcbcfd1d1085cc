/*
 * Binds paid records to item_service_payment rows, writing fee name, amount, pay way and pay time
 * into four text views that a holder in the row's tag keeps for reuse. It takes only the list, no
 * Context.
 */
package com.oa.android.rf.taxihome.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.GetPayMsgInfoListBean;

import java.util.List;

/**
 * Rows of the payment history: fee name, amount, pay method and pay time of each paid record.
 */
public class ServicePaymentListAdapter extends BaseAdapter {
    /**
     * The list is held by reference, so the caller's changes appear after notifyDataSetChanged.
     */
    private List<GetPayMsgInfoListBean> mList;

    public ServicePaymentListAdapter(List<GetPayMsgInfoListBean> mList) {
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
            // With no Context field, the inflater comes from the parent's context; inflating
            // against parent without attaching gives the row the list's layout params.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_payment, parent, false);
            holder.name = (TextView) view.findViewById(R.id.tv_fee_name);
            holder.amount = (TextView) view.findViewById(R.id.tv_fee_amount);
            holder.way = (TextView) view.findViewById(R.id.tv_pay_way);
            holder.time = (TextView) view.findViewById(R.id.tv_pay_time);
            view.setTag(holder);
        } else {
            // Relies on every convertView having come from this method and so carrying a
            // ViewHolder tag.
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        GetPayMsgInfoListBean bean = mList.get(position);
        holder.name.setText(bean.getFeeName());
        // The amount is wrapped as ￥ amount 元, e.g. 50 shows ￥50元.
        holder.amount.setText("￥" + bean.getAmount() + "元");
        // Only an exact, case-sensitive Wxpay shows 微信支付; any other pay way, null included, shows
        // 支付宝支付.
        holder.way.setText("Wxpay".equals(bean.getPayWay()) ? "微信支付" : "支付宝支付");
        holder.time.setText(bean.getPayTime());
        return view;
    }

    final static class ViewHolder {
        TextView name;
        TextView amount;
        TextView way;
        TextView time;
    }
}
