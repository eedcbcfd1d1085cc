/*
 * Shows fees that can be invoiced in a RecyclerView: a check icon chosen by isSelect, the fee
 * name, the create time and the amount after ￥. The adapter never changes a selection itself. A
 * tap only passes a position and the list to the listener, and a row's icon changes only when it
 * is bound again after isSelect has changed.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.ApplyInvoiceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The fees that can be invoiced, each with its check mark; a tap on a row goes to the listener
 * with the row's position and the list itself.
 */
public class ApplyInvoiceListAdapter extends RecyclerView.Adapter<ApplyInvoiceListAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before the first notifyAdapter.
     */
    private List<ApplyInvoiceBean> list = new ArrayList<>();
    private OnItemClickListener listener;

    public ApplyInvoiceListAdapter(Context context) {
        this.context = context;
    }

    /** Shows the given list, held by reference. */
    public void notifyAdapter(List<ApplyInvoiceBean> list, boolean isAdd) {
        // The given list replaces the current one whole, and notifyDataSetChanged rebinds every
        // row. A null list would make the next getItemCount throw.
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so a caller can read which beans have isSelect set.
     */
    public List<ApplyInvoiceBean> getList() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_apply_invoice, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ApplyInvoiceBean bean = list.get(position);
        // Both icon cases are set on every bind, since a recycled holder still shows the icon of
        // the last row it held.
        holder.check.setImageResource(bean.isSelect() ? R.mipmap.icon_check : R.mipmap.icon_uncheck);
        holder.feeName.setText(bean.getFeeName());
        holder.createTime.setText(bean.getCreateTime());
        // The amount is appended as getAmount returns it, so 12.5 shows as ￥12.5.
        holder.amount.setText("￥" + bean.getAmount());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // getAdapterPosition is read at tap time, so it gives the row's place now even if
                // items moved after binding. During a layout change it can be
                // RecyclerView.NO_POSITION, which is -1.
                listener.onItemClickListener(holder.getAdapterPosition(), list);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, List<ApplyInvoiceBean> list);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView check;
        TextView feeName;
        TextView createTime;
        TextView amount;

        ViewHolder(View view) {
            super(view);
            check = view.findViewById(R.id.iv_check);
            feeName = view.findViewById(R.id.tv_fee_name);
            createTime = view.findViewById(R.id.tv_create_time);
            amount = view.findViewById(R.id.tv_amount);
        }
    }
}
