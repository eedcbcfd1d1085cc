/*
 * Holds seven private String values through getter and setter pairs, and toString lists all seven
 * in declaration order. Unset values read as null and print as null.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

public class DriverComplainInfo implements Serializable {

    /**
     * Fields are capitalised (Xh, Cph, SjName), so each setter assigns without this. because the
     * lowercase parameter does not shadow the field.
     */
    private String Xh;
    private String Cph;
    private String SjName;
    private String TsRq;
    private String TsNr;
    private String Zt;
    private String SfZh;

    public String getXh() {
        return Xh;
    }

    public void setXh(String xh) {
        Xh = xh;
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

    public String getTsRq() {
        return TsRq;
    }

    /**
     * TsRq is plain text with no date conversion, so whatever format it arrives in is what getTsRq
     * returns.
     */
    public void setTsRq(String tsRq) {
        TsRq = tsRq;
    }

    public String getTsNr() {
        return TsNr;
    }

    public void setTsNr(String tsNr) {
        TsNr = tsNr;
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
     * Null is accepted and stored, so getSfZh can still return null after a set.
     */
    public void setSfZh(String sfZh) {
        SfZh = sfZh;
    }

    @Override
    public String toString() {
        return "DriverComplainInfo{" +
                "Xh='" + Xh + '\'' +
                ", Cph='" + Cph + '\'' +
                ", SjName='" + SjName + '\'' +
                ", TsRq='" + TsRq + '\'' +
                ", TsNr='" + TsNr + '\'' +
                ", Zt='" + Zt + '\'' +
                ", SfZh='" + SfZh + '\'' +
                '}';
    }
}
