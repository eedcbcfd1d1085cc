/*
 * Holds one person's profile as thirteen text fields spanning identity, contact, training,
 * certificate, rental and vehicle details, each behind a getter and setter pair, with Serializable
 * support and a toString that prints them all. No field is typed as a number or date, so any
 * parsing is left to the code that reads the values.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

public class PayUserBean implements Serializable {
    /*姓名*/
    private String driverName;
    /*身份证*/
    private String idCard;
    /*驾校训练等级*/
    private String trainType2;
    /*培训编号*/
    private String trainNo;
    /*电话号码*/
    private String tel;
    /*课程类型*/
    private String courseType;
    /*资格证号码*/
    private String certNo;
    /*初领证日期*/
    private String licBeginTime;
    /*证件有效期*/
    private String licExpiry;
    /*出租起始日期*/
    private String zcZqQsRq;
    /*出租状态*/
    private String zcZtIdx;
    /*车牌号*/
    private String plateNo;
    /*企业名称*/
    private String enterName;

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * The accessors keep the 2 from the field name, and this class has no plain trainType member.
     */
    public String getTrainType2() {
        return trainType2;
    }

    public void setTrainType2(String trainType2) {
        this.trainType2 = trainType2;
    }

    public String getTrainNo() {
        return trainNo;
    }

    public void setTrainNo(String trainNo) {
        this.trainNo = trainNo;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    /**
     * licBeginTime and licExpiry are raw strings; nothing here checks that either is a valid date
     * or that the expiry comes after the start.
     */
    public String getLicBeginTime() {
        return licBeginTime;
    }

    public void setLicBeginTime(String licBeginTime) {
        this.licBeginTime = licBeginTime;
    }

    public String getLicExpiry() {
        return licExpiry;
    }

    public void setLicExpiry(String licExpiry) {
        this.licExpiry = licExpiry;
    }

    /**
     * zcZtIdx is stored as text, so a value such as "1" must be parsed before any numeric
     * comparison.
     */
    public String getZcZtIdx() {
        return zcZtIdx;
    }

    public void setZcZtIdx(String zcZtIdx) {
        this.zcZtIdx = zcZtIdx;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getZcZqQsRq() {
        return zcZqQsRq;
    }

    public void setZcZqQsRq(String zcZqQsRq) {
        this.zcZqQsRq = zcZqQsRq;
    }

    public String getEnterName() {
        return enterName;
    }

    public void setEnterName(String enterName) {
        this.enterName = enterName;
    }

    @Override
    public String toString() {
        // The output lists all thirteen fields, idCard and tel included. zcZtIdx and plateNo are
        // printed ahead of zcZqQsRq, out of declaration order, and unset fields show as 'null'.
        return "PayUserBean{" +
                "driverName='" + driverName + '\'' +
                ", idCard='" + idCard + '\'' +
                ", trainType2='" + trainType2 + '\'' +
                ", trainNo='" + trainNo + '\'' +
                ", tel='" + tel + '\'' +
                ", courseType='" + courseType + '\'' +
                ", certNo='" + certNo + '\'' +
                ", licBeginTime='" + licBeginTime + '\'' +
                ", licExpiry='" + licExpiry + '\'' +
                ", zcZtIdx='" + zcZtIdx + '\'' +
                ", plateNo='" + plateNo + '\'' +
                ", zcZqQsRq='" + zcZqQsRq + '\'' +
                ", enterName='" + enterName + '\'' +
                '}';
    }
}
