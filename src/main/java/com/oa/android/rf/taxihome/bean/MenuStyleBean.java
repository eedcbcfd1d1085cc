/*
 * Describes how one menu entry looks: a name, colour strings for the selected and unselected
 * states, and an icon string, all given at construction and still replaceable through setters.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

public class MenuStyleBean implements Serializable {
    private String name;

    private String unSelectColor;
    private String selectColor;
    private String icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnSelectColor() {
        return unSelectColor;
    }

    public void setUnSelectColor(String unSelectColor) {
        this.unSelectColor = unSelectColor;
    }

    public String getSelectColor() {
        return selectColor;
    }

    public void setSelectColor(String selectColor) {
        this.selectColor = selectColor;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * This is the only constructor, so every instance needs all four values up front; nothing is
     * checked, and null or malformed colour text is stored as passed.
     */
    public MenuStyleBean(String name, String unSelectColor, String selectColor, String icon) {
        this.name = name;
        this.unSelectColor = unSelectColor;
        this.selectColor = selectColor;
        this.icon = icon;
    }
}
