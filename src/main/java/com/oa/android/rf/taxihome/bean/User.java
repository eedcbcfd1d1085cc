package com.oa.android.rf.taxihome.bean;

/**
 * The login reply: the session token and the driver.
 */
public class User {
    private String jwt;
    private UserBean user;

    public String getJwt() {
        return jwt;
    }

    public UserBean getUser() {
        return user;
    }
}
