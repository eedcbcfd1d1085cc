/*
 * Plain mutable step record with setters for every field, so a screen can build chart steps
 * itself. It is not Serializable, so it cannot be passed through Intent extras as is.
 */
package com.oa.android.rf.taxihome.bean;

/**
 * One step of the qualification progress chart: its number, name, result, date and icon colour.
 */
public class ProgressChartBean {
    private String number;
    private String step;
    private String state;
    private String date;
    /**
     * Kept as a String and not as a colour resource id, so the code that draws the step must turn
     * it into a colour.
     */
    private String icon;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
