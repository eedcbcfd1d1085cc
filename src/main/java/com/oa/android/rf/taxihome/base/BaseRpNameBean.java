package com.oa.android.rf.taxihome.base;

/**
 * Names of the server's stored procedures that postProcedureObj runs.
 */
public class BaseRpNameBean {
    /** 培训签到 */
    public static final String rp_drvViolateTrain_attend = "rp_drvViolateTrain_attend";
}
