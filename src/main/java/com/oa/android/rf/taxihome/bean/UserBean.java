package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

/**
 * The logged-in driver: ID card number, name, phone and whether a gesture password is set.
 */
public class UserBean implements Serializable {
    private String card_id;
    private String name;
    private String tel;
    private String gesture;

    public String getCard_id() {
        return card_id;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getGesture() {
        return gesture;
    }

    public void setGesture(String gesture) {
        this.gesture = gesture;
    }
}
