package com.oa.android.rf.taxihome.activity;

import android.content.Intent;
import android.os.Bundle;

import com.oa.android.rf.taxihome.adapter.VehicleAdapter;
import com.oa.android.rf.taxihome.base.BaseListActivity;
import com.oa.android.rf.taxihome.base.MyApplication;
import com.oa.android.rf.taxihome.bean.VehicleBean;
import com.oa.android.rf.taxihome.net.Retrofit;

/**
 * 车辆定位: the vehicles near the driver's last fix (MyApplication.location, which the service tab
 * checks before opening this), nearest first. Tapping one opens ServiceVehicleInformationActivity
 * with it under "vehicleBean".
 */
public class ServiceVehiclePositioningActivity extends BaseListActivity<VehicleBean> {

    @Override
    protected void initView() {
        setUp("车辆定位", new VehicleAdapter(this, mListData));
        listView.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, ServiceVehicleInformationActivity.class).putExtra("vehicleBean", mListData.get(position))));
    }

    @Override
    protected void initData(Bundle bundle) {
        load(Retrofit.getApi(this).getNearVehicle(MyApplication.location.getLatitude(), MyApplication.location.getLongitude()));
    }
}
