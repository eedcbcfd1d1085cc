/*
 * OkHttp interceptor that rewrites the scheme, host and port of any request carrying an urlname
 * header, keeping its path and query, and strips that header before the request is sent. Requests
 * without the header go on unchanged.
 */
package com.oa.android.rf.taxihome.net;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Describe:  多 baseurl 拦截器
 */
public class MoreBaseUrlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();//拿到未修改之前的request
        HttpUrl url = request.url();//拿到未修改之前的url
        Request.Builder builder = request.newBuilder();

        List<String> urlnameList = request.headers("urlname");

        if (urlnameList != null && urlnameList.size() > 0) {//有配置头  urlname ：baseurl serviceurl
            builder.removeHeader("urlname");//移除 旧的

            //根据请求头 切换 baseurl
            String urlname = urlnameList.get(0);
            HttpUrl newHost = null;
            // Both recognised names parse Constant.BASE_URL.
            if ("baseurl".equals(urlname)) {
                newHost = HttpUrl.parse(Constant.BASE_URL);
            } else if ("serviceurl".equals(urlname)) {
                newHost = HttpUrl.parse(Constant.BASE_URL);
            }

            // For example, a request to /api/list?page=2 keeps that path and query on the new
            // host.
            HttpUrl newUrl = url.newBuilder()
                    .scheme(newHost.scheme())
                    .host(newHost.host())
                    .port(newHost.port()).build();

            Request newRequest = builder.url(newUrl).build();

            return chain.proceed(newRequest);
        } else {
            return chain.proceed(request);
        }
    }
}
