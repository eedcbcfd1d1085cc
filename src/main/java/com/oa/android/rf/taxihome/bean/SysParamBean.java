/*
 * Holds one system parameter record: a type, title and content strings for driver and vehicle
 * constraints, a remark, the cs1 and param1 values and an ord value, all plain mutable text behind
 * getters and setters. Unlike most beans in this package, it does not implement Serializable. Its
 * toString prints all nine fields in quotes.
 */
package com.oa.android.rf.taxihome.bean;

public class SysParamBean {
    private String type;
    /**
     * Each constraint is a separate title and content pair; the class does not link them, so
     * setting one never changes the other.
     */
    private String driverConstrainTitle;
    private String driverConstrain;
    private String vehicleConstrainTitle;
    private String vehicleConstrain;
    private String remark;
    private String cs1;
    private String param1;
    /**
     * ord is a String, so ordering records by it compares text: "10" comes before "9" unless the
     * value is first parsed to a number.
     */
    private String ord;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDriverConstrainTitle() {
        return driverConstrainTitle;
    }

    public void setDriverConstrainTitle(String driverConstrainTitle) {
        this.driverConstrainTitle = driverConstrainTitle;
    }

    public String getDriverConstrain() {
        return driverConstrain;
    }

    public void setDriverConstrain(String driverConstrain) {
        this.driverConstrain = driverConstrain;
    }

    public String getVehicleConstrainTitle() {
        return vehicleConstrainTitle;
    }

    public void setVehicleConstrainTitle(String vehicleConstrainTitle) {
        this.vehicleConstrainTitle = vehicleConstrainTitle;
    }

    public String getVehicleConstrain() {
        return vehicleConstrain;
    }

    public void setVehicleConstrain(String vehicleConstrain) {
        this.vehicleConstrain = vehicleConstrain;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCs1() {
        return cs1;
    }

    public void setCs1(String cs1) {
        this.cs1 = cs1;
    }

    public String getParam1() {
        return param1;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public String getOrd() {
        return ord;
    }

    public void setOrd(String ord) {
        this.ord = ord;
    }

    @Override
    public String toString() {
        return "SysParamBean{" +
                "type='" + type + '\'' +
                ", driverConstrainTitle='" + driverConstrainTitle + '\'' +
                ", driverConstrain='" + driverConstrain + '\'' +
                ", vehicleConstrainTitle='" + vehicleConstrainTitle + '\'' +
                ", vehicleConstrain='" + vehicleConstrain + '\'' +
                ", remark='" + remark + '\'' +
                ", cs1='" + cs1 + '\'' +
                ", param1='" + param1 + '\'' +
                ", ord='" + ord + '\'' +
                '}';
    }
}
