package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

/**
 * One passenger trip of the driver: where and when the passenger got on, where off, distance and fare.
 */
public class TravelBean implements Serializable {

    private String ScSj;//上车时间
    private String ScDd;//上车地点
    private String XcDd;//下车地点
    private String Lc;//里程（公里）
    private String Je;//金额（元）

    public String getScSj() {
        return ScSj;
    }

    public String getScDd() {
        return ScDd;
    }

    public String getXcDd() {
        return XcDd;
    }

    public String getLc() {
        return Lc;
    }

    public String getJe() {
        return Je;
    }
}
