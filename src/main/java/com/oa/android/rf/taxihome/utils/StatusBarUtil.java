package com.oa.android.rf.taxihome.utils;

import android.app.Activity;
import android.view.View;

/**
 * Status bar look of a screen.
 */
public class StatusBarUtil {
    /**
     * Dark status bar text on a light bar. type 3 is Android 6.0's own way, the one this app uses.
     */
    public static void StatusBarLightMode(Activity activity, int type) {
        if (type == 3) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Paints the status bar with a colour resource.
     */
    public static void setStatusBarColor(Activity activity, int colorResId) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorResId, activity.getTheme()));
    }
}
