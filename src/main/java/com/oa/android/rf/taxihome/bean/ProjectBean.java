/*
 * Describes one menu item as mutable Serializable state: a caption, an icon path, a jump target, a
 * numeric key, an Ord number and an unread count, with getters, setters and a one-line toString.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

public class ProjectBean implements Serializable{
    private String menuCaption; //菜单名称
    private String iconApp; //添加好的图标路径
    private String mactionApp; //mactionApp url（跳转路径）
    private int menuKey; //key
    /**
     * Ord defaults to 0 when unset, and nothing in this class sorts or compares by it.
     */
    private int Ord;
    /**
     * unReadNum is text, so a count such as "3" must be parsed before arithmetic or comparison.
     */
    private String unReadNum;

    public String getMenuCaption() {
        return menuCaption;
    }

    public void setMenuCaption(String menuCaption) {
        this.menuCaption = menuCaption;
    }

    public String getIconApp() {
        return iconApp;
    }

    public void setIconApp(String iconApp) {
        this.iconApp = iconApp;
    }

    public String getMactionApp() {
        return mactionApp;
    }

    public void setMactionApp(String mactionApp) {
        this.mactionApp = mactionApp;
    }

    public int getMenuKey() {
        return menuKey;
    }

    public void setMenuKey(int menuKey) {
        this.menuKey = menuKey;
    }

    public String getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(String unReadNum) {
        this.unReadNum = unReadNum;
    }

    public int getOrd() {
        return Ord;
    }

    /**
     * The parameter ord differs from the field Ord only in case, which lets the plain assignment
     * reach the field without this.
     */
    public void setOrd(int ord) {
        Ord = ord;
    }

    @Override
    public String toString() {
        return "ProjectBean{" +
                "menuCaption='" + menuCaption + '\'' +
                ", iconApp='" + iconApp + '\'' +
                ", mactionApp='" + mactionApp + '\'' +
                ", menuKey=" + menuKey +
                ", Ord=" + Ord +
                ", unReadNum='" + unReadNum + '\'' +
                '}';
    }
}
