package com.oa.android.rf.taxihome.net;

import com.oa.android.rf.taxihome.base.BaseEntity;

import org.json.JSONException;

/**
 * One result for a request: success, the reply (null when none was read) and its message.
 */
public interface ApiCall<T extends BaseEntity> {
    void onResult(boolean success, T t, String msg) throws JSONException;
}
