// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served): a WeChat Pay order made by the
// app server, to be paid in WeChat.
package com.tencent.mm.sdk.modelpay;

import android.text.TextUtils;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    @Override
    public boolean checkArgs() {
        for (String value : new String[]{appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign}) {
            if (TextUtils.isEmpty(value)) {
                return false;
            }
        }
        return true;
    }
}
