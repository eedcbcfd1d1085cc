/*
 * Application subclass that holds process-wide static state, routes uncaught exceptions into a
 * crash.log file, starts push only under a stored preference flag, and shows a floating overlay
 * button while the app sits in the background. onCreate runs in a fixed order: it publishes the
 * singleton, installs the crash handler, reads the flag, then registers the observers. The
 * observers share one FloatingButtonManager, whose floatingView field acts as the marker for
 * whether a button is on screen. The view is added on process ON_STOP and removed either on
 * ON_START or when the last activity is destroyed.
 */
package com.oa.android.rf.taxihome.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.amap.api.services.core.LatLonPoint;
import com.igexin.sdk.PushManager;
import com.oa.android.rf.taxihome.utils.FloatingButtonManager;
import com.oa.android.rf.taxihome.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
 * The singleton is only assigned in onCreate, so getContext and getInstance return null if called
 * before the framework creates the application.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    public static String PushClientId = "";
    /**
     * Read and reset only by the ON_STOP handler: when true, the next background transition is
     * swallowed once, and no overlay or permission prompt appears.
     */
    public static boolean isOpenFile = false;
    /** 支付状态与下单id，支付成功后清空 */
    public static String state;
    public static int xdOrderId;
    /** 最近一次定位，MainActivity 定位成功后写入；为空表示尚未定位 */
    public static LatLonPoint location;
    /** 推送设备号，登录成功后保存 */
    public static String deviceTokenPush;
    /**
     * Holds the stored "isFirst" preference, read once in onCreate with a default of true when the
     * key is absent.
     */
    private boolean isFirst;
    /**
     * Becomes true on the first ON_STOP that is not swallowed and is never reset, so ON_START does
     * no removal work until the app has gone to the background at least once.
     */
    private boolean isFirstShow = false;
    /**
     * Assigned in initObserver; every lifecycle callback below dereferences it without a null
     * check, so initObserver must run before any of them fire.
     */
    private FloatingButtonManager floatingButtonManager;

    public static Context getContext() {
        return instance;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /** Keeps the push device token in the preference store under "deviceToken". */
    public void saveDeviceToken(String deviceToken) {
        SPUtils.getInstance(this).put("deviceToken", deviceToken);
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    /**
     * Net count of activities created minus destroyed, so it tracks live activities rather than
     * visible ones.
     */
    private int activityReferenceCount = 0;

    /**
     * 注册应用前后台切换监听与Activity生命周期回调，切到后台时显示悬浮按钮，回到前台或应用退出时隐藏
     */
    public void initObserver() {
        floatingButtonManager = new FloatingButtonManager(this);
        // The process lifecycle reports ON_STOP when the app as a whole leaves the foreground and
        // ON_START when it returns, not for each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
                    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                    public void onMoveToBackground() {
                        Log.d("xys", "111运行到后台" + isFirstShow + ";" + isOpenFile);
                        //检测isOpenFile点击打开文件 动作产生的不算从后台切换的行为
                        if (isOpenFile) {
                            isOpenFile = false;
                        } else {
                            //动态申请悬浮窗权限
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // Without overlay permission the settings page is opened instead;
                                // the later canDrawOverlays check then fails as well, so no button
                                // is added on this pass.
                                if (!Settings.canDrawOverlays(MyApplication.getContext())) {
                                    //若没有权限，跳转到设置页面
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                            Uri.parse("package:" + getPackageName()));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//注意，非Activity的Context启动Activity时，如果Intent不添加FLAG_ACTIVITY_NEW_TASK标志，会报错！
                                    MyApplication.getContext().startActivity(intent);
                                }
                            }
                            //切换到后台
                            isFirstShow = true;

                            //显示悬浮窗
                            FloatingButtonManager manager = floatingButtonManager;
                            // The view is added only while none is shown, so a repeated ON_STOP
                            // cannot stack a second button; foreground and exit handling set it
                            // back to null so the next ON_STOP adds a fresh one. Without the
                            // overlay permission no window may be added, so none is.
                            if (manager.floatingView == null && Settings.canDrawOverlays(MyApplication.getContext())) {
                                //悬浮按钮布局
                                manager.floatingView = LayoutInflater.from(manager.context).inflate(2131361836, null);
                                DisplayMetrics metrics = new DisplayMetrics();
                                // The screen height in pixels is needed only to place the button
                                // vertically.
                                manager.windowManager.getDefaultDisplay().getMetrics(metrics);
                                int heightPixels = metrics.heightPixels;
                                int measuredHeight = manager.floatingView.getMeasuredHeight();
                                // TYPE_APPLICATION_OVERLAY is used from Android O and TYPE_PHONE
                                // before it; FLAG_NOT_FOCUSABLE keeps key input going to the
                                // windows underneath.
                                WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                                        WindowManager.LayoutParams.WRAP_CONTENT,
                                        WindowManager.LayoutParams.WRAP_CONTENT,
                                        android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                                                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                                                : WindowManager.LayoutParams.TYPE_PHONE,
                                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                        PixelFormat.TRANSLUCENT);
                                // With START|BOTTOM gravity, x is measured from the left edge and
                                // y upward from the bottom edge.
                                params.gravity = Gravity.START | Gravity.BOTTOM;
                                params.x = 10;
                                //距底部约为屏幕高度的四分之一
                                params.y = heightPixels / 4 - measuredHeight / 2;
                                manager.windowManager.addView(manager.floatingView, params);
                                // Tap handling belongs to FloatingButtonManager's listener, which
                                // receives the manager so it can reach the same view and window
                                // manager.
                                manager.floatingView.setOnClickListener(
                                        new FloatingButtonManager.FloatingButtonClickListener(manager));
                            }
                        }
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_START)
                    public void onMoveToForeground() {
                        // Skips the ON_START that comes with launch, since no button can exist
                        // before the first background transition.
                        if (isFirstShow) {
                            Log.d("xys", "333运行到前台");
                            //隐藏悬浮窗
                            FloatingButtonManager manager = floatingButtonManager;
                            View floatingView = manager.floatingView;
                            if (floatingView != null) {
                                // The view is removed before the field is cleared, and the null is
                                // what lets the next ON_STOP add a new button.
                                manager.windowManager.removeView(floatingView);
                                manager.floatingView = null;
                            }
                        }
                    }
                }
        );
        // Activity callbacks are used because destruction of the last activity does not pass
        // through the process ON_START path that would otherwise hide the button.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                activityReferenceCount++;
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                activityReferenceCount--;
                // Zero means no activity remains, so the overlay is removed even though the
                // process itself may keep running.
                if (activityReferenceCount == 0) {
                    //所有Activity已销毁，应用退出
                    Log.d("xys", "222应用被终止");
                    //隐藏悬浮窗
                    FloatingButtonManager manager = floatingButtonManager;
                    View floatingView = manager.floatingView;
                    if (floatingView != null) {
                        manager.windowManager.removeView(floatingView);
                        manager.floatingView = null;
                    }
                }
            }

            @Override public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }
        });
    }

    @Override public void onCreate() {
        super.onCreate();
        instance = this;
        // The handler is constructed before it is installed, so its mDefaultHandler captures the
        // previous default handler rather than itself.
        Thread.setDefaultUncaughtExceptionHandler(new MyUncaughtExceptionHandler(this));
        // The flag defaults to true when the key was never written.
        isFirst = SPUtils.getInstance(instance).preferences.getBoolean("isFirst", true);
        // Push is initialized only when the stored flag is already false, and in that branch the
        // flag is written back as false.
        if (!isFirst) {
            SharedPreferences.Editor editor = SPUtils.getInstance(instance).preferences.edit();
            editor.putBoolean("isFirst", false);
            editor.apply();
            //消息推送相关初始化配置
            PushManager.getInstance().initialize(this);
        }
        // Called after instance is assigned, because the callbacks look up the context through
        // getContext.
        initObserver();
    }

    /**
     * 捕获未处理的异常并写入crash.log
     */
    public static class MyUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
        /**
         * Used only to locate the app-specific external files directory when writing the log.
         */
        private final Application mApplication;
        // 原有的处理器（系统的会结束进程），记录后交给它
        private final Thread.UncaughtExceptionHandler mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        public MyUncaughtExceptionHandler(Application application) {
            mApplication = application;
        }

        @Override public void uncaughtException(Thread t, Throwable e) {
            // FileOutputStream opens without append, so each crash overwrites the previous log.
            File file = new File(mApplication.getExternalFilesDir(null), "crash.log");
            try (PrintWriter pw = new PrintWriter(new FileOutputStream(file))) {
                e.printStackTrace(pw);
            } catch (Exception ex) {
                // A failure to write the log is printed, and the exception is still forwarded
                // below.
                ex.printStackTrace();
            }
            // Forwarding lets the earlier handler run its normal crash handling; if none was set,
            // nothing further happens here after logging.
            if (mDefaultHandler != null) {
                mDefaultHandler.uncaughtException(t, e);
            }
        }
    }
}
