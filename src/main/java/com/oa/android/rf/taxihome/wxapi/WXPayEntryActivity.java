/*
 * Receives the result WeChat sends back to the app. The IWXAPI created with the app id parses the
 * launching intent and calls onResp, which posts the response's errCode as a String on the default
 * EventBus and closes the screen. An intent the API does not handle closes the screen at once.
 */
package com.oa.android.rf.taxihome.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.oa.android.rf.taxihome.net.Constant;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Where WeChat returns after a payment: hands its result code ("0" = paid) to the paying screen
 * through EventBus and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constant.WX_APPID);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Kept as the current intent so later getIntent calls see the new result too.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        EventBus.getDefault().post(String.valueOf(resp.errCode));
        finish();
    }
}
