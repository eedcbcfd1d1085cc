/*
 * Builds the list in initView, attaches the row tap in initData, and fetches the records by the
 * user's card id in onResume, so the first fetch and every refresh share one path.
 */
package com.oa.android.rf.taxihome.activity;

import android.content.Intent;
import android.os.Bundle;

import com.oa.android.rf.taxihome.adapter.YbListAdapter;
import com.oa.android.rf.taxihome.base.BaseListActivity;
import com.oa.android.rf.taxihome.bean.OilFillingBean;
import com.oa.android.rf.taxihome.net.Retrofit;

/**
 * The driver's fuel-subsidy records (油补). Tapping one opens ServiceOilFillingConfirmedActivity
 * with that record under "OilFillingBean"; the list reloads on return.
 */
public class ServiceOilFillingListActivity extends BaseListActivity<OilFillingBean> {

    @Override
    protected void initView() {
        setUp("油补确认", new YbListAdapter(this, mListData));
    }

    @Override
    protected void initData(Bundle bundle) {
        // The tapped row is looked up in mListData by position, so the adapter must show mListData
        // in the same order.
        listView.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, ServiceOilFillingConfirmedActivity.class).putExtra("OilFillingBean", mListData.get(position))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        load(Retrofit.getApi(this).getYbInfo(user.getCard_id()));
    }
}
