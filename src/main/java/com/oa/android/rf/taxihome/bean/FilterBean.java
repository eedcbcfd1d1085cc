package com.oa.android.rf.taxihome.bean;

/**
 * One option of a filter group: its id ("-1" for 不限) and the name shown.
 */
public class FilterBean {
    private String id;
    private String name;

    public FilterBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "FilterBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
