/*
 * Carries the details of one stored file, namely its numbering, category, name, path and Lrr
 * value, as a mutable Serializable record that is set and read field by field. toString joins all
 * six fields into one line.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

public class FileInfo implements Serializable {
    /*流水号*/
     private Integer Lsh;
    /*文件编号*/
    private String WjBh;
    /*文件类别*/
    private String WjLb;
    /*文件名称*/
    private String FileName;
    /*文件路径*/
    private String FilePath;
    /*录入人*/
    private String Lrr;

    /**
     * Lsh is a boxed Integer, so unlike an int it can be null; unboxing it into an int when it was
     * never set throws a NullPointerException.
     */
    public Integer getLsh() {
        return Lsh;
    }

    public void setLsh(Integer lsh) {
        Lsh = lsh;
    }

    public String getWjBh() {
        return WjBh;
    }

    public void setWjBh(String wjBh) {
        WjBh = wjBh;
    }

    public String getWjLb() {
        return WjLb;
    }

    public void setWjLb(String wjLb) {
        WjLb = wjLb;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getLrr() {
        return Lrr;
    }

    public void setLrr(String lrr) {
        Lrr = lrr;
    }

    @Override
    public String toString() {
        // Lsh prints without quotes and the text fields inside single quotes, so a fresh instance
        // shows Lsh=null, WjBh='null'.
        return "FileInfo{" +
                "Lsh=" + Lsh +
                ", WjBh='" + WjBh + '\'' +
                ", WjLb='" + WjLb + '\'' +
                ", FileName='" + FileName + '\'' +
                ", FilePath='" + FilePath + '\'' +
                ", Lrr='" + Lrr + '\'' +
                '}';
    }

}
