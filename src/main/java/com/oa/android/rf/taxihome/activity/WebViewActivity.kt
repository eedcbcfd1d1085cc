/*
 * Hosts an H5 web app in a WebView and connects it to native phone features. initData picks the
 * start route from the "type" extra, can send push click feedback, configures the WebView, and
 * installs a WebViewClient and a WebChromeClient. The WebViewClient handles the loading dialog,
 * home-tab detection, token capture and payment URL schemes. The WebChromeClient handles
 * fullscreen video, file choosing and permission prompts. The page calls back through
 * JavaScriptInterface, registered as "Android", which writes mobile, cityCode, token and idCard
 * into SPUtils preferences that this class reads again on later loads. The back key, the chrome
 * client and exitCustomView all share the customView fields, which mark whether a fullscreen video
 * is showing.
 */
package com.oa.android.rf.taxihome.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.hardware.fingerprint.FingerprintManager
import android.location.Geocoder
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast

import android.text.TextUtils

import butterknife.BindView

import com.igexin.sdk.PushManager
import com.oa.android.rf.taxihome.BuildConfig
import com.oa.android.rf.taxihome.R
import com.oa.android.rf.taxihome.base.BaseActivity
import com.oa.android.rf.taxihome.base.MyApplication
import com.oa.android.rf.taxihome.dialog.TipsDialog
import com.oa.android.rf.taxihome.net.Constant
import com.oa.android.rf.taxihome.service.GTIntentService
import com.oa.android.rf.taxihome.service.MQTTService
import com.oa.android.rf.taxihome.utils.FingerprintAuth
import com.oa.android.rf.taxihome.utils.FingerprintAuthCallback
import com.oa.android.rf.taxihome.utils.SPUtils
import com.oa.android.rf.taxihome.utils.UpdateManager

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.UUID

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * The companion keeps the most recently initialised instance, and showInstallPrompt is shared by
 * both payment schemes.
 */
class WebViewActivity : BaseActivity() {
    @JvmField
    @BindView(R.id.webView)
    var webView: WebView? = null
    //首次加载的页面地址
    var url = ""
    /**
     * Overwritten after every finished page load; onKeyDown checks it for "/home" to decide how
     * back is handled.
     */
    var currentUrl = ""
    //返回首页状态
    var isHomePage = false
    //已跳转到外部支付应用
    var hasExternalPayment = false
    var pendingFlag = false
    var pendingValue = 0
    //指纹验证结果
    var fingerprintResult = false
    /**
     * customView, customViewCallback and customViewContainer are set together in onShowCustomView
     * and cleared in exitCustomView; a non-null customView means a fullscreen video is on screen.
     */
    var customView: View? = null
    var customViewCallback: WebChromeClient.CustomViewCallback? = null
    var customViewContainer: FrameLayout? = null

    override fun getContentView(): Int {
        return R.layout.activity_web_view
    }

    /**
     * Publishes this activity through the companion instance, so that field stays unset until
     * initView has run.
     */
    override fun initView() {
        instance = this
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //指纹验证
            val fingerprintManager =
                getSystemService(FINGERPRINT_SERVICE) as FingerprintManager?
        }
    }

    /**
     * The intent must carry a "type" extra, because the !! throws a NullPointerException when it
     * is absent; "1" selects the login route and any other value selects the mine route.
     */
    override fun initData(bundle: Bundle?) {
        //type为1时加载登录页面
        if (intent.getStringExtra("type")!! == "1") {
            url = Constant.BASE_URLH5 + "#/login?item=1"
        } else {
            //网页加载页面(我的)
            url = Constant.BASE_URLH5 + "#/pages/mine?item=1"
            //        获取用户信息
            webView!!.evaluateJavascript("javascript:getMes();", null)
            //个推点击消息个推反馈（统计在线活跃、信息送达、推送数）
            val gttask = intent.getStringExtra("gttask")
            val gtaction = intent.getStringExtra("gtaction")
            // The format fills appId, taskId, actionId and desc in that order; desc is a fresh
            // UUID with its dashes removed (32 hex characters), so each signed string differs.
            val plaintext = String.format(
                "appId=%s&taskId=%s&actionId=%s&desc=%s",
                BuildConfig.PUSH_APPID, gttask, PushManager.getInstance().getClientid(context),
                UUID.randomUUID().toString().replace("-", "")
            )
            // If MD5 is unavailable, the digest stays empty, BigInteger(1, empty) is zero, and the
            // sign becomes "0".
            var digestedPlaintext = ByteArray(0)
            try {
                val digest = MessageDigest.getInstance("MD5")
                digestedPlaintext = digest.digest(plaintext.toByteArray(StandardCharsets.UTF_8))
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            // Signum 1 reads the digest as a positive number; toString(16) drops leading zeros, so
            // a digest that starts with byte 0x0f gives a 31-character string.
            val sign = BigInteger(1, digestedPlaintext).toString(16)
            // Feedback is sent only when the push click supplied an action; toInt throws
            // NumberFormatException for a non-numeric value.
            if (gtaction != null) {
                val action = gtaction.toInt()
                PushManager.getInstance()
                    .sendFeedbackMessage(context, gttask, sign, action)
            }
        }
        //        启用JavaScript
        val webSettings = webView!!.settings
        // Required by every evaluateJavascript call in this class and by the "Android" bridge.
        webSettings.javaScriptEnabled = true
        //设置不支持缩放
        webSettings.setSupportZoom(false)
        //        关闭放大缩小的按钮
        webSettings.builtInZoomControls = false
        //文件可读
        webSettings.allowFileAccess = true
        // Lets page script open windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        // 提高渲染优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webView!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // An HTTPS page here cannot load HTTP subresources.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // 打开页面时，自适应屏幕
        webSettings.useWideViewPort = true
        // Together with useWideViewPort, the page is laid out at its viewport width and zoomed out
        // to fit the screen.
        webSettings.loadWithOverviewMode = true
        //允许自动播放
        webSettings.mediaPlaybackRequiresUserGesture = false
        //        开启地理位置
        webSettings.setGeolocationEnabled(true)
        //        缓存机制
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        //重新加载
        webView!!.clearHistory()
        webView!!.clearCache(true)
        webView!!.reload()
        // 当加载的网页需要重新绘制，获取焦点
        webView!!.requestFocus()

        //        页面加载回调
        webView!!.setWebViewClient(object : WebViewClient() {

            // Runs for every finished load, including in-page route changes that the WebView
            // reports as page loads.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Pairs with showLodingDialog in onPageStarted, so the dialog covers each load.
                closeLodingDialog()
                //判断页面是否为H5底部选项卡页面
                if (url.equals(Constant.BASE_URLH5 + "#/pages/community") || url.equals(Constant.BASE_URLH5 + "#/pages/store")
                    || url.equals(Constant.BASE_URLH5 + "#/pages/serve") || url.equals(Constant.BASE_URLH5 + "#/pages/mine")
                ) {
                    // Only an exact match counts, so a query changes the result: the initial
                    // BASE_URLH5 + "#/pages/mine?item=1" does not equal "#/pages/mine", which
                    // leaves isHomePage false.
                    isHomePage = true
                } else {
                    isHomePage = false
                }
                // Undoes the 120-pixel top margin added when a payment app was opened; the cast
                // requires the WebView's parent to give it MarginLayoutParams.
                if (hasExternalPayment) {
                    val mlp = webView!!.layoutParams as ViewGroup.MarginLayoutParams
                    mlp.topMargin = 0
                    webView!!.layoutParams = mlp
                }
                currentUrl = url
                Log.d("WebViewActivity", url)
                val token =
                    SPUtils.getInstance(context).preferences.getString("token", "")
                // The token is asked from the page only while none is stored; onLogOutClicked
                // empties it, which triggers a fresh query on the next load.
                if (TextUtils.isEmpty(token)) {
                    webView!!.evaluateJavascript("javascript:getTokenResult();", ValueCallback<String> { value ->
                        var value = value
                        // evaluateJavascript returns the result JSON-encoded, so a string comes
                        // wrapped in quotes: "\"abc\"" is stored as abc.
                        if (value.startsWith("\"") && value.endsWith("\"")) {
                            value = value.substring(1, value.length - 1)
                        }
                        val editor = SPUtils.getInstance(context).preferences.edit()
                        editor.putString("token", value)
                        editor.apply()
                    })
                }
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLodingDialog()
            }

            // Any certificate error aborts the load; no page is shown past an SSL failure.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // 证书校验失败时不继续加载
                handler.cancel()
            }

            // Returning true keeps the WebView from loading the URL itself; false lets ordinary
            // http(s) navigation continue inside the view.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val intent: Intent
                // The pay URL is handed to an external app; if no app handles it, the view steps
                // back off the pay page and an install prompt is shown.
                if (url.startsWith("weixin://wap/pay?")) {
                    try {
                        intent = Intent(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse(url))
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        webView!!.goBack()
                        showInstallPrompt(this@WebViewActivity, "微信", "https://weixin.qq.com/")
                    }

                    return true
                }
                // The "alipay" prefix also covers "alipays", and both open in an external app. On
                // success, the view is pushed down 120 pixels and hasExternalPayment is set, so
                // later page loads reset the margin to zero.
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        intent = Intent(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse(url))
                        startActivity(intent)
                        val mlp = webView!!.layoutParams as ViewGroup.MarginLayoutParams
                        hasExternalPayment = true
                        mlp.topMargin = 120
                        webView!!.layoutParams = mlp
                    } catch (e: ActivityNotFoundException) {
                        showInstallPrompt(this@WebViewActivity, "支付宝", "https://d.alipay.com")
                    }

                    return true
                }
                return false
            }
        })

        webView!!.setWebChromeClient(object : WebChromeClient() {
            // A second show request while one video is already fullscreen is refused through its
            // own callback. Otherwise the video view is wrapped in a black FullscreenHolder on the
            // window decor. In both cases the orientation switches to landscape.
            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                super.onShowCustomView(view, callback)
                if (customView != null) {
                    callback.onCustomViewHidden()
                } else {
                    val decor = window.decorView as FrameLayout
                    customViewContainer = FullscreenHolder(this@WebViewActivity)
                    customViewContainer!!.addView(view, fullscreenLayoutParams)
                    decor.addView(customViewContainer, fullscreenLayoutParams)
                    customView = view
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    customViewCallback = callback
                }
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            // Also forces portrait, reversing the landscape switch made in onShowCustomView.
            override fun onHideCustomView() {
                exitCustomView()
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            // Keeps the page's callback in mUploadCallbackAboveL for the picker that take() opens;
            // returning false tells the WebView that no chooser was shown.
            override fun onShowFileChooser(
                webView: WebView, filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                val statePermissions = checkCameraPermissions()
                if (statePermissions) {
                    this@WebViewActivity.mUploadCallbackAboveL = filePathCallback
                    take()
                    MyApplication.isOpenFile = true
                    return true
                }
                return false
            }

            // Grants every resource the page requested or denies them all, depending on the dialog
            // answer.
            override fun onPermissionRequest(request: PermissionRequest) {
                TipsDialog(context).showCallBack("允许网页使用摄像头或麦克风？", object : TipsDialog.OnConfirmListner {
                    override fun onConfirm(confirm: Boolean) {
                        if (confirm) request.grant(request.resources) else request.deny()
                    }
                })
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            // Shows an empty full-window frame while video buffers.
            override fun getVideoLoadingProgressView(): View? {
                //帧布局
                val frameLayout = FrameLayout(this@WebViewActivity)
                //设置布局参数-填充窗口
                frameLayout.layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return frameLayout
            }

            // The answer is passed with retain false, so the page is asked again on its next
            // location request.
            override fun onGeolocationPermissionsShowPrompt(
                origin: String, callback: GeolocationPermissions.Callback
            ) {
                TipsDialog(context).showCallBack("允许网页获取您的位置？", object : TipsDialog.OnConfirmListner {
                    override fun onConfirm(confirm: Boolean) {
                        callback.invoke(origin, confirm, false)
                    }
                })
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }
        })
        webView!!.loadUrl(url)
        //2参数:交互的参数对应的别名
        webView!!.addJavascriptInterface(JavaScriptInterface(context), "Android")
        // Uses the system DownloadManager to save into the public Downloads directory; the file
        // name is guessed from the URL, the Content-Disposition header and the MIME type.
        webView!!.setDownloadListener { downloadUrl, userAgent, contentDisposition, mimetype, contentLength ->
            //使用系统自带的下载服务下载
//（1） 创建一个DownloadManager.Request下载请求
            val request = DownloadManager.Request(Uri.parse(downloadUrl))
            request.setMimeType(mimetype)
            val filename = URLUtil.guessFileName(downloadUrl, contentDisposition, mimetype)
            //（2） 设置显示在通知栏的信息为下载的文件名
            request.setTitle(filename)
            request.setDescription("Downloading...")
            //设置下载时在通知栏的显示状态
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            //（3） 设置下载文件的存放路径
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
            //（4）获取系统服务，初始化一个downloadManager
            val downloadManager =
                getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            //（5）将request加入downloadManager队列
            downloadManager.enqueue(request)
            // Shown as soon as the request is queued, before the download has actually finished.
            Toast.makeText(this@WebViewActivity.context, "文件下载成功，可在文件管理查看", Toast.LENGTH_SHORT).show()
        }
        //监听软键盘的显示状态
        KeyboardVisibilityEvent.setEventListener(this, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
            }
        })
        //已登录时打开推送
        if (!TextUtils.isEmpty(SPUtils.getInstance(context).preferences.getString("mobile", ""))) {
            //            打开推送
            PushManager.getInstance().initialize(context)
            // The MQTT service and push start only when a mobile number was stored by getMobile in
            // an earlier session.
            val intent = Intent(context, MQTTService::class.java)
            startService(intent)
        }
    }


    /**
     * 提供给H5页面调用的接口，注册名为Android
     */
    inner class JavaScriptInterface(context: Context) {
        //js调用的方法
        @JavascriptInterface
        fun getAndroidId(): String {
            // Returns the platform's per-device ANDROID_ID for this app.
            return Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }

        // 获取本机版本号
        @JavascriptInterface
        fun getVersionName(): String {
            // Any lookup failure or null versionName ends up as an empty string, never null.
            var versionName: String? = ""
            try {
                // 获取packagemanager的实例
                val packageManager = context.packageManager
                // getPackageName()是你当前类的包名，0代表是获取版本信息
                val packInfo = packageManager.getPackageInfo(context.packageName, 0)
                versionName = packInfo.versionName
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return if (TextUtils.isEmpty(versionName)) {
                ""
            } else versionName ?: ""

        }
        // 保存手机号和城市编码
        @JavascriptInterface
        fun getMobile(mobile: String, cityCode: String) {
            // mobile and cityCode go to the same preferences through separate editors; a non-empty
            // mobile is what makes initData start push and MQTT on the next launch.
            val editor = SPUtils.getInstance(context).preferences.edit()
            editor.putString("mobile", mobile)
            editor.apply()
            val editor2 = SPUtils.getInstance(this@WebViewActivity.context).preferences.edit()
            editor2.putString("cityCode", cityCode)
            editor2.apply()
            // Push is initialised and GTIntentService is registered to receive its intents as soon
            // as the page reports a login.
            PushManager.getInstance().initialize(this@WebViewActivity.context)
            //打开推送
            PushManager.getInstance()
                .registerPushIntentService(this@WebViewActivity.context, GTIntentService::class.java)
        }

        // 推送cid
        @JavascriptInterface
        fun getPushClientId(): String {
            return MyApplication.PushClientId

        }

        // 退出登录
        @JavascriptInterface
        fun onLogOutClicked() {
            // Blanks token, mobile and cityCode rather than removing them, which the
            // TextUtils.isEmpty checks treat as logged out; the activity then finishes.
            val editor = SPUtils.getInstance(context).preferences.edit()
            editor.putString("token", "")
            editor.apply()
            val editor2 = SPUtils.getInstance(this@WebViewActivity.context).preferences.edit()
            editor2.putString("mobile", "")
            editor2.apply()
            val editor4 = SPUtils.getInstance(this@WebViewActivity.context).preferences.edit()
            editor4.putString("cityCode", "")
            editor4.apply()
            finish()

        }

        // 上传图片选择
        @JavascriptInterface
        fun onSelectFileClicked(): Boolean {
            // Tells the page whether camera permissions are already held, using the same check as
            // onShowFileChooser.
            return checkCameraPermissions()
        }

        // 主动配置更新
        @JavascriptInterface
        fun onUpdateClicked(forceUpdate: Boolean) {
            // forceUpdate is passed to UpdateManager unchanged.
            UpdateManager(context, forceUpdate).checkUpdate()
        }

        @JavascriptInterface
        fun onElementClicked(elementId: String) {

        }

        // 返回，关闭当前页面
        @JavascriptInterface
        fun onBackClicked() {
            finish()
        }

        @JavascriptInterface
        fun getLocation(): String {
            return loaction
        }

        /**
         * @param address  地址信息
         */
        @JavascriptInterface
        fun getOpenMapsApp(address: String) {
            // Geocodes the address to its first match; on no match or an IOException the method
            // returns without opening anything. It runs on the bridge thread, not the UI thread.
            var convertLatitude: String? = null
            var convertLongitude: String? = null
            //解析返回的经纬度地址字符串
            val geocoder = Geocoder(context, Locale.getDefault())
            try {
                val list = geocoder.getFromLocationName(address, 1)
                //Address包含了经纬度、地址、手机、AdminArea街道等信息。获取我们需要的经纬度
                if (list != null && list.size > 0) {
                    convertLongitude = list[0].longitude.toString()
                    convertLatitude = list[0].latitude.toString()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            if (convertLongitude == null || convertLatitude == null) return
            // Index 0 is the longitude and index 1 the latitude, matching the join order;
            // openMapsApp takes latitude first.
            val coordinates = (convertLongitude + "," + convertLatitude).split(",")
            val longitude = java.lang.Double.valueOf(coordinates[0].trim { it <= ' ' })
            val latitude = java.lang.Double.valueOf(coordinates[1].trim { it <= ' ' })
            openMapsApp(latitude, longitude, address)

        }

        //判断android版本下打开一键定位
        @JavascriptInterface
        fun onLocationClicked(): Boolean {
            return showGPSContacts()
        }

        //调用系统相机(TakePhoto)上传照片
        @JavascriptInterface
        fun onTakePhoto(idCard: String) {
            // The page's id value is saved under "idCard" before the camera screen opens.
            val editor = SPUtils.getInstance(context).preferences.edit()
            editor.putString("idCard", idCard)
            editor.apply()
            val intent = Intent(this@WebViewActivity, QzCameraActivity::class.java)
            startActivity(intent)
        }

        //跳转扫码界面
        @JavascriptInterface
        fun onScanCode(idCard: String) {
            val editor = SPUtils.getInstance(context).preferences.edit()
            editor.putString("idCard", idCard)
            editor.apply()
            // Same "idCard" preference as onTakePhoto, then the scan screen opens.
            val intent = Intent(this@WebViewActivity, CaptureActivity::class.java)
            startActivity(intent)

        }

        @JavascriptInterface
        fun onCallClicked(phoneNumber: String) {
            // Bridge methods run on a WebView background thread, so the dialog is posted to the UI
            // thread.
            runOnUiThread {
                TipsDialog(context).showTips("提示", "直接拨打电话", object : TipsDialog.OnConfirmListner {
                    override fun onConfirm(confirm: Boolean) {
                        if (confirm) startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
                    }
                })
            }
        }

        @JavascriptInterface
        @SuppressLint("MissingPermission")
        fun requestFingerprint() {
            // Below API 23 nothing happens and the page never gets OnFingerVerification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val fingerprintAuth = FingerprintAuth(context)
                val callback = object : FingerprintAuth.Callback {
                    override fun onResult(result: String) {
                        // Only an exact match with FingerprintAuthCallback.SUCCESS counts as
                        // passed; any other result sends false.
                        this@WebViewActivity.fingerprintResult = result == FingerprintAuthCallback.SUCCESS
                        notifyFingerprintResult()
                    }
                }
                val fingerprintManager = fingerprintAuth.fingerprintManager
                // 有指纹硬件且已录入指纹时才发起验证
                if (fingerprintManager != null && fingerprintManager.isHardwareDetected
                    && fingerprintManager.hasEnrolledFingerprints()
                ) {
                    fingerprintManager.authenticate(
                        null, fingerprintAuth.cancellationSignal, 0,
                        FingerprintAuthCallback(fingerprintAuth, callback), null
                    )
                } else {
                    // Without hardware or an enrolled finger, false is sent at once; the post to
                    // the UI thread is needed because WebView calls must run there.
                    this@WebViewActivity.fingerprintResult = false
                    runOnUiThread { notifyFingerprintResult() }
                }
            }

        }

        @JavascriptInterface
        fun getFileToBase64(filePath: String?): String? {
            // A null path throws at once through the !!.
            val file = File(filePath!!)
            // 只读取本应用拍照所存的目录(getExternalFilesDir)下的文件
            val folder = getExternalFilesDir(null) ?: return null
            // Canonical paths resolve ".." and links first, and the appended separator stops a
            // sibling folder such as ".../files2" from passing as ".../files".
            if (!file.canonicalPath.startsWith(folder.canonicalPath + File.separator)) return null
            var bytes: ByteArray? = null
            var input: FileInputStream? = null
            try {
                // Sizes the buffer to the file length and fills it with a single read.
                bytes = ByteArray(file.length().toInt())
                input = FileInputStream(file)
                input.read(bytes)
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                if (input != null) {
                    try {
                        input.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }
            }
            // Base64.DEFAULT output contains line breaks.
            return if (bytes != null) Base64.encodeToString(bytes, Base64.DEFAULT) else null
        }
    }

    /**
     * 自定义全屏
     */
    class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {

        /**
         * Consumes every touch, so nothing beneath the fullscreen video receives input.
         */
        override fun onTouchEvent(evt: MotionEvent): Boolean {
            return true
        }

        init {
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black))
        }

    }

    // 退出全屏视频
    fun exitCustomView() {
        // Does nothing when no fullscreen video is showing, so it is safe to call from the back
        // key and from onHideCustomView.
        if (customView == null) {
            return
        }

        // Clears only the FULLSCREEN flag and leaves the other window flags as they are.
        window.setFlags(0, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val decor = window.decorView as FrameLayout
        decor.removeView(customViewContainer)
        customViewContainer = null
        customView = null
        // customViewCallback is set together with customView, so it is non-null whenever this line
        // is reached.
        customViewCallback!!.onCustomViewHidden()
        webView!!.visibility = View.VISIBLE
    }

    /**
     * Intercepts back only while the WebView has history; otherwise the default handling applies.
     * On a "/home" page the page decides through imgPreviewBack. On a tab root the activity
     * closes, a fullscreen video is exited, and any other page goes back one step.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 是否触发按键为back键或者返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && webView!!.canGoBack()) {
            if (currentUrl.contains("/home")) {
                webView!!.evaluateJavascript("javascript:imgPreviewBack();") { s -> //由于返回的是String类型的，所以需要做下转化
                    isHomePage = java.lang.Boolean.parseBoolean(s)
                    if (isHomePage) {
                        finish()
                    }
                }
            } else {
                if (isHomePage) {
                    finish()
                } else {
                    if (customView != null) {
                        exitCustomView()
                    } else {
                        webView!!.goBack()
                    }
                }
            }

            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    // 将指纹验证结果回传给H5页面
    fun notifyFingerprintResult() {
        // The Boolean is written into the script text as a literal true or false argument.
        webView!!.evaluateJavascript("javascript:OnFingerVerification($fingerprintResult)", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清除webCache
        if (null != webView) {
            // Blanks the page before destroy, and the field is nulled so this block runs at most
            // once.
            webView!!.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView!!.clearHistory()
            webView!!.destroy()
            webView = null
        }
    }

    companion object {
        /**
         * Set in initView; reading it before any instance exists throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: WebViewActivity
        /**
         * One shared MATCH_PARENT params object is used both for the video inside its holder and
         * for the holder on the decor.
         */
        val fullscreenLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        /**
         * The positive button opens the given URL with ACTION_VIEW; the negative button only
         * dismisses the dialog.
         */
        fun showInstallPrompt(
            activity: WebViewActivity,
            appName: String, url: String
        ) {
            val builder = AlertDialog.Builder(activity.context)
            builder.setMessage("未检测到" + appName + "客户端，请安装后重试。")
                .setPositiveButton("立即安装", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        val uri = Uri.parse(url)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        activity.startActivity(intent)
                    }
                })
                .setNegativeButton("取消", null)
                .show()
        }
    }
}
