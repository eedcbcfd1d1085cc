package com.oa.android.rf.taxihome.base;

import java.util.List;

/**
 * A server reply whose data is a list.
 */
public class BaseListEntity<T> {
    private boolean success;
    private String msg;
    private List<T> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}
