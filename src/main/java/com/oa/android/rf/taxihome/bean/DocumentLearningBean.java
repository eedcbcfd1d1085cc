package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

/**
 * A learning document of the app server's API: its name and the address of its file.
 */
public class DocumentLearningBean implements Serializable {
    private String name;
    private String url;

    @Override
    public String toString() {
        return "DocumentLearningBean{" +
                "name='" + name + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
