package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

/**
 * One paid record of a service fee in the payment history: what was paid, how much, how and when,
 * and its order number.
 */
public class GetPayMsgInfoListBean implements Serializable {
    private String feeName;
    private String amount;
    /** "Alipay" or "Wxpay" */
    private String payWay;
    private String no;
    private String payTime;

    public String getFeeName() {
        return feeName;
    }

    public String getAmount() {
        return amount;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getNo() {
        return no;
    }

    public String getPayTime() {
        return payTime;
    }
}
