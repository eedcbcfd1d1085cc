/*
 * Mutable chapter record. Its document list is stored as an ArrayList but handed out as a List, so
 * callers can read it without depending on the concrete type.
 */
package com.oa.android.rf.taxihome.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A chapter in the document catalogue: its number ("01"), title, chapter no and its documents.
 */
public class DocumentCatalogueBean {
    private String num;
    private String title;
    private String charpt;
    /**
     * Null until setList is called; getList then returns this same instance.
     */
    private ArrayList<EducationDocumentBean> list;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCharpt() {
        return charpt;
    }

    public void setCharpt(String charpt) {
        this.charpt = charpt;
    }

    public List<EducationDocumentBean> getList() {
        return list;
    }

    public void setList(ArrayList<EducationDocumentBean> list) {
        this.list = list;
    }
}
