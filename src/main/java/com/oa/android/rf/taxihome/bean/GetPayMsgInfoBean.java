/*
 * Groups seven payment-message values for one fee record behind plain getters and setters. Unlike
 * ExamCollectBean and several other beans here, it does not implement Serializable and does not
 * override toString, so printing it gives Object's class-name-and-hash form.
 */
package com.oa.android.rf.taxihome.bean;

public class GetPayMsgInfoBean {
    /**
     * id is a primitive int and reads 0 until setId is called.
     */
    private int id;

    private String feeName;

    private String cardID;

    private String feeSource;

    private String vehNo;

    /**
     * amount is kept as a String, so arithmetic on it needs parsing first, for example "12.50" to
     * a number; nothing here checks its format.
     */
    private String amount;

    private String payee;

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getVehNo() {
        return vehNo;
    }

    public void setVehNo(String vehNo) {
        this.vehNo = vehNo;
    }

    public String getFeeSource() {
        return feeSource;
    }

    public void setFeeSource(String feeSource) {
        this.feeSource = feeSource;
    }

    public String getCardID() {
        return cardID;
    }

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }

    public String getFeeName() {
        return feeName;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
