package com.oa.android.rf.taxihome.bean;

/**
 * One cell of the mock exam's answer card: the question's number and its background colour (a
 * colour resource id).
 */
public class CardBean {
    private String num;
    private int color;

    public CardBean(String num, int color) {
        this.num = num;
        this.color = color;
    }

    public String getNum() {
        return num;
    }

    public int getColor() {
        return color;
    }
}
