package com.oa.android.rf.taxihome.adapter;

import android.content.Context;

import java.util.List;

/**
 * A pick-list: one text row per option, as BaseSelectStringAdapter shows them.
 */
public class CysqLbListAdapter extends BaseSelectStringAdapter {
    public CysqLbListAdapter(Context mContext, List<String> mList) {
        super(mContext, mList);
    }
}
