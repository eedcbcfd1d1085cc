package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

/**
 * One document (a PDF) of a chapter's section; the screen notes the chapter it belongs to.
 */
public class EducationDocumentBean implements Serializable {
    private String name;
    private String url;
    private String chapterNo;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getChapterNo() {
        return chapterNo;
    }

    public void setChapterNo(String chapterNo) {
        this.chapterNo = chapterNo;
    }
}
