/*
 * Binds issued invoice beans to item_invoice_record rows, keeping the three text views in a holder
 * stored as the row's tag so a recycled row is rebound without lookups.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.InvoiceRecordBean;

import java.util.List;

/**
 * Rows of issued invoices: content, amount and date. The list is held by reference.
 */
public class InvoiceRecordAdapter extends BaseAdapter {
    private Context context;
    private List<InvoiceRecordBean> list;

    public InvoiceRecordAdapter(Context context, List<InvoiceRecordBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating against parent without attaching gives the row the list's layout params;
            // the holder is then tagged so the else branch can read it back.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_invoice_record, parent, false);
            holder = new ViewHolder();
            holder.content = convertView.findViewById(R.id.tv_content);
            holder.amount = convertView.findViewById(R.id.tv_amount);
            holder.date = convertView.findViewById(R.id.tv_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each field is set on every bind, as a recycled row still holds the previous invoice.
        InvoiceRecordBean bean = list.get(position);
        holder.content.setText(bean.getContent());
        // The amount gets 元 appended, e.g. 35.5 becomes 35.5元; the text comes from whatever
        // getAmount returns, with no formatting.
        holder.amount.setText(bean.getAmount() + "元");
        holder.date.setText(bean.getInvoiceDate());
        return convertView;
    }

    static final class ViewHolder {
        TextView content;
        TextView amount;
        TextView date;
    }
}
