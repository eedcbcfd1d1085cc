/*
 * Carries one record as 26 String fields that have getters only. The first sixteen are described
 * by their own comments, with driver, vehicle, company, subsidy, status and date details. The last
 * ten hold repair, file, url and advice values. No constructor or setter assigns any field, so a
 * new instance has every field null until something writes the private fields directly, for
 * example through reflection. toString dumps all 26 fields, which makes it the one place where the
 * whole record shows at once.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

public class OilFillingBean implements Serializable {

    /*流水号*/
    private String Lsh;
    //司机姓名
    private String SjName;
    //司机身份证号
    private String SfZh;
    //车牌号
    private String Cph;
    //司机公司
    private String SfGx;
    //企业内部编号
    private String QyNbBh;
    //企业简称
    private String QyJc;
    //车辆内部编号
    private String ClNbBh;
    //退车类别
    private String CzLb;
    //补贴天数
    private String BtTs;
    //补贴金额
    private String BtJe;
    //补贴起始日期
    private String BtQsRq;
    //补贴终止日期
    private String BtZzRq;
    //状态
    private String Zt;
    //确认日期
    private String QrRq;
    //备注
    private String BhYy;


    /**
     * This second group has no comments of its own and sits beside the subsidy fields in the same
     * class, so one instance can carry both kinds of values at once.
     */
    private String repairNo;
    private String repairType;
    private String vehNo;
    private String createTime;
    private String creator;
    private String fileName;
    private String fileNo;
    private String url;
    private String adviceType;
    private String adviceContent;


    /**
     * Every getter returns its field unchanged, and nothing here derives, converts or defaults a
     * value.
     */
    public String getLsh() {
        return Lsh;
    }


    public String getSjName() {
        return SjName;
    }

    public String getSfZh() {
        return SfZh;
    }

    public String getCph() {
        return Cph;
    }

    public String getSfGx() {
        return SfGx;
    }

    public String getQyNbBh() {
        return QyNbBh;
    }

    public String getQyJc() {
        return QyJc;
    }

    public String getClNbBh() {
        return ClNbBh;
    }

    public String getCzLb() {
        return CzLb;
    }

    /**
     * BtTs and BtJe hold a day count and an amount as text, so a value such as "15" or "300.00"
     * must be parsed before any arithmetic, and no format is enforced.
     */
    public String getBtTs() {
        return BtTs;
    }

    public String getBtJe() {
        return BtJe;
    }

    /**
     * The subsidy start and end dates are separate raw strings; nothing here checks that the end
     * follows the start.
     */
    public String getBtQsRq() {
        return BtQsRq;
    }

    public String getBtZzRq() {
        return BtZzRq;
    }

    public String getZt() {
        return Zt;
    }

    public String getQrRq() {
        return QrRq;
    }

    public String getBhYy() {
        return BhYy;
    }

    public String getRepairNo() {
        return repairNo;
    }

    public String getRepairType() {
        return repairType;
    }

    public String getVehNo() {
        return vehNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileNo() {
        return fileNo;
    }

    public String getUrl() {
        return url;
    }

    public String getAdviceType() {
        return adviceType;
    }

    public String getAdviceContent() {
        return adviceContent;
    }



    /**
     * Fields print in declaration order, each in single quotes, so an unpopulated instance shows
     * all 26 as 'null'.
     */
    @Override
    public String toString() {
        return "OilFillingBean{" +
                "Lsh='" + Lsh + '\'' +
                ", SjName='" + SjName + '\'' +
                ", SfZh='" + SfZh + '\'' +
                ", Cph='" + Cph + '\'' +
                ", SfGx='" + SfGx + '\'' +
                ", QyNbBh='" + QyNbBh + '\'' +
                ", QyJc='" + QyJc + '\'' +
                ", ClNbBh='" + ClNbBh + '\'' +
                ", CzLb='" + CzLb + '\'' +
                ", BtTs='" + BtTs + '\'' +
                ", BtJe='" + BtJe + '\'' +
                ", BtQsRq='" + BtQsRq + '\'' +
                ", BtZzRq='" + BtZzRq + '\'' +
                ", Zt='" + Zt + '\'' +
                ", QrRq='" + QrRq + '\'' +
                ", BhYy='" + BhYy + '\'' +
                ", repairNo='" + repairNo + '\'' +
                ", repairType='" + repairType + '\'' +
                ", vehNo='" + vehNo + '\'' +
                ", createTime='" + createTime + '\'' +
                ", creator='" + creator + '\'' +
                ", fileName='" + fileName + '\'' +
                ", fileNo='" + fileNo + '\'' +
                ", url='" + url + '\'' +
                ", adviceType='" + adviceType + '\'' +
                ", adviceContent='" + adviceContent + '\'' +
                '}';
    }

}
