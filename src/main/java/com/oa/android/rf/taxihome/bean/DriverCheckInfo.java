/*
 * Holds twelve private String values exposed through getter and setter pairs and printed together
 * by toString. No field has a default, so each reads null until its setter runs, and the setters
 * accept any string, including null or empty. The class is Serializable without a declared
 * serialVersionUID, so its serialized form follows the current field list.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

public class DriverCheckInfo implements Serializable {

    /**
     * Field names here are lower camel case (xmFz, sfZh, cph), unlike DriverComplainInfo and
     * DriverYywzInfo, which spell the same names with a leading capital, such as SfZh and Cph.
     */
    private String xmFz;
    private String sfZh;
    private String jcXm;
    private String xh;
    private String zgZh;
    private String jcSj;
    private String lxDh;
    private String qyMc;
    private String jcr;
    private String cph;
    private String sjName;
    private String jcDd;

    public String getXmFz() {
        return xmFz;
    }

    public void setXmFz(String xmFz) {
        this.xmFz = xmFz;
    }

    public String getSfZh() {
        return sfZh;
    }

    public void setSfZh(String sfZh) {
        this.sfZh = sfZh;
    }

    public String getJcXm() {
        return jcXm;
    }

    public void setJcXm(String jcXm) {
        this.jcXm = jcXm;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getZgZh() {
        return zgZh;
    }

    public void setZgZh(String zgZh) {
        this.zgZh = zgZh;
    }

    public String getJcSj() {
        return jcSj;
    }

    /**
     * jcSj is stored as a String, so any time value is kept exactly as given, with no parsing or
     * format check.
     */
    public void setJcSj(String jcSj) {
        this.jcSj = jcSj;
    }

    public String getLxDh() {
        return lxDh;
    }

    public void setLxDh(String lxDh) {
        this.lxDh = lxDh;
    }

    public String getQyMc() {
        return qyMc;
    }

    public void setQyMc(String qyMc) {
        this.qyMc = qyMc;
    }

    public String getJcr() {
        return jcr;
    }

    public void setJcr(String jcr) {
        this.jcr = jcr;
    }

    public String getCph() {
        return cph;
    }

    public void setCph(String cph) {
        this.cph = cph;
    }

    public String getSjName() {
        return sjName;
    }

    public void setSjName(String sjName) {
        this.sjName = sjName;
    }

    public String getJcDd() {
        return jcDd;
    }

    public void setJcDd(String jcDd) {
        this.jcDd = jcDd;
    }

    /**
     * Fields print in declaration order, each in single quotes, for example jcDd='null' when
     * unset.
     */
    @Override
    public String toString() {
        return "DriverCheckInfo{" +
                "xmFz='" + xmFz + '\'' +
                ", sfZh='" + sfZh + '\'' +
                ", jcXm='" + jcXm + '\'' +
                ", xh='" + xh + '\'' +
                ", zgZh='" + zgZh + '\'' +
                ", jcSj='" + jcSj + '\'' +
                ", lxDh='" + lxDh + '\'' +
                ", qyMc='" + qyMc + '\'' +
                ", jcr='" + jcr + '\'' +
                ", cph='" + cph + '\'' +
                ", sjName='" + sjName + '\'' +
                ", jcDd='" + jcDd + '\'' +
                '}';
    }
}
