/*
 * Holds seventeen private String values, each reached through its own getter and setter, and lists
 * all of them in toString. Nothing is validated, trimmed or defaulted, so a field read before it
 * is set returns null. Nine field names (sex, cynx, jsfs, jcqy, lxdh, fbsj, qtly, zw, city) also
 * appear in DriverJobInfo with the same String type. The class is Serializable without a
 * serialVersionUID, so its field list fixes its serialized form.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

/**
 * 车主雇佣
 */
public class CarOwnerHiringInfo implements Serializable {

    /**
     * The name cph also appears in DriverCheckInfo, and it is capitalised as Cph in
     * DriverComplainInfo and DriverYywzInfo, so accessors differ in case between those classes.
     */
    private String cph;
    private String fbr;
    private String sex;
    private String cynx;
    private String jsfs;
    private String jcqy;
    private String jcdd;
    private String lxdh;
    private String czcx;
    private String czbc;
    private String fbsj;
    private String ssdw;
    private String csys;
    private String tydate;
    private String qtly;
    private String zw;
    private String city;

    /**
     * This method sits before the accessors but prints the fields in declaration order; a null
     * field shows as the text null inside the quotes, for example city='null'.
     */
    @Override
    public String toString() {
        return "CarOwnerHiringInfo{" +
                "cph='" + cph + '\'' +
                ", fbr='" + fbr + '\'' +
                ", sex='" + sex + '\'' +
                ", cynx='" + cynx + '\'' +
                ", jsfs='" + jsfs + '\'' +
                ", jcqy='" + jcqy + '\'' +
                ", jcdd='" + jcdd + '\'' +
                ", lxdh='" + lxdh + '\'' +
                ", czcx='" + czcx + '\'' +
                ", czbc='" + czbc + '\'' +
                ", fbsj='" + fbsj + '\'' +
                ", ssdw='" + ssdw + '\'' +
                ", csys='" + csys + '\'' +
                ", tydate='" + tydate + '\'' +
                ", qtly='" + qtly + '\'' +
                ", zw='" + zw + '\'' +
                ", city='" + city + '\'' +
                '}';
    }

    public String getCph() {
        return cph;
    }

    /**
     * Setters keep the caller's reference as given, so an empty string and null stay distinct from
     * each other.
     */
    public void setCph(String cph) {
        this.cph = cph;
    }

    public String getFbr() {
        return fbr;
    }

    public void setFbr(String fbr) {
        this.fbr = fbr;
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

    public String getJcdd() {
        return jcdd;
    }

    public void setJcdd(String jcdd) {
        this.jcdd = jcdd;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public String getCzcx() {
        return czcx;
    }

    public void setCzcx(String czcx) {
        this.czcx = czcx;
    }

    public String getCzbc() {
        return czbc;
    }

    public void setCzbc(String czbc) {
        this.czbc = czbc;
    }

    public String getFbsj() {
        return fbsj;
    }

    public void setFbsj(String fbsj) {
        this.fbsj = fbsj;
    }

    public String getSsdw() {
        return ssdw;
    }

    public void setSsdw(String ssdw) {
        this.ssdw = ssdw;
    }

    public String getCsys() {
        return csys;
    }

    public void setCsys(String csys) {
        this.csys = csys;
    }

    public String getTydate() {
        return tydate;
    }

    /**
     * tydate is kept as free text with no date parsing or format check, so getTydate returns
     * exactly the string that was set.
     */
    public void setTydate(String tydate) {
        this.tydate = tydate;
    }

    public String getQtly() {
        return qtly;
    }

    public void setQtly(String qtly) {
        this.qtly = qtly;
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
