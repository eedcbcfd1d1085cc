/*
 * A read-only record with getters only, so its values come from reply parsing. Because it is
 * Serializable it can be passed between screens.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

/**
 * The driver's qualification application (从业资格申请) as the app server returns it (getCysqInfo).
 */
public class CysqBean implements Serializable {
    /**
     * An int, so it reads 0 when never set, unlike the String fields, which stay null.
     */
    private int status;
    private String trainType;
    private String driverName;
    private String nation;
    private String idCard;
    private String politicalStatus;
    private String education;
    private String tel;
    private String licType;
    private String registration;
    private String address;
    private String licNo;
    /**
     * Kept as the server's text and never parsed into a date here.
     */
    private String licDate;
    private String sex;
    private String certNo;
    private String recipient;
    private String recMobile;
    private String mail;
    /**
     * A String held separately from the int status; neither one is derived from the other in this
     * class.
     */
    private String checkStatus;

    public int getStatus() {
        return status;
    }

    public String getTrainType() {
        return trainType;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getNation() {
        return nation;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public String getEducation() {
        return education;
    }

    public String getTel() {
        return tel;
    }

    public String getLicType() {
        return licType;
    }

    public String getRegistration() {
        return registration;
    }

    public String getAddress() {
        return address;
    }

    public String getLicNo() {
        return licNo;
    }

    public String getLicDate() {
        return licDate;
    }

    public String getSex() {
        return sex;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getRecMobile() {
        return recMobile;
    }

    public String getMail() {
        return mail;
    }

    public String getCheckStatus() {
        return checkStatus;
    }
}
