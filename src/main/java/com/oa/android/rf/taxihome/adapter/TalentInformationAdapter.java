/*
 * Lists TalentInformationInfo records in item_base_list rows: a title line that joins the name and
 * getZgzh, followed by labelled pddj and first-licence-date lines. The LayoutInflater is obtained
 * once in the constructor and reused for every row, and child views are cached in a ViewHolder
 * kept as the row's tag.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.TalentInformationInfo;

import java.util.List;

public class TalentInformationAdapter extends BaseAdapter {

    private List<TalentInformationInfo> list;
    /**
     * Built from the context passed to the constructor; the adapter keeps no Context of its own.
     */
    private LayoutInflater mInflater;

    public TalentInformationAdapter(Context context, List<TalentInformationInfo> list) {
        this.list = list;
        mInflater = LayoutInflater.from(context);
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
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(
                    R.layout.item_base_list, null);
            holder.title = (TextView) view.findViewById(R.id.JcXm);
            // The ids are reused under different names: pddj reads Xh and date reads JcSj.
            holder.pddj = (TextView) view.findViewById(R.id.Xh);
            holder.date = (TextView) view.findViewById(R.id.JcSj);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        TalentInformationInfo info = list.get(position);
        // Three spaces separate the two values; a null part prints as "null" through string
        // concatenation.
        holder.title.setText(info.getName()+"   "+info.getZgzh());
        holder.pddj.setText("评定等级：" + info.getPddj());
        holder.date.setText("初次领证日期：" + info.getCldate());
        return view;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder {
        public TextView title;
        public TextView pddj;
        public TextView date;
    }
}
