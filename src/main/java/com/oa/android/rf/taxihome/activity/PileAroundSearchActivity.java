package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;

import com.oa.android.rf.taxihome.adapter.PlaceAdapter;
import com.oa.android.rf.taxihome.base.BaseListActivity;
import com.oa.android.rf.taxihome.base.MyApplication;
import com.oa.android.rf.taxihome.bean.PlaceBean;
import com.oa.android.rf.taxihome.net.Retrofit;

/**
 * Places of the "type" extra (充电站, 加气站, 汽车美容 or 4S店) around the driver's last fix
 * (MyApplication.location), nearest first. Tapping one opens it in a map app.
 */
public class PileAroundSearchActivity extends BaseListActivity<PlaceBean> {

    @Override
    protected void initView() {
    }

    @Override
    protected void initData(Bundle bundle) {
        String type = getIntent().getStringExtra("type");
        setUp("附近" + type, new PlaceAdapter(this, mListData));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            PlaceBean place = mListData.get(position);
            openMapsApp(place.getLatitude(), place.getLongitude(), place.getName());
        });
        load(Retrofit.getApi(this).getAroundPlace(type, MyApplication.location.getLatitude(), MyApplication.location.getLongitude()));
    }
}
