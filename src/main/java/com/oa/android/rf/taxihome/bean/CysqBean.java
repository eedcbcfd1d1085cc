package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

/**
 * A reply bean of the app server's API; its fields come with the screens that read them.
 */
public class CysqBean implements Serializable {
}
