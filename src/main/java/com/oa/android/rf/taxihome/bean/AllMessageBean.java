/*
 * Carries one record as public fields that can be read directly or through matching getter and
 * setter pairs, neither of which validates or converts anything. Six fields are ints and default
 * to 0 when never set, while the rest are strings that stay null until assigned. The class is
 * Serializable without a declared serialVersionUID, so Java derives one from the class shape, and
 * any added, removed or retyped field changes it, making older serialized copies unreadable.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

public class AllMessageBean implements Serializable {

    public String menuCaption;
    /**
     * iscount, Lsh, MenuKey, totalcount, MenukeyLsh and parentMenuKey are primitive ints, so a
     * value that was never set cannot be told apart from a real 0.
     */
    public int iscount;
    public int Lsh;
    public String Lb;
    /**
     * TsCount is a String even though totalcount below it is an int; code that compares or adds it
     * numerically has to parse it first.
     */
    public String TsCount;
    public int MenuKey;
    public String TsNr;
    public String ClR;
    public String LrRq;
    public String LrSj;

    public int totalcount;
    public int MenukeyLsh;

    public String iconApp;
    /**
     * 父类MenuKey值
     */
    public int parentMenuKey;
    public String mactionApp;


    public String getMenuCaption() {
        return menuCaption;
    }

    public void setMenuCaption(String menuCaption) {
        this.menuCaption = menuCaption;
    }

    public int getMenuKey() {
        return MenuKey;
    }

    /**
     * The field is spelled MenuKey with a capital, so the lowercase parameter does not shadow it
     * and no this. prefix is needed; the same holds for the other capitalised fields.
     */
    public void setMenuKey(int menuKey) {
        MenuKey = menuKey;
    }

    public String getTsNr() {
        return TsNr;
    }

    public void setTsNr(String tsNr) {
        TsNr = tsNr;
    }

    public String getClR() {
        return ClR;
    }

    public void setClR(String clR) {
        ClR = clR;
    }

    public String getLrRq() {
        return LrRq;
    }

    public void setLrRq(String lrRq) {
        LrRq = lrRq;
    }

    public String getLrSj() {
        return LrSj;
    }

    public void setLrSj(String lrSj) {
        LrSj = lrSj;
    }

    public int getIscount() {
        return iscount;
    }

    public void setIscount(int iscount) {
        this.iscount = iscount;
    }

    public int getLsh() {
        return Lsh;
    }

    public void setLsh(int lsh) {
        Lsh = lsh;
    }

    public String getLb() {
        return Lb;
    }

    public void setLb(String lb) {
        Lb = lb;
    }

    public String getTsCount() {
        return TsCount;
    }

    public void setTsCount(String tsCount) {
        TsCount = tsCount;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public int getMenukeyLsh() {
        return MenukeyLsh;
    }

    public void setMenukeyLsh(int menukeyLsh) {
        MenukeyLsh = menukeyLsh;
    }

    public String getIconApp() {
        return iconApp;
    }

    public void setIconApp(String iconApp) {
        this.iconApp = iconApp;
    }

    public int getParentMenuKey() {
        return parentMenuKey;
    }

    public void setParentMenuKey(int parentMenuKey) {
        this.parentMenuKey = parentMenuKey;
    }

    public String getMactionApp() {
        return mactionApp;
    }

    public void setMactionApp(String mactionApp) {
        this.mactionApp = mactionApp;
    }

    /**
     * Strings print wrapped in single quotes and ints print bare, and a null string prints as the
     * text null, for example menuCaption='null'; mactionApp is the one string printed without
     * quotes.
     */
    @Override
    public String toString() {
        return "AllMessageBean{" +
                "menuCaption='" + menuCaption + '\'' +
                ", iscount=" + iscount +
                ", Lsh=" + Lsh +
                ", Lb='" + Lb + '\'' +
                ", TsCount='" + TsCount + '\'' +
                ", MenuKey=" + MenuKey +
                ", TsNr='" + TsNr + '\'' +
                ", ClR='" + ClR + '\'' +
                ", LrRq='" + LrRq + '\'' +
                ", LrSj='" + LrSj + '\'' +
                ", totalcount=" + totalcount +
                ", MenukeyLsh=" + MenukeyLsh +
                ", iconApp='" + iconApp + '\'' +
                ", parentMenuKey=" + parentMenuKey +
                ", mactionApp=" + mactionApp +
                '}';
    }
}
