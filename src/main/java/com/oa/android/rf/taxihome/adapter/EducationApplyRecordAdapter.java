/*
 * Binds sign-up record beans to rows of the shared item_education layout, one row per bean in list
 * order, with the position doubling as the item id.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.EducationApplyRecordBean;

import java.util.List;

/**
 * Rows of the sign-up records: training, state, sign-up date and training mode.
 */
public class EducationApplyRecordAdapter extends BaseAdapter {
    private Context mContext;
    private List<EducationApplyRecordBean> mList;

    public EducationApplyRecordAdapter(Context mContext, List<EducationApplyRecordBean> mList) {
        this.mContext = mContext;
        // The list is kept by reference, so changes the caller makes to it show up after
        // notifyDataSetChanged without building a new adapter.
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
        // A recycled row is reused as it is; all four text views are overwritten on every bind so
        // none keeps text from an earlier record.
        View view = convertView == null
                ? LayoutInflater.from(mContext).inflate(R.layout.item_education, parent, false) : convertView;
        EducationApplyRecordBean bean = mList.get(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getName());
        ((TextView) view.findViewById(R.id.tv_state)).setText(bean.getState());
        ((TextView) view.findViewById(R.id.tv_date)).setText(bean.getEnter_date());
        ((TextView) view.findViewById(R.id.tv_mode)).setText(bean.getTrain_mode());
        return view;
    }
}
