package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

/**
 * A training school the driver can sign up at: its number, name and address.
 */
public class EducationSchoolApplyBean implements Serializable {
    private String no;
    private String name;
    private String address;

    public String getNo() {
        return no;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
