/*
 * Gathers a person's identity and licence details with vehicle position data in one Serializable
 * object, every field behind a plain getter and setter. Position appears twice: hphm, jd, wd and
 * dwsj form one set, and plateNo, longitude, latitude and dateTime, with bdlongitude and
 * bdlatitude, form another. The two sets are independent fields, so whichever set a source fills,
 * the other stays null.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

public class VehicleBean implements Serializable {

    private String SjName;//姓名
    private String SfZh;//身份证号
    private String Sex;
    private String LxDh;//联系电话
    private String PxLb;//培训类别
    private String CyZgLb;//从业资格类别
    private String QyMc;
    private String Cph;
    private String ZjCx;//准驾车型
    private String JsZh;//驾驶证号
    private String FzSj;//发证时间
    /**
     * Has the same meaning as plateNo according to the comments, but it is a separate field.
     * Setting one leaves the other unchanged, so a reader must know which one the data source
     * fills.
     */
    private String hphm;//号牌号码
    /**
     * Coordinates are boxed Double, so missing values stay null, and unboxing them to double then
     * throws NullPointerException.
     */
    private Double jd;//经度
    private Double wd;//纬度
    /**
     * Kept as text; no parsing happens here, so its format is whatever the source supplied.
     */
    private String dwsj;//定位时间

    private String plateNo;//号牌号码
    private Double longitude;//经度
    private Double latitude;//纬度
    private String dateTime;
    /**
     * Stored alongside longitude and latitude with no conversion between them in this class, so
     * each pair must be set on its own.
     */
    private Double bdlongitude;//百度经度
    private Double bdlatitude;//百度纬度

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

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getLxDh() {
        return LxDh;
    }

    public void setLxDh(String lxDh) {
        LxDh = lxDh;
    }

    public String getPxLb() {
        return PxLb;
    }

    public void setPxLb(String pxLb) {
        PxLb = pxLb;
    }

    public String getCyZgLb() {
        return CyZgLb;
    }

    public void setCyZgLb(String cyZgLb) {
        CyZgLb = cyZgLb;
    }

    public String getQyMc() {
        return QyMc;
    }

    public void setQyMc(String qyMc) {
        QyMc = qyMc;
    }

    public String getCph() {
        return Cph;
    }

    public void setCph(String cph) {
        Cph = cph;
    }

    public String getZjCx() {
        return ZjCx;
    }

    public void setZjCx(String zjCx) {
        ZjCx = zjCx;
    }

    public String getJsZh() {
        return JsZh;
    }

    public void setJsZh(String jsZh) {
        JsZh = jsZh;
    }

    public String getFzSj() {
        return FzSj;
    }

    public void setFzSj(String fzSj) {
        FzSj = fzSj;
    }

    public String getHphm() {
        return hphm;
    }

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public Double getJd() {
        return jd;
    }

    public void setJd(Double jd) {
        this.jd = jd;
    }

    public Double getWd() {
        return wd;
    }

    public void setWd(Double wd) {
        this.wd = wd;
    }

    public String getDwsj() {
        return dwsj;
    }

    public void setDwsj(String dwsj) {
        this.dwsj = dwsj;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public Double getBdlongitude() {
        return bdlongitude;
    }

    public void setBdlongitude(Double bdlongitude) {
        this.bdlongitude = bdlongitude;
    }

    public Double getBdlatitude() {
        return bdlatitude;
    }

    public void setBdlatitude(Double bdlatitude) {
        this.bdlatitude = bdlatitude;
    }

    /**
     * Every field, including the Double coordinates, is wrapped in single quotes, so a missing
     * coordinate prints as 'null' and a value such as 116.4 prints as '116.4'. The output includes
     * the name, identity number and phone fields in full.
     */
    @Override
    public String toString() {
        return "VehicleBean{" +
                "SjName='" + SjName + '\'' +
                ", SfZh='" + SfZh + '\'' +
                ", Sex='" + Sex + '\'' +
                ", LxDh='" + LxDh + '\'' +
                ", PxLb='" + PxLb + '\'' +
                ", CyZgLb='" + CyZgLb + '\'' +
                ", QyMc='" + QyMc + '\'' +
                ", Cph='" + Cph + '\'' +
                ", ZjCx='" + ZjCx + '\'' +
                ", JsZh='" + JsZh + '\'' +
                ", FzSj='" + FzSj + '\'' +
                ", hphm='" + hphm + '\'' +
                ", jd='" + jd + '\'' +
                ", wd='" + wd + '\'' +
                ", dwsj='" + dwsj + '\'' +
                ", plateNo='" + plateNo + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", bdlongitude='" + bdlongitude + '\'' +
                ", bdlatitude='" + bdlatitude + '\'' +
                '}';
    }
}
