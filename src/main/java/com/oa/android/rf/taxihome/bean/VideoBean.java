package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

/**
 * One video of a chapter's section: its name and where it plays from.
 */
public class VideoBean implements Serializable {
    public String name;
    public String url;
}
