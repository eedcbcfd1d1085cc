/*
 * Holds the six string fields of a payment request as public fields with no getters. The timestamp
 * is text, not a number, and toString prints every field, sign included.
 */
package com.oa.android.rf.taxihome.bean;

public class WxPayBean {

    public String appid;
    public String noncestr;//随机字符串
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;//时间戳

    @Override
    public String toString() {
        return "WxPayBean{" +
                "appid='" + appid + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", sign='" + sign + '\'' +
                ", timestamp='" + timestamp + '\'' +
                '}';
    }
}
