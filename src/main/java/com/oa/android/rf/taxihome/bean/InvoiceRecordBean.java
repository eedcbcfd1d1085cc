/*
 * Mutable invoice record: every field has a setter, and all except id also have a getter. Being
 * Serializable, it can be passed between screens.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

/**
 * One issued invoice: its title type (0 个人, 1 企业), title, tax number, amount, date, email,
 * content and the address of its image.
 */
public class InvoiceRecordBean implements Serializable {
    private int id;
    /**
     * An int code rather than text, and 0 until set.
     */
    private int invoiceType;
    private String invoiceName;
    private String taxNo;
    /**
     * An int, so it can hold only whole amounts; fractions cannot be stored.
     */
    private int amount;
    /**
     * Kept as text and never parsed into a date here.
     */
    private String invoiceDate;
    private String email;
    private String content;
    /**
     * A plain String; nothing here checks or loads it.
     */
    private String url;

    public void setId(int id) {
        this.id = id;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
