package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the driver's training payments (payRecord).
 */
public class EducationPaymentListBean implements Serializable {
    private List<EducationPaymentList> data;

    public List<EducationPaymentList> getData() {
        return data;
    }

    /**
     * A training payment: pay way (Alipay/Wxpay), state, amount, fee name, order number and time.
     */
    public static class EducationPaymentList implements Serializable {
        private String pay_type;
        private String payState;
        private String amount;
        private String trainType;
        private String order_no;
        private String create_time;

        public String getPay_type() {
            return pay_type;
        }

        public String getPayState() {
            return payState;
        }

        public String getAmount() {
            return amount;
        }

        public String getTrainType() {
            return trainType;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
