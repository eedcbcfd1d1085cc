/*
 * Holds one question record: its text, type, score, image reference, a list of OptionInfo choices,
 * up to five answer strings and an answer field. Every field is set and read through plain getters
 * and setters, with no validation or derived values. Because the class is Serializable, a whole
 * instance, list included, can be written out or passed as one object.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;
import java.util.List;

public class TestInfo implements Serializable {
    private int id;
    private String Kmlx;//科目类型
    private String Tm;  //题目
    private int paperId;  //试卷id
    private String quesType;//题目类型
    /**
     * Dasl is a primitive int, so an unset count reads as 0 rather than null, and nothing here
     * ties it to the size of daList or to how many answerN fields are filled.
     */
    private int Dasl;  //答案数量
    /**
     * Boxed Double, so it is null until set; unboxing it into a double, as in a score sum, then
     * throws NullPointerException.
     */
    private Double scoreItem;//题目分值
    private String ImageView;//题目配图
    /**
     * The setter stores the given list reference and the getter returns that same reference, so
     * edits made through either side show in both. Serializing this object also serializes the
     * list and each OptionInfo in it.
     */
    private List<OptionInfo> daList;//回答问题列表

    /**
     * Kept separately from id; no code here copies one into the other.
     */
    private int quesId;
    private String answer1;
    private String answer2;
    private String answer3;
    private String answer4;
    private String answer5;
    private String answer;//答案


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKmlx() {
        return Kmlx;
    }

    public void setKmlx(String kmlx) {
        Kmlx = kmlx;
    }

    public String getTm() {
        return Tm;
    }

    public void setTm(String tm) {
        Tm = tm;
    }

    public int getPaperId() {
        return paperId;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public String getQuesType() {
        return quesType;
    }

    public void setQuesType(String quesType) {
        this.quesType = quesType;
    }

    public int getDasl() {
        return Dasl;
    }

    public void setDasl(int dasl) {
        Dasl = dasl;
    }

    public Double getScoreItem() {
        return scoreItem;
    }

    public void setScoreItem(Double scoreItem) {
        this.scoreItem = scoreItem;
    }

    public String getImageView() {
        return ImageView;
    }

    public void setImageView(String imageView) {
        ImageView = imageView;
    }

    public List<OptionInfo> getDaList() {
        return daList;
    }

    public void setDaList(List<OptionInfo> daList) {
        this.daList = daList;
    }

    public int getQuesId() {
        return quesId;
    }

    public void setQuesId(int quesId) {
        this.quesId = quesId;
    }

    public String getAnswer1() {
        return answer1;
    }

    public void setAnswer1(String answer1) {
        this.answer1 = answer1;
    }

    public String getAnswer2() {
        return answer2;
    }

    public void setAnswer2(String answer2) {
        this.answer2 = answer2;
    }

    public String getAnswer3() {
        return answer3;
    }

    public void setAnswer3(String answer3) {
        this.answer3 = answer3;
    }

    public String getAnswer4() {
        return answer4;
    }

    public void setAnswer4(String answer4) {
        this.answer4 = answer4;
    }

    public String getAnswer5() {
        return answer5;
    }

    public void setAnswer5(String answer5) {
        this.answer5 = answer5;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Text fields are wrapped in single quotes, so a null String prints as 'null', and daList is
     * printed through the list's own toString.
     */
    @Override
    public String toString() {
        return "TestInfo{" +
                "id=" + id +
                ", Kmlx='" + Kmlx + '\'' +
                ", Tm='" + Tm + '\'' +
                ", paperId=" + paperId +
                ", quesType='" + quesType + '\'' +
                ", Dasl=" + Dasl +
                ", scoreItem=" + scoreItem +
                ", ImageView='" + ImageView + '\'' +
                ", daList=" + daList +
                ", quesId=" + quesId +
                ", answer1='" + answer1 + '\'' +
                ", answer2='" + answer2 + '\'' +
                ", answer3='" + answer3 + '\'' +
                ", answer4='" + answer4 + '\'' +
                ", answer5='" + answer5 + '\'' +
                ", answer='" + answer + '\'' +
                '}';
    }
}
