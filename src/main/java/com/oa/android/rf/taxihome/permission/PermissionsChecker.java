package com.oa.android.rf.taxihome.permission;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether runtime permissions are still missing. The check is static; an instance holds
 * nothing.
 */
public class PermissionsChecker {

    public PermissionsChecker(Context context) {
    }

    /** True when any of the permissions is not granted. */
    public static boolean lacksPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
