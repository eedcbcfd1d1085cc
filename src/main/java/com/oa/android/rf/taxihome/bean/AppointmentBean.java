/*
 * Holds eighteen private values behind getter and setter pairs and prints them all in toString,
 * with nothing computed or checked on the way in or out. KsRs and YyRs are ints that read 0 until
 * set, and every other field is a String that reads null until set. Being Serializable with no
 * declared serialVersionUID, its stream identity is derived from the class shape, so changing the
 * fields breaks the reading of previously serialized instances.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

public class AppointmentBean implements Serializable {

    /**
     * toString labels each value with a literal copy of its field name, so a renamed field needs
     * its label edited by hand to keep the log text matching.
     */
    private String KsRq;
    private String StTime;
    private String EdTime;
    private String KsOrder;
    private String JzYySj;
    /**
     * KsRs and YyRs are primitive ints, so a record built without them reports 0 rather than null.
     */
    private int KsRs;
    private int YyRs;
    private String KsDd;
    /**
     * Lsh is a String here, so equality is textual unless the caller parses it; for example "07"
     * and "7" are different values.
     */
    private String Lsh;
    private String PxZh;
    private String PxLb;
    private String orderNo;
    private String SjName;
    private String SfZh;
    private String KdMc;
    private String KmLx;
    private String KsSj;
    private String Pic;


    public String getKsRq() {
        return KsRq;
    }

    public void setKsRq(String ksRq) {
        KsRq = ksRq;
    }

    public String getStTime() {
        return StTime;
    }

    public void setStTime(String stTime) {
        StTime = stTime;
    }

    public String getEdTime() {
        return EdTime;
    }

    public void setEdTime(String edTime) {
        EdTime = edTime;
    }

    public String getKsOrder() {
        return KsOrder;
    }

    public void setKsOrder(String ksOrder) {
        KsOrder = ksOrder;
    }

    public String getSjName() {
        return SjName;
    }

    public void setSjName(String sjName) {
        SjName = sjName;
    }

    public String getSfZh() {
        return SfZh;
    }

    public void setSfZh(String sfZh) {
        SfZh = sfZh;
    }

    public String getJzYySj() {
        return JzYySj;
    }

    public void setJzYySj(String jzYySj) {
        JzYySj = jzYySj;
    }

    public int getKsRs() {
        return KsRs;
    }

    public void setKsRs(int ksRs) {
        KsRs = ksRs;
    }

    public int getYyRs() {
        return YyRs;
    }

    public void setYyRs(int yyRs) {
        YyRs = yyRs;
    }

    public String getKsDd() {
        return KsDd;
    }

    public void setKsDd(String ksDd) {
        KsDd = ksDd;
    }

    public String getLsh() {
        return Lsh;
    }

    /**
     * Like every setter in this class, this stores the given reference unchanged, so null or an
     * empty string is kept as is.
     */
    public void setLsh(String lsh) {
        Lsh = lsh;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getKdMc() {
        return KdMc;
    }

    public void setKdMc(String kdMc) {
        KdMc = kdMc;
    }

    public String getKmLx() {
        return KmLx;
    }

    public void setKmLx(String kmLx) {
        KmLx = kmLx;
    }

    public String getPxZh() {
        return PxZh;
    }

    public void setPxZh(String pxZh) {
        PxZh = pxZh;
    }

    public String getPxLb() {
        return PxLb;
    }

    public void setPxLb(String pxLb) {
        PxLb = pxLb;
    }

    public String getKsSj() {
        return KsSj;
    }

    public void setKsSj(String ksSj) {
        KsSj = ksSj;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String pic) {
        Pic = pic;
    }

    /**
     * The output order differs from the declaration order, with orderNo, SjName, SfZh, KdMc and
     * KmLx printed before PxZh and PxLb; each of the eighteen fields appears exactly once.
     */
    @Override
    public String toString() {
        return "AppointmentBean{" +
                "KsRq='" + KsRq + '\'' +
                ", StTime='" + StTime + '\'' +
                ", EdTime='" + EdTime + '\'' +
                ", KsOrder='" + KsOrder + '\'' +
                ", JzYySj='" + JzYySj + '\'' +
                ", KsRs=" + KsRs +
                ", YyRs=" + YyRs +
                ", KsDd='" + KsDd + '\'' +
                ", Lsh='" + Lsh + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", SjName='" + SjName + '\'' +
                ", SfZh='" + SfZh + '\'' +
                ", KdMc='" + KdMc + '\'' +
                ", KmLx='" + KmLx + '\'' +
                ", PxZh='" + PxZh + '\'' +
                ", PxLb='" + PxLb + '\'' +
                ", KsSj='" + KsSj + '\'' +
                ", Pic='" + Pic + '\'' +
                '}';
    }
}
