package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the driver's training plans (getTrainList).
 */
public class EducationTrainInfo implements Serializable {
    private List<EducationTrainBean> data;

    public List<EducationTrainBean> getData() {
        return data;
    }

    /**
     * A training plan of the driver: his trainee number in it, the plan's name and its dates.
     */
    public static class EducationTrainBean implements Serializable {
        private String no;
        private String name;
        private String startDate;
        private String endDate;

        public String getNo() {
            return no;
        }

        public String getName() {
            return name;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }
    }
}
