package com.oa.android.rf.taxihome.net;

/**
 * Server addresses. They come from the system properties "taxihome.server" (the app server, with
 * its H5 pages under h5/ and its certificate pages under zj/) and "taxihome.mqtt" (the message
 * broker), and point at this machine when those are not set.
 */
public class Constant {
    public static String BASE_URL = System.getProperty("taxihome.server", "http://127.0.0.1:8090/");
    public static String BASE_URLH5 = BASE_URL + "h5/";
    public static String BASE_Zj = BASE_URL + "zj/";
    public static String host = System.getProperty("taxihome.mqtt", "tcp://127.0.0.1:1883");
    public static String userName = "taxihome";
    public static String passWord = "taxihome";
    public static String WX_APPID = "wxtaxihome";
}
