package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

/**
 * One type of the driver's messages on the home tab: its name, how many he has and the newest one.
 */
public class MessageTypeListBean implements Serializable {
    private int id;
    private int msgType;
    private String name;
    private int count;
    /** 最新一条消息的编号 */
    private int msgId;

    public int getId() {
        return id;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public int getMsgId() {
        return msgId;
    }
}
