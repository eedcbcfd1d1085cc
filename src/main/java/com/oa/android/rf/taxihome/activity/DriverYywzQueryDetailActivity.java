/*
 * Shows one operating-violation record taken from the launching intent. initData reads the
 * DriverYywzInfo extra and copies eight of its fields into the matching text views. The back view
 * closes the screen.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.bean.DriverYywzInfo;

/**
 * 营运违章详情
 *
 */

public class DriverYywzQueryDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView titleNmae;
    @BindView(R.id.tv_sfzh)
    TextView sfzh;
    @BindView(R.id.tv_wzbh)
    TextView wzbh;
    @BindView(R.id.tv_cphm)
    TextView cphm;
    @BindView(R.id.tv_jsy)
    TextView jsy;
    @BindView(R.id.tv_wztime)
    TextView wztime;
    @BindView(R.id.tv_wznr)
    TextView wznr;
    @BindView(R.id.tv_wzaddress)
    TextView wzaddress;
    @BindView(R.id.tv_wzzt)
    TextView wzzt;

    private DriverYywzInfo driverYywzInfo;

    @Override
    protected void initView() {
        // initData sets the title again with different text, so whichever call runs last decides
        // what the screen shows.
        titleNmae.setText("营运违章详情");

    }

    @Override
    protected void initData(Bundle bundle) {
        // The extra must be present, because each getter below is called on it directly.
        driverYywzInfo = (DriverYywzInfo) getIntent().getSerializableExtra("DriverYywzInfo");
        titleNmae.setText("营运违章查询详情");

        sfzh.setText(driverYywzInfo.getSfZh());
        // Only this first field is disabled; the others keep their default state.
        sfzh.setEnabled(false);

        wzbh.setText(driverYywzInfo.getWzWh());
        cphm.setText(driverYywzInfo.getCph());
        jsy.setText(driverYywzInfo.getSjName());
        wztime.setText(driverYywzInfo.getWzSj());
        wznr.setText(driverYywzInfo.getWzMc());
        wzaddress.setText(driverYywzInfo.getWzDd());
        wzzt.setText(driverYywzInfo.getZt());
    }

    @OnClick(R.id.back)
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_driver_yywz_query_detail;
    }
}
