/*
 * A serializable message-list entry that pairs one Info record with a receiver string. Info holds
 * the message text, its title, timestamps kept as strings, a message number, a task number and two
 * int codes, each with a plain getter and setter. No value is parsed or checked. The int codes
 * read 0 until they are set, and the string fields read null.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

public class NewsListBean implements Serializable {

    private Info info;

    private String receiver;

    public Info getInfo() {
        return info;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    /**
     * Info does no conversion: the timestamps stay as whatever strings were stored, and the
     * numeric state and type are whatever ints were stored.
     */
    public static class Info {
        /**
         * content and title are public and also have accessors, so code can read or write the same
         * value either through the field or through getContent/getTitle.
         */
        public String content;
        public String title;
        private String createtime;

        public String getMsgno() {
            return msgno;
        }

        public void setMsgno(String msgno) {
            this.msgno = msgno;
        }

        /**
         * msgno is declared after its accessors; in Java, member order does not affect which field
         * they read or write.
         */
        private String msgno;
        private int msgstate;
        private int msgtype;
        private String taskNo;
        private String updatetime;

        public String getContent() {
            return this.content;
        }

        public String getCreatetime() {
            return this.createtime;
        }

        public int getMsgstate() {
            return this.msgstate;
        }

        public int getMsgtype() {
            return this.msgtype;
        }

        public String getTaskNo() {
            return this.taskNo;
        }

        public String getTitle() {
            return this.title;
        }

        public String getUpdatetime() {
            return this.updatetime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setMsgstate(int msgstate) {
            this.msgstate = msgstate;
        }

        public void setMsgtype(int msgtype) {
            this.msgtype = msgtype;
        }

        public void setTaskNo(String taskNo) {
            this.taskNo = taskNo;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }
}
