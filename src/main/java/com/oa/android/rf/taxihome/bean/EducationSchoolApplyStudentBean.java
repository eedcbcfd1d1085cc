/*
 * Holds nine private String values behind getter and setter pairs and lists all nine in toString,
 * with no checks or conversions. Every field reads null until set. The class is Serializable with
 * no declared serialVersionUID, so its serialized form tracks the current field list.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

public class EducationSchoolApplyStudentBean implements Serializable {

    private String careerType;
    /**
     * amount is a String, so arithmetic or size comparison needs the caller to parse it; as text,
     * for example, "10" sorts before "9".
     */
    private String amount;
    private String cardId;
    private String name;
    private String trainerNo;
    private String project;
    private String tal;
    private String learnType;
    /**
     * feeitems is one String, not a collection, and this class does no splitting of it.
     */
    private String feeitems;

    public String getCareerType() {
        return careerType;
    }

    public void setCareerType(String careerType) {
        this.careerType = careerType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTrainerNo() {
        return trainerNo;
    }

    public void setTrainerNo(String trainerNo) {
        this.trainerNo = trainerNo;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getTal() {
        return tal;
    }

    public void setTal(String tal) {
        this.tal = tal;
    }

    public String getLearnType() {
        return learnType;
    }

    public void setLearnType(String learnType) {
        this.learnType = learnType;
    }

    public String getFeeitems() {
        return feeitems;
    }

    public void setFeeitems(String feeitems) {
        this.feeitems = feeitems;
    }

    /**
     * Output order matches declaration order from careerType to feeitems, with each value in
     * single quotes.
     */
    @Override
    public String toString() {
        return "EducationSchoolApplyStudentBean{" +
                "careerType='" + careerType + '\'' +
                ", amount='" + amount + '\'' +
                ", cardId='" + cardId + '\'' +
                ", name='" + name + '\'' +
                ", trainerNo='" + trainerNo + '\'' +
                ", project='" + project + '\'' +
                ", tal='" + tal + '\'' +
                ", learnType='" + learnType + '\'' +
                ", feeitems='" + feeitems + '\'' +
                '}';
    }
}
