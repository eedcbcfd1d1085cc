package com.oa.android.rf.taxihome.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.oa.android.rf.taxihome.bean.UserBean;

/**
 * Keeps the logged-in user in the preference store; null when nobody is logged in.
 */
public class StoreMember {
    private static final StoreMember instance = new StoreMember();
    private static final String KEY = "member";

    public static StoreMember getInstance() {
        return instance;
    }

    public UserBean getMember(Context context) {
        String json = SPUtils.getInstance(context).preferences.getString(KEY, "");
        return json.isEmpty() ? null : new Gson().fromJson(json, UserBean.class);
    }

    public void saveMember(Context context, UserBean user) {
        SPUtils.getInstance(context).preferences.edit()
                .putString(KEY, user == null ? "" : new Gson().toJson(user)).apply();
    }
}
