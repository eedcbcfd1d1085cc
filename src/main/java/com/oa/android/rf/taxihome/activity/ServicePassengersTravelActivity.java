/*
 * Sets up the titled list with a TravelAdapter over mListData, then loads it in initData with a
 * single request keyed by the user's card id.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;

import com.oa.android.rf.taxihome.adapter.TravelAdapter;
import com.oa.android.rf.taxihome.base.BaseListActivity;
import com.oa.android.rf.taxihome.bean.TravelBean;
import com.oa.android.rf.taxihome.net.Retrofit;

/**
 * 乘客出行: the passenger trips the driver has carried, newest first.
 */
public class ServicePassengersTravelActivity extends BaseListActivity<TravelBean> {

    @Override
    protected void initView() {
        setUp("乘客出行", new TravelAdapter(this, mListData));
    }

    @Override
    protected void initData(Bundle bundle) {
        load(Retrofit.getApi(this).getTravelList(user.getCard_id()));
    }
}
