/*
 * Holds fifteen private String values with getter and setter pairs and a toString that lists every
 * one. The first three fields are declared apart from the rest, but the class treats all of them
 * the same way: there are no defaults, so each reads null until set. As a Serializable class
 * without a serialVersionUID, any change to its fields alters the stream version derived for it.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

public class DeclareBean implements Serializable {
    /**
     * Because sRet, sBackValue and sResult start with a lowercase letter followed by a capital,
     * their accessors are spelled getsRet, setsRet and so on, with the s kept lowercase; callers
     * must use those exact names.
     */
    private String sRet;
    private String sBackValue;
    private String info;

    private String Grades;
    private String SfHg;
    /**
     * card_id keeps its underscore in getCard_id and setCard_id, while Grades and SfHg are
     * capitalised only in the field and not in the accessor suffix beyond the first letter.
     */
    private String card_id;
    private String sResult;
    private String number;
    private String date;
    private String step;
    private String state;
    private String icon;
    private String img;
    private String plateNo;
    private String pic;

    public String getsRet() {
        return sRet;
    }

    public void setsRet(String sRet) {
        this.sRet = sRet;
    }

    public String getsBackValue() {
        return sBackValue;
    }

    public void setsBackValue(String sBackValue) {
        this.sBackValue = sBackValue;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getGrades() {
        return Grades;
    }

    public void setGrades(String grades) {
        Grades = grades;
    }

    public String getSfHg() {
        return SfHg;
    }

    public void setSfHg(String sfHg) {
        SfHg = sfHg;
    }

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getsResult() {
        return sResult;
    }

    public void setsResult(String sResult) {
        this.sResult = sResult;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * date is a plain String, so this class does no date parsing or formatting.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * The output follows declaration order from sRet through pic, so an unset value shows as, for
     * example, pic='null'.
     */
    @Override
    public String toString() {
        return "DeclareBean{" +
                "sRet='" + sRet + '\'' +
                ", sBackValue='" + sBackValue + '\'' +
                ", info='" + info + '\'' +
                ", Grades='" + Grades + '\'' +
                ", SfHg='" + SfHg + '\'' +
                ", card_id='" + card_id + '\'' +
                ", sResult='" + sResult + '\'' +
                ", number='" + number + '\'' +
                ", date='" + date + '\'' +
                ", step='" + step + '\'' +
                ", state='" + state + '\'' +
                ", icon='" + icon + '\'' +
                ", img='" + img + '\'' +
                ", plateNo='" + plateNo + '\'' +
                ", pic='" + pic + '\'' +
                '}';
    }
}
