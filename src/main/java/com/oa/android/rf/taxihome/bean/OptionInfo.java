/*
 * Pairs an xh value with an option text in one mutable Serializable record, and toString shows
 * both.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

public class OptionInfo implements Serializable {
    private String xh;
    private String option;

    /**
     * The empty constructor leaves both fields null until the setters run.
     */
    public OptionInfo() {

    }

    public OptionInfo(String xh, String option) {
        this.xh = xh;
        this.option = option;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    @Override
    public String toString() {
        return "OptionInfo{" +
                "xh='" + xh + '\'' +
                ", option='" + option + '\'' +
                '}';
    }
}
