/*
 * Shows the signed-in user's certificate information in a WebView. The page is picked by the
 * "type" intent extra, and the user's card ID is sent as the SfZh query parameter. webSetting sets
 * zoom and layout, and installs clients that drive the progress bar and keep followed links inside
 * the WebView. The back key walks the WebView history before leaving. onDestroy clears cookies,
 * detaches the clients, clears the cache and destroys the WebView.
 */
package com.oa.android.rf.taxihome.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.net.Constant;
import com.oa.android.rf.taxihome.utils.StatusBarUtil;
import com.oa.android.rf.taxihome.utils.StoreMember;

public class DeclareMyCertificateActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar pg;
    /**
     * Page selector read from the intent; "1", "2" and "3" each map to one certificate page.
     */
    private String type;
    @Override
    protected void initView() {

        // Kept in the inherited user field; initData reads its card ID to build the page URL.
        user = StoreMember.getInstance().getMember(this);
    }

    @Override
    protected void initData(Bundle bundle) {
        StatusBarUtil.setStatusBarColor(this,R.color.black);

       // equals is called on type, so the launching intent must carry the "type" extra. A value
       // other than 1, 2 or 3 loads no page and leaves the WebView blank. For example, "2" loads
       // BASE_Zj + "idinformation/dl.html?SfZh=" followed by the card ID.
       type =getIntent().getStringExtra("type");
        if(type.equals("1")){
            webView.loadUrl(Constant.BASE_Zj + "idinformation/cy.html?SfZh=" + user.getCard_id());
        }else if(type.equals("2")){
            webView.loadUrl(Constant.BASE_Zj + "idinformation/dl.html?SfZh=" + user.getCard_id());
        }else if(type.equals("3")){
            webView.loadUrl(Constant.BASE_Zj + "idinformation/xk.html?SfZh=" + user.getCard_id());
        }

        // Settings and clients are applied after loadUrl has been issued above.
        webSetting();
    }

    private void webSetting() {

        WebSettings webSetting = webView.getSettings();
        // Fixes text scaling at 100% so the system font size does not enlarge the page text.
        webSetting.setTextZoom(100);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // Together with overview mode, the wide viewport makes the page honour its viewport tag
        // and open zoomed out to the screen width.
        webSetting.setUseWideViewPort(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Pinch zoom stays available through the built-in controls while the on-screen zoom
        // buttons are hidden.
        webSetting.setDisplayZoomControls(false);
        webSetting.setAllowFileAccess(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setSupportZoom(true);
        webSetting.setLoadWithOverviewMode(true);
        //网页适应屏幕大小
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Maps screen density to a default zoom: high, extra-high and TV get FAR, low gets CLOSE,
        // and medium or any unlisted density gets MEDIUM. For example, a 320 dpi (DENSITY_XHIGH)
        // screen gets FAR.
        int mDensity = metrics.densityDpi;
        if (mDensity == DisplayMetrics.DENSITY_HIGH) {
            webSetting.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_MEDIUM) {
            webSetting.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == DisplayMetrics.DENSITY_LOW) {
            webSetting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            webSetting.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            webSetting.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webSetting.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        // This replaces the SINGLE_COLUMN algorithm set earlier, so NARROW_COLUMNS is the one in
        // effect.
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value shows it with that progress, so the
                // bar comes back when a followed link starts loading.
                if (newProgress == 100) {
                    pg.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    pg.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    pg.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);


            }



        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Sets the bar INVISIBLE, which keeps its layout space, whereas onProgressChanged
                // uses GONE at 100.
                pg.setVisibility(View.INVISIBLE);
                webView.setVisibility(View.VISIBLE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            //失败
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                // Shows a short failure toast, then passes the error on to the default handling.
                showShortToast("加载失败");
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

        //重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL in the same view and returning true keeps navigation inside this
            // WebView instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }
    });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // createInstance has to run before CookieSyncManager.getInstance, which throws otherwise.
        // Every stored cookie, including those set by the certificate pages, is then removed and
        // the change synced.
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().removeAllCookie();

        CookieSyncManager.getInstance().sync();

        // Detaching both clients before destroy stops late callbacks from touching pg or the
        // activity.
        webView.setWebChromeClient(null);

        webView.setWebViewClient(null);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setDomStorageEnabled(true);
        //Clearing the WebView cache.Removing all the pages cached on the disk
        webView.clearCache(true);
        webView.removeAllViews();
        // The WebView cannot be used after destroy, so this step comes last.
        webView.destroy();


    }

    @Override
    protected int getContentView() {
        return R.layout.activity_service_certificate_list;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView has history, back returns to the previous page; on the first page it
        // falls through to the default handling, which leaves the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
