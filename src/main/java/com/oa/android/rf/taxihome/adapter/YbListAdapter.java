/*
 * Lists fuel-subsidy records from OilFillingBean in the three slots of item_base_list: the period,
 * the amount with day count, and the confirmation state. Slot views are found once per inflated
 * row and kept in a holder stored as its tag.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.OilFillingBean;

import java.util.List;

/**
 * Shows one row per fuel-subsidy record: its period, amount and whether the driver has confirmed it.
 */
public class YbListAdapter extends BaseAdapter {
    private Context mContext;
    private List<OilFillingBean> mList;

    public YbListAdapter(Context mContext, List<OilFillingBean> mList) {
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
            // The same item_base_list layout serves the place and trip lists; here its slots hold
            // period, amount and state.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_base_list, null);
            holder.title = (TextView) view.findViewById(R.id.JcXm);
            holder.second = (TextView) view.findViewById(R.id.Xh);
            holder.third = (TextView) view.findViewById(R.id.JcSj);
            view.setTag(holder);
        } else {
            // Reads the holder back from the tag, so every convertView must have come from this
            // method.
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        OilFillingBean bean = mList.get(position);
        // The period joins start and end as given, e.g. S and E show as S 至 E.
        holder.title.setText(bean.getBtQsRq() + " 至 " + bean.getBtZzRq());
        // Amount and day count share one line, e.g. 300 over 30 days gives 补贴金额：300元（30天）.
        holder.second.setText("补贴金额：" + bean.getBtJe() + "元（" + bean.getBtTs() + "天）");
        // Zt: "1" 同意, "-1" 不同意, anything else is still waiting for the driver.
        holder.third.setText("1".equals(bean.getZt()) ? "已同意" : "-1".equals(bean.getZt()) ? "不同意" : "待确认");
        return view;
    }

    final static class ViewHolder {
        TextView title;
        TextView second;
        TextView third;
    }
}
