/*
 * Describes a list entry as public fields holding a list of Section objects, and each Section
 * holds its own list of VideoBean. Calling toString on the outer object walks down both levels
 * through the lists' toString.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;
import java.util.List;

public class VideoListBean implements Serializable {

    public long duration;
    public String no;
    public String name;
    public int chapter_rate;
    public String id;
    public int total;
    public List<Section> sections;

    @Override
    public String toString() {
        return "VideoListBean{" +
                "duration=" + duration +
                ", no='" + no + '\'' +
                ", name='" + name + '\'' +
                ", chapter_rate='" + chapter_rate + '\'' +
                ", id='" + id + '\'' +
                ", total=" + total +
                ", sections=" + sections +
                '}';
    }

    /**
     * A non-static inner class, so each Section is created through an existing outer instance, as
     * in bean.new Section(), and keeps a reference to that instance.
     */
    public class Section {

        public String sectionName;
        public String chapterNo;
        public List<VideoBean> videos;
        public String sectionNo;

        @Override
        public String toString() {
            return "Section{" +
                    "sectionName='" + sectionName + '\'' +
                    ", chapterNo='" + chapterNo + '\'' +
                    ", videos=" + videos +
                    ", sectionNo='" + sectionNo + '\'' +
                    '}';
        }
    }
}
