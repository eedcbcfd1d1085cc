/*
 * Wraps a single long photoTime in a Serializable holder; it reads 0 until setPhotoTime runs, and
 * toString prints it without quotes.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

public class PhotoTimeBean implements Serializable {
    private long photoTime;

    public long getPhotoTime() {
        return photoTime;
    }

    public void setPhotoTime(long photoTime) {
        this.photoTime = photoTime;
    }

    @Override
    public String toString() {
        return "PhotoTimeBean{" +
                "photoTime=" + photoTime +
                '}';
    }
}
