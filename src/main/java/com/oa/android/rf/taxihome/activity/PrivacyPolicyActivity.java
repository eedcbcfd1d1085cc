/*
 * Shows the service agreement or the privacy policy as an H5 page in a WebView, chosen by the
 * "type" extra in the bundle. initData sets the title and URL, configures the WebView and loads
 * the page. It also registers a JavaScript bridge named "Android", through which the page can
 * close the screen. A loading dialog shows from page start to page finish.
 */
package com.oa.android.rf.taxihome.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.net.Constant;

public class PrivacyPolicyActivity extends BaseActivity {

    @BindView(R.id.rl_title)
    public RelativeLayout rl_title;
    @BindView(R.id.titleName)
    public TextView titleName;
    @BindView(R.id.webView)
    public WebView webView;


    public String pageUrl = "";
    public String pageType;

    @OnClick(R.id.Detail_cancel)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.Detail_cancel:
                finish();
                break;
        }
    }

    @Override
    public void initData(Bundle bundle) {
        pageType = bundle.getString("type");
        // "1" selects the service agreement. Any other value, "2" included, selects the privacy
        // policy.
        if (pageType.equals("1")) {
            titleName.setText("服务协议");
            pageUrl = Constant.BASE_URLH5+"serviceagreement.html";
        } else {
            titleName.setText("隐私政策");
            pageUrl =Constant.BASE_URLH5+"privacypolicy.html";
        }
        WebSettings webSettings = webView.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);//设置出现缩放工具 是否可缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDomStorageEnabled(true);//开启DOM
        webSettings.setGeolocationEnabled(true); //开启地理定位
        // History and cache are cleared before loading, so the page is fetched afresh rather than
        // served from an earlier copy.
        webView.clearHistory();
        webView.clearCache(true);
        webView.setWebViewClient(new WebViewClient() {
            //重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
            {
                //证书校验失败时取消加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //如果不需要其他对点击链接事件的处理返回true，否则返回false
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The loading dialog opens on every page start and closes on every page finish, so
                // each navigation inside the page shows it again.
                showLodingDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                closeLodingDialog();
            }
        });
        webView.loadUrl(pageUrl);
        // The page reaches this object as window.Android.
        webView.addJavascriptInterface(new JavaScriptInterface(context), "Android");
    }


    public class JavaScriptInterface {

        public JavaScriptInterface(Context context) {}

        @JavascriptInterface  // 这个注解需要添加上
        public void onBackClicked() {
            PrivacyPolicyActivity.this.finish();
        }



    }

    @Override
    public void initView() {

    }

    @Override
    public int getContentView() {
        return 2131361852;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed to free its resources when the screen closes. The field is then
        // cleared so nothing uses the destroyed view afterwards.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
