/*
 * Builds, for a screen type string, the ordered list of filter groups, each with a name, a key and
 * options led by a "-1" entry. The types "sjqz" and "czzp" get six groups in the same order but
 * with their own names and keys. "rcxx" gets seven: gender, age, years, then four count-range
 * groups. Each group is built in turn and appended only when its type check passes, so the list
 * order follows the code order. Nothing is cached, and every call returns fresh objects.
 */
package com.oa.android.rf.taxihome.filter;

import com.oa.android.rf.taxihome.bean.FilterBean;

import java.util.ArrayList;
import java.util.List;

public class FilterDataUtils {
    /**
     * type must not be null, because the first type.equals would throw NullPointerException; an
     * unknown type still returns the two unconditional groups.
     */
    public static List<FilterGrop> getFilterData(String type) {
        List<FilterGrop> mGropList = new ArrayList<>();

        // Built for every type but kept only for sjqz or czzp; for any other type its name and key
        // stay null and the object is dropped.
        FilterGrop grop = new FilterGrop();
        if (type.equals("sjqz")) {
            grop.gropName = "需要车型";
            grop.key = "xycx";
        } else if (type.equals("czzp")) {
            grop.gropName = "出租车型";
            grop.key = "czcx";
        }
        // A new list per group, so no two groups share an option list.
        grop.filters = new ArrayList<>();
        // Every group starts with a "-1" entry; other ids take the form prefix_index with a
        // distinct prefix per group, here 1_1 to 1_7, so apart from "-1" no id repeats across
        // groups.
        grop.filters.add(new FilterBean("-1", "不限"));
        grop.filters.add(new FilterBean("1_1", "现代名驭"));
        grop.filters.add(new FilterBean("1_2", "桑塔纳"));
        grop.filters.add(new FilterBean("1_3", "志翔"));
        grop.filters.add(new FilterBean("1_4", "捷达"));
        grop.filters.add(new FilterBean("1_5", "宝来"));
        grop.filters.add(new FilterBean("1_6", "朗逸"));
        grop.filters.add(new FilterBean("1_7", "畅达"));
        // Uses the same type checks that set the name, so the group is added exactly when it was
        // given a name and key.
        if (type.equals("sjqz") || type.equals("czzp")) {
            mGropList.add(grop);
        }

        FilterGrop grop2 = new FilterGrop();
        if (type.equals("sjqz")) {
            grop2.gropName = "需要班次";
            grop2.key = "xybc";
        } else if (type.equals("czzp")) {
            grop2.gropName = "出租班次";
            grop2.key = "czbc";
        }
        // Set to 1 here, while grop, grop5 and grop6 keep FilterGrop's default of 2.
        grop2.filterType = 1;
        grop2.filters = new ArrayList<>();
        grop2.filters.add(new FilterBean("-1", "不限"));
        grop2.filters.add(new FilterBean("2_1", "早班"));
        grop2.filters.add(new FilterBean("2_2", "中班"));
        grop2.filters.add(new FilterBean("2_3", "晚班"));
        if (type.equals("sjqz") || type.equals("czzp")) {
            mGropList.add(grop2);
        }

        FilterGrop grop3 = new FilterGrop();
        if (type.equals("sjqz")) {
            grop3.gropName = "司机性别";
            grop3.key = "sjxb";
        } else if (type.equals("czzp")) {
            grop3.gropName = "要求司机性别";
            grop3.key = "yqsjxb";
        } else if(type.equals("rcxx")) {
            grop3.gropName = "性别";
            grop3.key = "xb";
        }
        grop3.filterType = 1;
        grop3.filters = new ArrayList<>();
        grop3.filters.add(new FilterBean("-1", "不限"));
        grop3.filters.add(new FilterBean("3_1", "男"));
        grop3.filters.add(new FilterBean("3_2", "女"));
        // Added with no type check, as is grop4; for a type such as "abc" both go in with null
        // gropName and key, giving a two-element list.
        mGropList.add(grop3);

        // Placed between grop3 and grop4, so the rcxx list reads xb, nl, cynx and then the count
        // groups.
        if (type.equals("rcxx")) {
            FilterGrop sListfilterGrop_nl = new FilterGrop();
            sListfilterGrop_nl.gropName = "年龄";
            sListfilterGrop_nl.key = "nl";
            sListfilterGrop_nl.filterType = 1;
            sListfilterGrop_nl.filters = new ArrayList<FilterBean>();
            sListfilterGrop_nl.filters.add(new FilterBean("-1", "不限"));
            sListfilterGrop_nl.filters.add(new FilterBean("7_1", "20岁-30岁"));
            sListfilterGrop_nl.filters.add(new FilterBean("7_2", "30岁-40岁"));
            sListfilterGrop_nl.filters.add(new FilterBean("7_3", "40岁-50岁"));
            sListfilterGrop_nl.filters.add(new FilterBean("7_4", "50岁以上"));
            mGropList.add(sListfilterGrop_nl);
        }

        FilterGrop grop4 = new FilterGrop();
        if (type.equals("sjqz")) {
            grop4.gropName = "司机从业年限";
            grop4.key = "sjcynx";
        } else if (type.equals("czzp")) {
            grop4.gropName = "要求司机从业年限";
            grop4.key = "yqsjcynx";
        } else if (type.equals("rcxx")) {
            grop4.gropName = "从业年限";
            grop4.key = "cynx";
        }
        grop4.filterType = 1;
        grop4.filters = new ArrayList<>();
        grop4.filters.add(new FilterBean("-1", "不限"));
        grop4.filters.add(new FilterBean("4_1", "1年以下"));
        grop4.filters.add(new FilterBean("4_2", "1年-3年"));
        grop4.filters.add(new FilterBean("4_3", "3年-5年"));
        grop4.filters.add(new FilterBean("4_4", "5年-10年"));
        grop4.filters.add(new FilterBean("4_5", "10年以上"));
        mGropList.add(grop4);

        // grop5 and grop6 have fixed names and keys for every type, but only sjqz and czzp add
        // them.
        FilterGrop grop5 = new FilterGrop();
        grop5.gropName = "结算方式";
        grop5.key = "jsfs";
        grop5.filters = new ArrayList<>();
        grop5.filters.add(new FilterBean("-1", "不限"));
        grop5.filters.add(new FilterBean("5_1", "按公里数"));
        grop5.filters.add(new FilterBean("5_2", "按班次"));
        grop5.filters.add(new FilterBean("5_3", "包车"));
        if (type.equals("sjqz") || type.equals("czzp")) {
            mGropList.add(grop5);
        }

        FilterGrop grop6 = new FilterGrop();
        grop6.gropName = "交车区域";
        grop6.key = "jcqy";
        grop6.filters = new ArrayList<>();
        grop6.filters.add(new FilterBean("-1", "不限"));
        grop6.filters.add(new FilterBean("6_1", "二七区"));
        grop6.filters.add(new FilterBean("6_2", "中原区"));
        grop6.filters.add(new FilterBean("6_3", "金水区"));
        grop6.filters.add(new FilterBean("6_4", "高新区"));
        grop6.filters.add(new FilterBean("6_5", "郑东新区"));
        grop6.filters.add(new FilterBean("6_6", "管城区"));
        grop6.filters.add(new FilterBean("6_7", "惠济区"));
        grop6.filters.add(new FilterBean("6_8", "经开区"));
        grop6.filters.add(new FilterBean("6_9", "航空港区"));
        grop6.filters.add(new FilterBean("6_10", "上街区"));
        if (type.equals("sjqz") || type.equals("czzp")) {
            mGropList.add(grop6);
        }
        //投诉记录
        if (type.equals("rcxx")) {
            FilterGrop sListfilterGrop_tsjl = new FilterGrop();
            sListfilterGrop_tsjl.gropName = "投诉记录";
            sListfilterGrop_tsjl.key = "tsjl";
            sListfilterGrop_tsjl.filterType = 1;
            sListfilterGrop_tsjl.filters = new ArrayList<FilterBean>();
            sListfilterGrop_tsjl.filters.add(new FilterBean("-1", "不限"));
            sListfilterGrop_tsjl.filters.add(new FilterBean("8_1", "0次"));
            sListfilterGrop_tsjl.filters.add(new FilterBean("8_2", "1次-3次"));
            sListfilterGrop_tsjl.filters.add(new FilterBean("8_3", "3次-5次"));
            sListfilterGrop_tsjl.filters.add(new FilterBean("8_4", "5次以上"));
            mGropList.add(sListfilterGrop_tsjl);
        }
        // Each remaining rcxx group reuses the same four count ranges under its own id prefix: 9,
        // 10 and 11.
        if (type.equals("rcxx")) {
            FilterGrop sListfilterGrop_kywz = new FilterGrop();
            sListfilterGrop_kywz.gropName = "客运违章";
            sListfilterGrop_kywz.key = "kywz";
            sListfilterGrop_kywz.filterType = 1;
            sListfilterGrop_kywz.filters = new ArrayList<FilterBean>();
            sListfilterGrop_kywz.filters.add(new FilterBean("-1", "不限"));
            sListfilterGrop_kywz.filters.add(new FilterBean("9_1", "0次"));
            sListfilterGrop_kywz.filters.add(new FilterBean("9_2", "1次-3次"));
            sListfilterGrop_kywz.filters.add(new FilterBean("9_3", "3次-5次"));
            sListfilterGrop_kywz.filters.add(new FilterBean("9_4", "5次以上"));
            mGropList.add(sListfilterGrop_kywz);
        }
        if (type.equals("rcxx")) {
            FilterGrop sListfilterGrop_jtwz = new FilterGrop();
            sListfilterGrop_jtwz.gropName = "交通违章";
            sListfilterGrop_jtwz.key = "jtwz";
            sListfilterGrop_jtwz.filterType = 1;
            sListfilterGrop_jtwz.filters = new ArrayList<FilterBean>();
            sListfilterGrop_jtwz.filters.add(new FilterBean("-1", "不限"));
            sListfilterGrop_jtwz.filters.add(new FilterBean("10_1", "0次"));
            sListfilterGrop_jtwz.filters.add(new FilterBean("10_2", "1次-3次"));
            sListfilterGrop_jtwz.filters.add(new FilterBean("10_3", "3次-5次"));
            sListfilterGrop_jtwz.filters.add(new FilterBean("10_4", "5次以上"));
            mGropList.add(sListfilterGrop_jtwz);
        }
        if (type.equals("rcxx")) {
            FilterGrop sListfilterGrop_jtsg = new FilterGrop();
            sListfilterGrop_jtsg.gropName = "交通事故";
            sListfilterGrop_jtsg.key = "jtsg";
            sListfilterGrop_jtsg.filterType = 1;
            sListfilterGrop_jtsg.filters = new ArrayList<FilterBean>();
            sListfilterGrop_jtsg.filters.add(new FilterBean("-1", "不限"));
            sListfilterGrop_jtsg.filters.add(new FilterBean("11_1", "0次"));
            sListfilterGrop_jtsg.filters.add(new FilterBean("11_2", "1次-3次"));
            sListfilterGrop_jtsg.filters.add(new FilterBean("11_3", "3次-5次"));
            sListfilterGrop_jtsg.filters.add(new FilterBean("11_4", "5次以上"));
            mGropList.add(sListfilterGrop_jtsg);
        }
        // Trace for sjqz: six groups keyed xycx, xybc, sjxb, sjcynx, jsfs, jcqy. For rcxx: seven
        // groups keyed xb, nl, cynx, tsjl, kywz, jtwz, jtsg.
        return mGropList;
    }
}
