/*
 * Fills a ListView with exam sessions from the list given at construction and reuses row views
 * through a ViewHolder kept in each row's tag. Seats left are getKsRs minus getYyRs. The
 * appointment view shows only when flag equals "1". Its click passes only the row position to the
 * listener, which must find the session in its own reference to the list.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.AppointmentBean;

import java.util.List;

/**
 * Rows of the exam sessions: session, date and time, place and seats left. With flag "1" each row
 * has a 预约 button that reports its position to the listener.
 */
public class AppointmentAdapter extends BaseAdapter {
    private Context context;
    private List<AppointmentBean> mList;
    private String flag;
    /**
     * Stays null until set; clicks are then ignored.
     */
    private onItemgetAppointment listener;

    public AppointmentAdapter(Context context, List<AppointmentBean> mList, String flag) {
        this.context = context;
        this.mList = mList;
        this.flag = flag;
    }

    public void setOnItemAppointmentClickListener(onItemgetAppointment listener) {
        this.listener = listener;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // A new row inflates the layout and stores its views in a holder kept as the tag. A
        // recycled row takes that holder back, so findViewById runs once per row view.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_appointment, parent, false);
            holder.kscc = (TextView) view.findViewById(R.id.tv_kscc);
            holder.kssj = (TextView) view.findViewById(R.id.tv_kssj);
            holder.ksdd = (TextView) view.findViewById(R.id.tv_ksdd);
            holder.syrs = (TextView) view.findViewById(R.id.tv_syrs);
            holder.appointment = view.findViewById(R.id.appointment);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        AppointmentBean bean = mList.get(position);
        holder.kscc.setText(bean.getKsOrder());
        holder.kssj.setText(bean.getKsRq() + " " + bean.getStTime() + "-" + bean.getEdTime());
        holder.ksdd.setText(bean.getKsDd());
        // For example, getKsRs 30 and getYyRs 28 show 剩余名额：2人.
        holder.syrs.setText("剩余名额：" + (bean.getKsRs() - bean.getYyRs()) + "人");
        // Comparing on the literal means a null flag does not throw; null or any value other than
        // "1" hides the button.
        holder.appointment.setVisibility("1".equals(flag) ? View.VISIBLE : View.GONE);
        // The listener is attached again on each bind so that it captures this row's position, not
        // the position the recycled view was first built for.
        holder.appointment.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemgetAppointment(position);
            }
        });
        return view;
    }

    public interface onItemgetAppointment {
        void onItemgetAppointment(int position);
    }

    final static class ViewHolder {
        TextView kscc;
        TextView kssj;
        TextView ksdd;
        TextView syrs;
        View appointment;
    }
}
