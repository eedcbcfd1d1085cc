// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served), a billing service: no WeChat app
// is here, so nothing is ever paid. It acts as a WeChat that supports pay; a well-formed request
// sent by a registered app comes back, as WeChat's answer does, to the app's
// <package>.wxapi.WXPayEntryActivity, always as cancelled by the user (errCode -2).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {
    /** The level of a WeChat that supports pay. */
    private static final int PAY_SUPPORTED_SDK_INT = 0x22000001;
    private static final String ERR_CODE = "wxapi_resp_errcode";
    private static final String ERR_STR = "wxapi_resp_errstr";

    public static IWXAPI createWXAPI(final Context context, final String appId) {
        return new IWXAPI() {
            private String registered = appId;

            @Override
            public boolean registerApp(String id) {
                registered = id;
                return id != null && !id.isEmpty();
            }

            @Override
            public int getWXAppSupportAPI() {
                return PAY_SUPPORTED_SDK_INT;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (registered == null || registered.isEmpty() || req == null || !req.checkArgs()) {
                    return false;
                }
                String entry = context.getPackageName() + ".wxapi.WXPayEntryActivity";
                context.startActivity(new Intent().setClassName(context.getPackageName(), entry)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL)
                        .putExtra(ERR_STR, "用户取消"));
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(ERR_CODE)) {
                    return false;
                }
                BaseResp resp = new BaseResp();
                resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_COMM);
                resp.errStr = intent.getStringExtra(ERR_STR);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
