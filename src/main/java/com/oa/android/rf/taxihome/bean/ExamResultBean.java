package com.oa.android.rf.taxihome.bean;

/**
 * The server's score of a submitted mock exam; isPass is 1 when it passed, 0 when not.
 */
public class ExamResultBean {
    private int score;
    private int isPass;

    public int getScore() {
        return score;
    }

    public int getIsPass() {
        return isPass;
    }
}
