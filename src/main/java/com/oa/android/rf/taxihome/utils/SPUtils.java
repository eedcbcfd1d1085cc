package com.oa.android.rf.taxihome.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.oa.android.rf.taxihome.base.MyApplication;

/**
 * The app's one preference store; preferences and sharedPreferences are the same object.
 */
public class SPUtils {
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    private SPUtils(Context context) {
        preferences = context.getSharedPreferences("taxihome", Context.MODE_PRIVATE);
        sharedPreferences = preferences;
    }

    public static SPUtils getInstance(Context context) {
        return new SPUtils(context != null ? context : MyApplication.getContext());
    }
}
