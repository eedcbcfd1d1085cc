package com.oa.android.rf.taxihome.bean;

/**
 * The login picture code, as Base64.
 */
public class ImgCodeBean {
    private String base64;

    public String getBase64() {
        return base64;
    }
}
