/*
 * Holds eight private String values through getter and setter pairs and a toString listing all
 * eight in declaration order. Unset fields read as null and print as null.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

public class DriverYywzInfo implements Serializable {

    /**
     * The capitalised field names follow DriverComplainInfo, which shares Cph, SjName, Zt and SfZh
     * with the same String type.
     */
    private String WzWh;
    private String Cph;
    private String SjName;
    /**
     * WzSj is plain text with no time conversion or format check, so it comes back exactly as set.
     */
    private String WzSj;
    private String WzMc;
    private String WzDd;
    private String Zt;
    private String SfZh;

    public String getWzWh() {
        return WzWh;
    }

    public void setWzWh(String wzWh) {
        WzWh = wzWh;
    }

    public String getCph() {
        return Cph;
    }

    public void setCph(String cph) {
        Cph = cph;
    }

    public String getSjName() {
        return SjName;
    }

    public void setSjName(String sjName) {
        SjName = sjName;
    }

    public String getWzSj() {
        return WzSj;
    }

    public void setWzSj(String wzSj) {
        WzSj = wzSj;
    }

    public String getWzMc() {
        return WzMc;
    }

    public void setWzMc(String wzMc) {
        WzMc = wzMc;
    }

    public String getWzDd() {
        return WzDd;
    }

    public void setWzDd(String wzDd) {
        WzDd = wzDd;
    }

    public String getZt() {
        return Zt;
    }

    public void setZt(String zt) {
        Zt = zt;
    }

    public String getSfZh() {
        return SfZh;
    }

    /**
     * As with every setter here, null is accepted and stored, so getSfZh can return null even
     * after a set.
     */
    public void setSfZh(String sfZh) {
        SfZh = sfZh;
    }

    @Override
    public String toString() {
        return "DriverYywzInfo{" +
                "WzWh='" + WzWh + '\'' +
                ", Cph='" + Cph + '\'' +
                ", SjName='" + SjName + '\'' +
                ", WzSj='" + WzSj + '\'' +
                ", WzMc='" + WzMc + '\'' +
                ", WzDd='" + WzDd + '\'' +
                ", Zt='" + Zt + '\'' +
                ", SfZh='" + SfZh + '\'' +
                '}';
    }
}
