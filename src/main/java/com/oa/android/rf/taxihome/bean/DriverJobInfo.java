/*
 * Holds thirteen private String values behind getter and setter pairs and a toString that prints
 * each one in declaration order. Nothing is defaulted, checked or converted, so unset fields read
 * as null and print as null. Nine of the field names match fields in CarOwnerHiringInfo, while
 * name, xycx, xybc and zgzh have no counterpart there. Because it is Serializable without a
 * serialVersionUID, the class gets a stream version derived from its fields.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

/**
 * 司机求职数据
 */
public class DriverJobInfo implements Serializable {

    private String name;
    private String sex;
    private String cynx;
    private String jsfs;
    private String jcqy;
    private String lxdh;
    private String xycx;
    private String xybc;
    private String fbsj;
    private String qtly;
    /**
     * zgzh is all lowercase, unlike zgZh in DriverCheckInfo, so the accessor names differ (getZgzh
     * versus getZgZh) and code moving values between the two has to map them explicitly.
     */
    private String zgzh;
    private String zw;
    private String city;

    /**
     * This method is placed ahead of the accessors, but its output follows field declaration
     * order, so name is printed first and city last.
     */
    @Override
    public String toString() {
        return "DriverJobInfo{" +
                "name='" + name + '\'' +
                ", sex='" + sex + '\'' +
                ", cynx='" + cynx + '\'' +
                ", jsfs='" + jsfs + '\'' +
                ", jcqy='" + jcqy + '\'' +
                ", lxdh='" + lxdh + '\'' +
                ", xycx='" + xycx + '\'' +
                ", xybc='" + xybc + '\'' +
                ", fbsj='" + fbsj + '\'' +
                ", qtly='" + qtly + '\'' +
                ", zgzh='" + zgzh + '\'' +
                ", zw='" + zw + '\'' +
                ", city='" + city + '\'' +
                '}';
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCynx() {
        return cynx;
    }

    public void setCynx(String cynx) {
        this.cynx = cynx;
    }

    public String getJsfs() {
        return jsfs;
    }

    public void setJsfs(String jsfs) {
        this.jsfs = jsfs;
    }

    public String getJcqy() {
        return jcqy;
    }

    public void setJcqy(String jcqy) {
        this.jcqy = jcqy;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public String getXycx() {
        return xycx;
    }

    public void setXycx(String xycx) {
        this.xycx = xycx;
    }

    public String getXybc() {
        return xybc;
    }

    public void setXybc(String xybc) {
        this.xybc = xybc;
    }

    public String getFbsj() {
        return fbsj;
    }

    /**
     * fbsj is stored as given with no time parsing, so ordering records by it depends on the
     * string format the caller supplies.
     */
    public void setFbsj(String fbsj) {
        this.fbsj = fbsj;
    }

    public String getQtly() {
        return qtly;
    }

    public void setQtly(String qtly) {
        this.qtly = qtly;
    }

    public String getZgzh() {
        return zgzh;
    }

    public void setZgzh(String zgzh) {
        this.zgzh = zgzh;
    }

    public String getZw() {
        return zw;
    }

    public void setZw(String zw) {
        this.zw = zw;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
