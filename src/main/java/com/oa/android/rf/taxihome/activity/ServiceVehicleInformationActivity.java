/*
 * Shows a read-only detail screen for one VehicleBean, which arrives as a serializable Intent
 * extra under the key "vehicleBean". BaseActivity drives the calls in order: getContentView
 * supplies the layout, initView sets the title, and initData copies ten of the bean's string
 * getters into the bound TextViews. The back button only finishes the screen.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.bean.VehicleBean;

public class ServiceVehicleInformationActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sfzh)
    TextView tv_sfzh;
    @BindView(R.id.tv_xb)
    TextView tv_xb;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_cylb)
    TextView tv_cylb;
    @BindView(R.id.tv_qymc)
    TextView tv_qymc;
    @BindView(R.id.tv_cph)
    TextView tv_cph;
    @BindView(R.id.tv_zjcx)
    TextView tv_zjcx;
    @BindView(R.id.tv_jszh)
    TextView tv_jszh;
    @BindView(R.id.tv_fzsj)
    TextView tv_fzsj;


    /**
     * Set only in setData from the launching Intent and read nowhere else here.
     */
    private VehicleBean vehicleBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_service_vehicle_information;
    }

    @Override
    protected void initView() {
        titleName.setText("车辆信息");
    }

    @Override
    protected void initData(Bundle bundle) {
        setData();
    }

    private void setData() {
        // The sender must put a VehicleBean under this exact key. Each following line maps one
        // getter onto one TextView.
        vehicleBean = (VehicleBean) getIntent().getSerializableExtra("vehicleBean");
        tv_name.setText(vehicleBean.getSjName());
        tv_sfzh.setText(vehicleBean.getSfZh());
        tv_xb.setText(vehicleBean.getSex());
        tv_phone.setText(vehicleBean.getLxDh());
        tv_cylb.setText(vehicleBean.getCyZgLb());
        tv_qymc.setText(vehicleBean.getQyMc());
        tv_cph.setText(vehicleBean.getCph());
        tv_zjcx.setText(vehicleBean.getZjCx());
        tv_jszh.setText(vehicleBean.getJsZh());
        tv_fzsj.setText(vehicleBean.getFzSj());
    }

    @OnClick({R.id.back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

}
