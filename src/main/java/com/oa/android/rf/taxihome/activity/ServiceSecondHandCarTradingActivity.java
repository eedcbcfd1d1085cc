/*
 * A second-hand car trading screen that uses the activity_service_car_trading layout. initView
 * applies the helper's light status-bar mode, and initData does nothing. Clicks on back and the
 * four bound option rows come to one OnClick, which switches on the view id.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.utils.StatusBarUtil;

/**
 * 二手车交易
 */
public class ServiceSecondHandCarTradingActivity extends BaseActivity {

    @BindView(R.id.tv_brand)
    LinearLayout tv_brand;

    @BindView(R.id.tv_sort)
    LinearLayout tv_sort;

    @BindView(R.id.tv_price)
    LinearLayout tv_price;

    @BindView(R.id.tv_screening)
    LinearLayout tv_screening;


    @Override
    protected void initView() {
        // Styles the status bar through StatusBarUtil once the views exist.
        StatusBarUtil.StatusBarLightMode(this, 3);

    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_service_car_trading;
    }


    /**
     * All five ids route here, and the switch acts only on back, which closes the screen.
     */
    @OnClick({R.id.back, R.id.tv_brand, R.id.tv_sort, R.id.tv_price, R.id.tv_screening})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

}
