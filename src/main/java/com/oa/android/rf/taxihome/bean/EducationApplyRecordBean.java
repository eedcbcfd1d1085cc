/*
 * Holds four private String values with getter and setter pairs and a toString that prints them in
 * declaration order. Unset fields read as null.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

public class EducationApplyRecordBean implements Serializable {

    /**
     * enter_date and train_mode keep their underscores in the accessor names, for example
     * getEnter_date, so callers must use that exact spelling.
     */
    private String enter_date;
    private String state;
    private String name;
    private String train_mode;

    public String getEnter_date() {
        return enter_date;
    }

    public void setEnter_date(String enter_date) {
        this.enter_date = enter_date;
    }

    /**
     * state is free text with no check against allowed values.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTrain_mode() {
        return train_mode;
    }

    public void setTrain_mode(String train_mode) {
        this.train_mode = train_mode;
    }

    @Override
    public String toString() {
        return "EducationApplyRecordBean{" +
                "enter_date='" + enter_date + '\'' +
                ", state='" + state + '\'' +
                ", name='" + name + '\'' +
                ", train_mode='" + train_mode + '\'' +
                '}';
    }
}
