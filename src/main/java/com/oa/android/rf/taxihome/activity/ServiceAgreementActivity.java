/*
 * Static service agreement screen. The title is set in initView, no data is loaded, and the back
 * view closes the screen.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;

public class ServiceAgreementActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView titleName;

    @Override
    protected int getContentView() {
        return R.layout.activity_service_agreement;
    }

    @Override
    protected void initView() {
        titleName.setText("服务协议");
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    /**
     * Only the back view is bound, so the switch has a single case.
     */
    @OnClick(R.id.back)
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
        }
    }
}
