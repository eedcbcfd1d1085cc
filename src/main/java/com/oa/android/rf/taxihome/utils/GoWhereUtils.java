package com.oa.android.rf.taxihome.utils;

import android.app.Activity;
import android.content.Intent;

import com.oa.android.rf.taxihome.activity.DeclareScoreListActivity;
import com.oa.android.rf.taxihome.activity.DriverCheckListActivity;
import com.oa.android.rf.taxihome.activity.DriverComplainQueryActivity;
import com.oa.android.rf.taxihome.activity.DriverYywzQueryActivity;
import com.oa.android.rf.taxihome.activity.MainNewsListActivity;

/**
 * Where a message leads: the screen that lists what the message is about.
 */
public class GoWhereUtils {
    /**
     * Opens the screen for a row of the home tab's message types. The screens opened list all of
     * the driver's records, so the type's id and its newest message's id are not needed there.
     */
    public static void messageListGo2(Activity activity, int msgType, int id, int msgId) {
        Class<?> screen;
        switch (msgType) {
            case 2: // 考核通知
                screen = DriverCheckListActivity.class;
                break;
            case 3: // 投诉通知
                screen = DriverComplainQueryActivity.class;
                break;
            case 4: // 违章通知
                screen = DriverYywzQueryActivity.class;
                break;
            case 5: // 成绩通知
                screen = DeclareScoreListActivity.class;
                break;
            default: // 1 系统通知 and others
                screen = MainNewsListActivity.class;
                break;
        }
        activity.startActivity(new Intent(activity, screen));
    }
}
