package com.oa.android.rf.taxihome.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts shown from any context.
 */
public class ToastUtil {
    public static void makeShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
