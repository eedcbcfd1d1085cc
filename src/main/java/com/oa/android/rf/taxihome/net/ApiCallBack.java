/*
 * Success needs all three of these: an HTTP 2xx reply, a parsed body, and the body's own isSuccess
 * flag. Anything else is reported as a failure with whatever body there is.
 */
package com.oa.android.rf.taxihome.net;

import com.oa.android.rf.taxihome.base.BaseEntity;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns Retrofit's two callbacks into one onResult, as ApiListCallBack does for list replies. A
 * cancelled call delivers nothing.
 */
public class ApiCallBack<T extends BaseEntity> implements Callback<T> {
    private ApiCall<T> apiCall;

    public ApiCallBack(ApiCall<T> apiCall) {
        this.apiCall = apiCall;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        try {
            if (response.isSuccessful() && body != null && body.isSuccess()) {
                apiCall.onResult(true, body, body.getMsg());
            } else {
                // Retrofit gives no body for non-2xx replies, so those arrive here as a null body
                // with the fallback message.
                apiCall.onResult(false, body, body == null ? "解析错误" : body.getMsg());
            }
        } catch (JSONException e) {
            // A JSONException thrown by the handler is only printed, so neither Retrofit nor the
            // caller sees it.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable e) {
        if (call.isCanceled()) {
            return;
        }
        try {
            apiCall.onResult(false, null, "请求网络失败" + e.getMessage());
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }
}
