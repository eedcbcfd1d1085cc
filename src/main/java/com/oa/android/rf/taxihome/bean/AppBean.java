/*
 * Holds four values with getters and no setters or constructor, so only reflective filling, such
 * as reply parsing, can set them.
 */
package com.oa.android.rf.taxihome.bean;

/**
 * The service's contact details.
 */
public class AppBean {
    private String tel;
    private String qq;
    private String mail;
    private String ops;

    public String getTel() {
        return tel;
    }

    public String getQq() {
        return qq;
    }

    public String getMail() {
        return mail;
    }

    public String getOps() {
        return ops;
    }
}
