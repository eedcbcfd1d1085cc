package com.oa.android.rf.taxihome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.shadows.ShadowActivity;

/**
 * Reading and tapping a screen's views. ButterKnife takes one click per turn of the main looper,
 * so the looper runs after each tap.
 */
final class Screen {
    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Grants what the screen last asked for, as the user would in the system's dialog, and hands it the answer. */
    static void grant(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
    }
}
