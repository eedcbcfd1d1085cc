/*
 * Groups a list of sections under one record held in public fields, with no accessors. Each
 * Section holds its own list of EducationDocumentBean entries, so toString prints the whole nested
 * tree.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;
import java.util.List;

public class DocumentListBean implements Serializable {


    /**
     * 课程总时长
     */
    public long duration;

    public String no;
    public String name;
    public int chapter_rate;
    public String id;
    public int total;
    public List<Section> sections;

    /**
     * Section is a non-static inner class, so each instance keeps a reference to an enclosing
     * DocumentListBean, must be created from one, and is serialized together with that outer
     * object.
     */
    public class Section implements Serializable {
        public String sectionName;
        public String chapterNo;
        public String sectionNo;

        public List<EducationDocumentBean> document;

        @Override
        public String toString() {
            return "Section{" +
                    "sectionName='" + sectionName + '\'' +
                    ", chapterNo='" + chapterNo + '\'' +
                    ", document=" + document +
                    ", sectionNo='" + sectionNo + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "DocumentListBean{" +
                "duration=" + duration +
                ", no='" + no + '\'' +
                ", name='" + name + '\'' +
                ", chapter_rate=" + chapter_rate +
                ", id='" + id + '\'' +
                ", total=" + total +
                ", sections=" + sections +
                '}';
    }
}
