/*
 * Serializable, so it can travel in Intent extras. Its fee fields can be changed through setters.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

/**
 * A paid fee that can be invoiced, and whether it is picked.
 */
public class ApplyInvoiceBean implements Serializable {
    private String feeName;
    private String createTime;
    private String amount;
    /**
     * Starts false. It can be read and written directly or through the accessors, and since it is
     * not transient it travels with the serialized object.
     */
    public boolean isSelect;

    public String getFeeName() {
        return feeName;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
