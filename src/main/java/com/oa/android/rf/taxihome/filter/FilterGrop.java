/*
 * Mutable holder for one filter group: display name, key, option list and a filterType defaulting
 * to 2; toString leaves out key and filterType.
 */
package com.oa.android.rf.taxihome.filter;

import com.oa.android.rf.taxihome.bean.FilterBean;

import java.util.List;

public class FilterGrop {
    public String gropName;
    public int filterType = 2;
    public List<FilterBean> filters;
    public String key;

    @Override
    public String toString() {
        return "FilterGrop{" +
                "gropName='" + gropName + '\'' +
                ", filters=" + filters +
                '}';
    }
}
