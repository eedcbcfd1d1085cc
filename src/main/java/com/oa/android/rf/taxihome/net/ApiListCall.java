/*
 * Callback contract receiving a list response's success flag, parsed body and message.
 */
package com.oa.android.rf.taxihome.net;

import com.oa.android.rf.taxihome.base.BaseListEntity;

import org.json.JSONException;

public interface ApiListCall<T extends BaseListEntity> {
    void onResult(boolean success, T t, String msg) throws JSONException;
}
