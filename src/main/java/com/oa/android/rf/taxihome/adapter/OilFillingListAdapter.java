/*
 * Serves two record lists from one bean type: the mode string given at construction decides which
 * OilFillingBean fields fill the title and content of each item_form_record row, while the time
 * comes from getCreateTime in both. Text views are found once per inflated row and kept in a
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
import com.oa.android.rf.taxihome.bean.OilFillingBean;

import java.util.List;

/**
 * The rows of a record list: mode "bxxx" shows a repair (plate, repair type, time), mode "fkxx" a
 * feedback (type, content, time).
 */
public class OilFillingListAdapter extends BaseAdapter {
    private Context mContext;
    private List<OilFillingBean> mList;
    /**
     * Fixed for the adapter's life; only the exact string bxxx selects repair fields, and every
     * other value, null included, selects the feedback fields.
     */
    private String mode;

    public OilFillingListAdapter(Context mContext, List<OilFillingBean> mList, String mode) {
        this.mContext = mContext;
        this.mList = mList;
        this.mode = mode;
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
            // A recycled row skips this branch and reads its holder from the tag, so convertView
            // must come from this method.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_form_record, null);
            holder.title = (TextView) view.findViewById(R.id.form_record_title);
            holder.content = (TextView) view.findViewById(R.id.form_record_content);
            holder.time = (TextView) view.findViewById(R.id.form_record_time);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        OilFillingBean bean = mList.get(position);
        // Example: with mode bxxx a row shows plate, repair type and time; with mode fkxx it shows
        // advice type, advice content and time.
        if ("bxxx".equals(mode)) {
            holder.title.setText(bean.getVehNo());
            holder.content.setText(bean.getRepairType());
        } else {
            holder.title.setText(bean.getAdviceType());
            holder.content.setText(bean.getAdviceContent());
        }
        // The time is shared by both modes, so it is set outside the branch.
        holder.time.setText(bean.getCreateTime());
        return view;
    }

    final static class ViewHolder {
        TextView title;
        TextView content;
        TextView time;
    }
}
