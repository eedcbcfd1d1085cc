/*
 * Holds one answered question as text fields plus an integer score: the question, its correct
 * answer and analysis, the trainee's answer, and an image reference, each with a plain getter and
 * setter. It is Serializable and makes no comparison between the correct answer and the given one.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

public class WrongTopicBean implements Serializable {

    private String Lsh;
    private String traineeId;//受训人ID
    private String SfZh;//身份证号
    /**
     * A String here, while TestInfo keeps quesId as an int, so matching the two needs a conversion
     * such as Integer.parseInt, which throws on non-numeric text.
     */
    private String quesId;//题目ID
    private String Tm;//题目名称
    private String Tmlx;//题目类型
    /**
     * An int, while TestInfo holds the score as a Double, so a fractional score such as 2.5 cannot
     * be stored here.
     */
    private int TmFz;//题目分值
    private String TmDa;//题目答案
    /**
     * Both this field and TmDa are Strings, so comparing them needs equals rather than ==, and
     * either one may be null.
     */
    private String traineeAns;//考生答案
    private String TmJx;//题目解析
    private String pic;//图片

    public String getLsh() {
        return Lsh;
    }

    public void setLsh(String lsh) {
        Lsh = lsh;
    }

    public String getTraineeId() {
        return traineeId;
    }

    public void setTraineeId(String traineeId) {
        this.traineeId = traineeId;
    }

    public String getSfZh() {
        return SfZh;
    }

    public void setSfZh(String sfZh) {
        SfZh = sfZh;
    }

    public String getQuesId() {
        return quesId;
    }

    public void setQuesId(String quesId) {
        this.quesId = quesId;
    }

    public String getTm() {
        return Tm;
    }

    public void setTm(String tm) {
        Tm = tm;
    }

    public String getTmlx() {
        return Tmlx;
    }

    public void setTmlx(String tmlx) {
        Tmlx = tmlx;
    }

    public int getTmFz() {
        return TmFz;
    }

    public void setTmFz(int tmFz) {
        TmFz = tmFz;
    }

    public String getTmDa() {
        return TmDa;
    }

    public void setTmDa(String tmDa) {
        TmDa = tmDa;
    }

    public String getTraineeAns() {
        return traineeAns;
    }

    public void setTraineeAns(String traineeAns) {
        this.traineeAns = traineeAns;
    }

    public String getTmJx() {
        return TmJx;
    }

    public void setTmJx(String tmJx) {
        TmJx = tmJx;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * TmFz is printed inside quotes like the text fields, for example TmFz='2'.
     */
    @Override
    public String toString() {
        return "WrongTopicBean{" +
                "Lsh='" + Lsh + '\'' +
                ", traineeId='" + traineeId + '\'' +
                ", SfZh='" + SfZh + '\'' +
                ", quesId='" + quesId + '\'' +
                ", Tm='" + Tm + '\'' +
                ", Tmlx='" + Tmlx + '\'' +
                ", TmFz='" + TmFz + '\'' +
                ", TmDa='" + TmDa + '\'' +
                ", traineeAns='" + traineeAns + '\'' +
                ", TmJx='" + TmJx + '\'' +
                ", pic='" + pic + '\'' +
                '}';
    }
}
