package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

/**
 * One place near a point (充电站, 加气站, 汽车美容 or 4S店), with its distance from that point.
 */
public class PlaceBean implements Serializable {

    private String name;//名称
    private String address;//地址
    private double latitude;//纬度
    private double longitude;//经度
    private int distance;//距离（米）

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getDistance() {
        return distance;
    }
}
