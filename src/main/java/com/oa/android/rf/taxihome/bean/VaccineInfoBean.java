/*
 * Carries one record of text fields: an id, a creation time and creator, a finish value, a type,
 * and three value-and-time pairs named one, two and three. Every field is a String with a plain
 * getter and setter, so times and flags are kept as received, with no parsing. Unlike TestInfo and
 * VehicleBean, it does not implement Serializable.
 */
package com.oa.android.rf.taxihome.bean;

public class VaccineInfoBean {

    private String id;
    private String createTime;
    private String creator;
    /**
     * Stored as text rather than boolean, so its values are compared as strings, and null means
     * unset.
     */
    private String finish;
    private String vacType;
    /**
     * Each of one, two and three pairs with the time field of the same prefix. The class does not
     * keep a pair in step, so a value can be set without its time.
     */
    private String one;
    private String oneTime;
    private String two;
    private String twoTime;
    private String three;
    private String threeTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getFinish() {
        return finish;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public String getVacType() {
        return vacType;
    }

    public void setVacType(String vacType) {
        this.vacType = vacType;
    }

    public String getOne() {
        return one;
    }

    public void setOne(String one) {
        this.one = one;
    }

    public String getOneTime() {
        return oneTime;
    }

    public void setOneTime(String oneTime) {
        this.oneTime = oneTime;
    }

    public String getTwo() {
        return two;
    }

    public void setTwo(String two) {
        this.two = two;
    }

    public String getTwoTime() {
        return twoTime;
    }

    public void setTwoTime(String twoTime) {
        this.twoTime = twoTime;
    }

    public String getThree() {
        return three;
    }

    public void setThree(String three) {
        this.three = three;
    }

    public String getThreeTime() {
        return threeTime;
    }

    public void setThreeTime(String threeTime) {
        this.threeTime = threeTime;
    }

    /**
     * Prints all eleven fields in declaration order, each wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "VaccineInfoBean{" +
                "id='" + id + '\'' +
                ", createTime='" + createTime + '\'' +
                ", creator='" + creator + '\'' +
                ", finish='" + finish + '\'' +
                ", vacType='" + vacType + '\'' +
                ", one='" + one + '\'' +
                ", oneTime='" + oneTime + '\'' +
                ", two='" + two + '\'' +
                ", twoTime='" + twoTime + '\'' +
                ", three='" + three + '\'' +
                ", threeTime='" + threeTime + '\'' +
                '}';
    }
}
