package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

/**
 * A video channel of the driver's vehicle and, once playing, its stream address.
 */
public class DriverVideoMonitorBean implements Serializable {
    private String channel;
    private String plateNo;
    private String url;

    public String getChannel() {
        return channel;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getUrl() {
        return url;
    }
}
