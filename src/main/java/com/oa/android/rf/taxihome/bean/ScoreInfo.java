/*
 * Holds one score record as ten text fields covering training and order identifiers, exam date and
 * sequence, an identity number, several score values and category values. It is a mutable
 * Serializable bean with a getter and setter per field and a toString that prints everything.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

public class ScoreInfo implements Serializable {
    /*培训证号*/
    private String PxZh;
    /*首次成绩*/
    private String ScCj;
    /*培训订单编号*/
    private String PxDdBh;
    /*考试日期*/
    private String KsRq;
    /*身份证号*/
    private String idCard;
    /*确认科目成绩*/
    private String QrKmCj;
    /*考试序号*/
    private String KsOrder;
    /*公共科目成绩*/
    private String GgKmCj;
    /*培训类别*/
    private String PxLb;
    /*科目类型*/
    private String KmLx;

    /**
     * toString comes before the accessors but still covers all ten fields in declaration order,
     * each in quotes, so a fresh instance prints every field as 'null'.
     */
    @Override
    public String toString() {
        return "ScoreInfo{" +
                "PxZh='" + PxZh + '\'' +
                ", ScCj='" + ScCj + '\'' +
                ", PxDdBh='" + PxDdBh + '\'' +
                ", KsRq='" + KsRq + '\'' +
                ", idCard='" + idCard + '\'' +
                ", QrKmCj='" + QrKmCj + '\'' +
                ", KsOrder='" + KsOrder + '\'' +
                ", GgKmCj='" + GgKmCj + '\'' +
                ", PxLb='" + PxLb + '\'' +
                ", KmLx='" + KmLx + '\'' +
                '}';
    }

    public String getPxZh() {
        return PxZh;
    }

    public void setPxZh(String pxZh) {
        PxZh = pxZh;
    }

    /**
     * ScCj, QrKmCj and GgKmCj are Strings, so a score like "85" needs parsing before numeric use;
     * compared as text, "100" sorts before "85".
     */
    public String getScCj() {
        return ScCj;
    }

    public void setScCj(String scCj) {
        ScCj = scCj;
    }

    public String getPxDdBh() {
        return PxDdBh;
    }

    public void setPxDdBh(String pxDdBh) {
        PxDdBh = pxDdBh;
    }

    /**
     * KsRq is stored as raw text, and no date format is parsed or checked here.
     */
    public String getKsRq() {
        return KsRq;
    }

    public void setKsRq(String ksRq) {
        KsRq = ksRq;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getQrKmCj() {
        return QrKmCj;
    }

    public void setQrKmCj(String qrKmCj) {
        QrKmCj = qrKmCj;
    }

    public String getKsOrder() {
        return KsOrder;
    }

    public void setKsOrder(String ksOrder) {
        KsOrder = ksOrder;
    }

    public String getGgKmCj() {
        return GgKmCj;
    }

    public void setGgKmCj(String ggKmCj) {
        GgKmCj = ggKmCj;
    }

    public String getPxLb() {
        return PxLb;
    }

    public void setPxLb(String pxLb) {
        PxLb = pxLb;
    }

    public String getKmLx() {
        return KmLx;
    }

    public void setKmLx(String kmLx) {
        KmLx = kmLx;
    }
}
