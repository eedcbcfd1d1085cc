/*
 * Holds one driver profile as fifteen text fields covering identity, contact, certificate,
 * employer, vehicle, violation, accident, complaint and rating data, as the field comments
 * describe. Every value, age and years of service included, is a String with a getter and setter
 * pair. toString sits ahead of the accessors and prints the whole record.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

public class TalentInformationInfo implements Serializable {
    /*姓名*/
    private String name;
    /*性别*/
    private String sex;
    /*年龄*/
    private String age;
    /*从业年限*/
    private String cynx;
    /*投诉记录*/
    private String tsjl;
    /*客运违章*/
    private String kywz;
    /*交通违章*/
    private String jtwz;
    /*交通事故*/
    private String jtsg;
    /*资格证号*/
    private String zgzh;
    /*初领日期*/
    private String cldate;
    /*评定等级*/
    private String pddj;
    /*单位评价*/
    private String dwpj;
    /*车牌号*/
    private String cph;
    /*所属单位*/
    private String ssdw;
    /*联系电话*/
    private String lxdh;

    /**
     * Fields print in declaration order, each in single quotes, so an unset field shows as
     * name='null'.
     */
    @Override
    public String toString() {
        return "TalentInformationInfo{" +
                "name='" + name + '\'' +
                ", sex='" + sex + '\'' +
                ", age='" + age + '\'' +
                ", cynx='" + cynx + '\'' +
                ", tsjl='" + tsjl + '\'' +
                ", kywz='" + kywz + '\'' +
                ", jtwz='" + jtwz + '\'' +
                ", jtsg='" + jtsg + '\'' +
                ", zgzh='" + zgzh + '\'' +
                ", cldate='" + cldate + '\'' +
                ", pddj='" + pddj + '\'' +
                ", dwpj='" + dwpj + '\'' +
                ", cph='" + cph + '\'' +
                ", ssdw='" + ssdw + '\'' +
                ", lxdh='" + lxdh + '\'' +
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

    /**
     * age is text, so a value like "35" must be parsed before numeric use; no range or format is
     * enforced, and setAge stores whatever it is given, null included.
     */
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * cynx is also text; compared as strings, "10" sorts before "9", so numeric ordering needs
     * parsing first.
     */
    public String getCynx() {
        return cynx;
    }

    public void setCynx(String cynx) {
        this.cynx = cynx;
    }

    public String getTsjl() {
        return tsjl;
    }

    public void setTsjl(String tsjl) {
        this.tsjl = tsjl;
    }

    public String getKywz() {
        return kywz;
    }

    public void setKywz(String kywz) {
        this.kywz = kywz;
    }

    public String getJtwz() {
        return jtwz;
    }

    public void setJtwz(String jtwz) {
        this.jtwz = jtwz;
    }

    public String getJtsg() {
        return jtsg;
    }

    public void setJtsg(String jtsg) {
        this.jtsg = jtsg;
    }

    public String getZgzh() {
        return zgzh;
    }

    public void setZgzh(String zgzh) {
        this.zgzh = zgzh;
    }

    /**
     * cldate holds its date as raw text, and nothing here parses or validates it.
     */
    public String getCldate() {
        return cldate;
    }

    public void setCldate(String cldate) {
        this.cldate = cldate;
    }

    public String getPddj() {
        return pddj;
    }

    public void setPddj(String pddj) {
        this.pddj = pddj;
    }

    public String getDwpj() {
        return dwpj;
    }

    public void setDwpj(String dwpj) {
        this.dwpj = dwpj;
    }

    public String getCph() {
        return cph;
    }

    public void setCph(String cph) {
        this.cph = cph;
    }

    public String getSsdw() {
        return ssdw;
    }

    public void setSsdw(String ssdw) {
        this.ssdw = ssdw;
    }

    /**
     * lxdh is returned exactly as stored, with no normalisation of spaces or prefixes.
     */
    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }


}
