/*
 * Binds training payment entries to rows of item_education, the layout the sign-up list also uses,
 * filling its name, state, date and mode slots with payment data in list order.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.EducationPaymentListBean;

import java.util.List;

/**
 * Rows of the training payments: fee name, state, time, amount and pay way.
 */
public class EducationPaymentListAdapter extends BaseAdapter {
    private Context mContext;
    private List<EducationPaymentListBean.EducationPaymentList> mList;

    public EducationPaymentListAdapter(Context mContext, List<EducationPaymentListBean.EducationPaymentList> mList) {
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
        View view = convertView == null
                ? LayoutInflater.from(mContext).inflate(R.layout.item_education, parent, false) : convertView;
        // Every slot is set on each bind because a recycled row still holds the previous entry's
        // text.
        EducationPaymentListBean.EducationPaymentList bean = mList.get(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getTrainType());
        ((TextView) view.findViewById(R.id.tv_state)).setText(bean.getPayState());
        ((TextView) view.findViewById(R.id.tv_date)).setText(bean.getCreate_time());
        ((TextView) view.findViewById(R.id.tv_mode)).setText("￥" + bean.getAmount() + " "
                + ("Wxpay".equals(bean.getPay_type()) ? "微信支付" : "支付宝支付"));
        return view;
    }
}
