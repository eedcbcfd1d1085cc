/*
 * Shows one complaint read from the "DriverComplainInfo" Serializable extra and copies its fields
 * into read-only text views. Back finishes the screen.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.bean.DriverComplainInfo;

public class DriverComplainQueryDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView titleNmae;
    @BindView(R.id.tv_sfzh)
    TextView sfzh;
    @BindView(R.id.tv_tsbh)
    TextView tsbh;
    @BindView(R.id.tv_cphm)
    TextView cphm;
    @BindView(R.id.tv_btsr)
    TextView btsr;
    @BindView(R.id.tv_tssj)
    TextView tssj;
    @BindView(R.id.tv_tsnr)
    TextView tsnr;
    @BindView(R.id.tv_ajzt)
    TextView ajzt;

    private DriverComplainInfo driverComplainInfo;

    @Override
    protected int getContentView() {
        return R.layout.activity_driver_complain_query_detail;
    }

    @Override
    protected void initView() {
        titleNmae.setText("投诉详情");
    }

    @Override
    protected void initData(Bundle bundle) {

        // The extra must be present. If it is missing, the cast gives null and the next line
        // throws NullPointerException.
        driverComplainInfo = (DriverComplainInfo) getIntent().getSerializableExtra("DriverComplainInfo");
        sfzh.setText(driverComplainInfo.getSfZh());
        // Only this field is disabled, so it shows as not editable.
        sfzh.setEnabled(false);
        tsbh.setText(driverComplainInfo.getXh());
        cphm.setText(driverComplainInfo.getCph());
        btsr.setText(driverComplainInfo.getSjName());
        tssj.setText(driverComplainInfo.getTsRq());
        tsnr.setText(driverComplainInfo.getTsNr());
        // Each getter's value is shown as-is, with no formatting or null handling beyond what
        // setText does.
        ajzt.setText(driverComplainInfo.getZt());
    }

    @OnClick(R.id.back)
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }
}
