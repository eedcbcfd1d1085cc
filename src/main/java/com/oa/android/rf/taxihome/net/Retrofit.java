/*
 * Builds a new ApiService on every call. An OkHttp client with two interceptors feeds a Retrofit
 * instance that turns replies into plain strings or Gson objects.
 */
package com.oa.android.rf.taxihome.net;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.oa.android.rf.taxihome.utils.SPUtils;

import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The app server's API at Constant.BASE_URL; each request carries the stored "access_token", and
 * replies are handed over on the main thread.
 */
public class Retrofit {

    public static ApiService getApi(Context context) {
        Context app = context.getApplicationContext();
        // The token is read from preferences at each request, not once here, so a token saved
        // after this client was built is still sent; with none stored the header is empty.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new MoreBaseUrlInterceptor())
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("access_token", SPUtils.getInstance(app).preferences.getString("access_token", ""))
                        .build()))
                .build();
        // Scalars is added before Gson so String replies stay raw text; Gson takes the rest.
        return new retrofit2.Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .client(client)
                .callbackExecutor(ContextCompat.getMainExecutor(app))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
