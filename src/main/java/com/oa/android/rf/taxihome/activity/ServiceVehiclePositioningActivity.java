package com.oa.android.rf.taxihome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.VehicleAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.base.MyApplication;
import com.oa.android.rf.taxihome.bean.VehicleBean;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 车辆定位: the vehicles near the driver's last fix (MyApplication.location, which the service tab
 * checks before opening this), nearest first. Tapping one opens ServiceVehicleInformationActivity
 * with it under "vehicleBean".
 */
public class ServiceVehiclePositioningActivity extends BaseActivity {
    ListView listView;
    ImageView empty;

    private VehicleAdapter mAdapter;
    private List<VehicleBean> mListData = new ArrayList<>();
    private Call<BaseEntity<List<VehicleBean>>> call;

    @Override
    protected int getContentView() {
        return R.layout.base_no_page_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("车辆定位");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        listView = findViewById(R.id.listView);
        empty = findViewById(R.id.empty);
        mAdapter = new VehicleAdapter(this, mListData);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, ServiceVehicleInformationActivity.class).putExtra("vehicleBean", mListData.get(position))));
    }

    @Override
    protected void initData(Bundle bundle) {
        showLodingDialog();
        call = Retrofit.getApi(this).getNearVehicle(MyApplication.location.getLatitude(), MyApplication.location.getLongitude());
        call.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<List<VehicleBean>>>() {
            @Override
            public void onResult(boolean success, BaseEntity<List<VehicleBean>> result, String msg) {
                closeLodingDialog();
                if (!isAlive()) return;
                if (success) {
                    if (result.getData() != null) {
                        mListData.addAll(result.getData());
                    }
                    mAdapter.notifyDataSetChanged();
                    listView.setVisibility(mListData.isEmpty() ? View.GONE : View.VISIBLE);
                    empty.setVisibility(mListData.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    showShortToast(msg);
                }
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
    }
}
