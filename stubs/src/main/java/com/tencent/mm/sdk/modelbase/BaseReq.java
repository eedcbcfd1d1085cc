// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served): a request sent to WeChat.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    /** Whether the request carries what WeChat needs. */
    public abstract boolean checkArgs();
}
