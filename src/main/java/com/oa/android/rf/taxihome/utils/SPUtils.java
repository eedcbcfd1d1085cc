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

    /** The store of the app's own context. */
    public static SPUtils getInstance() {
        return getInstance(null);
    }

    public String getString(String key, String def) {
        return preferences.getString(key, def);
    }

    /** Stores the value as text; null removes the key. */
    public void put(String key, Object value) {
        preferences.edit().putString(key, value == null ? null : String.valueOf(value)).apply();
    }
}
