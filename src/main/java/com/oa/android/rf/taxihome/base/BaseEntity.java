package com.oa.android.rf.taxihome.base;

/**
 * A server reply: whether it succeeded, its message and its data.
 */
public class BaseEntity<T> {
    private boolean success;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
