/*
 * A serializable holder for five string values describing a file: a name, the two coded fields, a
 * table name and a source table value. Each value has a plain getter and setter, with no checks or
 * conversion, and every field stays null until it is set.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

public class FileBean implements Serializable {
    private String fileName;
    private String WjBh; //文件编号
    private String WjLb; //文件类型
    private String TableName;
    private String sourceTableValue;

    public String getFileName() {
        return fileName;
    }

    public String getSourceTableValue() {
        return sourceTableValue;
    }

    public String getTableName() {
        return TableName;
    }

    public String getWjBh() {
        return WjBh;
    }

    public String getWjLb() {
        return WjLb;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSourceTableValue(String sourceTableValue) {
        this.sourceTableValue = sourceTableValue;
    }

    public void setTableName(String tableName) {
        // There is no this. prefix here because the parameter differs from the capitalised field
        // only in case, so the bare name refers to the field; the same holds for WjBh and WjLb
        // below.
        TableName = tableName;
    }

    public void setWjBh(String wjBh) {
        WjBh = wjBh;
    }

    public void setWjLb(String wjLb) {
        WjLb = wjLb;
    }
}
