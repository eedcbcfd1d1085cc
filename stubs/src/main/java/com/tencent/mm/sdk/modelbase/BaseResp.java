// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served): WeChat's answer to a request,
// errCode 0 being success.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
    public int errCode;
    public String errStr;

    public interface ErrCode {
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }
}
