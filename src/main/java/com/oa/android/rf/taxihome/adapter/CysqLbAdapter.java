/*
 * Shows system parameters in a drop-down, one custom_spinner_item TextView per entry. The mode
 * passed at construction chooses which field each row shows.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.SysParamBean;

import java.util.List;

/**
 * The rows of a drop-down list of system parameters: mode "param" shows param1, mode "cs" shows cs1.
 */
public class CysqLbAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference; the owner notifies the adapter when it changes.
     */
    private List<SysParamBean> mList;
    private String mode;

    public CysqLbAdapter(Context mContext, List<SysParamBean> mList, String mode) {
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
        // The cast means the root of the layout must be a TextView.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.custom_spinner_item, parent, false));
        SysParamBean param = mList.get(position);
        // Comparing on the literal keeps a null mode from throwing. Any mode other than "cs",
        // including null, shows getParam1.
        view.setText("cs".equals(mode) ? param.getCs1() : param.getParam1());
        return view;
    }
}
