/*
 * Feeds school names to a drop-down, one row per bean, where each row is the TextView root of
 * custom_spinner_item.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.EducationSchoolApplyBean;

import java.util.List;

/**
 * Rows of the school drop-down: each school's name.
 */
public class EducationApplySchoolAdapter extends BaseAdapter {
    private Context mContext;
    private List<EducationSchoolApplyBean> mList;

    public EducationApplySchoolAdapter(Context mContext, List<EducationSchoolApplyBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Only getView is overridden, so BaseAdapter's getDropDownView falls back to this same view
     * for the opened list.
     */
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
        // The cast needs the layout's root to be a TextView; a recycled convertView is cast the
        // same way and just given the new school's name.
        TextView view = (TextView) (convertView == null
                ? LayoutInflater.from(mContext).inflate(R.layout.custom_spinner_item, parent, false) : convertView);
        view.setText(mList.get(position).getName());
        return view;
    }
}
