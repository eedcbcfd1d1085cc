/*
 * Binds training plan beans to item_education rows, writing each plan's name and its start and end
 * dates joined into one line.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.EducationTrainInfo;

import java.util.List;

/**
 * Rows of the training plans: the plan's name and its dates.
 */
public class EducationTrainListAdapter extends BaseAdapter {
    private Context mContext;
    private List<EducationTrainInfo.EducationTrainBean> mList;

    public EducationTrainListAdapter(Context mContext, List<EducationTrainInfo.EducationTrainBean> mList) {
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
        // Only the name and date slots are written, so the state and mode views of item_education
        // keep whatever the layout itself gives them, on new and recycled rows alike.
        EducationTrainInfo.EducationTrainBean bean = mList.get(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getName());
        ((TextView) view.findViewById(R.id.tv_date)).setText(bean.getStartDate() + " 至 " + bean.getEndDate());
        return view;
    }
}
