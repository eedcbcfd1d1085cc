/*
 * Adapts a Retrofit Callback to ApiListCall. A result counts as successful only when the HTTP
 * status is successful, the body is present and the body's own isSuccess is true. Transport
 * failures become a false result with a null body. A JSONException thrown by the listener is
 * printed, not rethrown.
 */
package com.oa.android.rf.taxihome.net;

import com.oa.android.rf.taxihome.base.BaseListEntity;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiListCallBack<T extends BaseListEntity> implements Callback<T> {
    private ApiListCall<T> apiCall;

    public ApiListCallBack(ApiListCall<T> apiCall) {
        this.apiCall = apiCall;
    }


    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (apiCall != null) {
            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                try {
                    apiCall.onResult(true, response.body(), response.body().getMsg());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                try {

                    // Any failed check lands here; a null body gets the fixed message instead of a
                    // call to getMsg.
                    apiCall.onResult(false, response.body(), response.body() == null ? "解析错误" : response.body().getMsg());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable e) {
        if (apiCall != null)
            try {
                // The message is the fixed prefix followed directly by the throwable's own
                // message.
                apiCall.onResult(false, null, "请求网络失败" + e.getMessage());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
    }
}
