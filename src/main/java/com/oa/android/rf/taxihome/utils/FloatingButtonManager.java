package com.oa.android.rf.taxihome.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

/**
 * Holds the floating button that MyApplication shows while the app is in the background.
 */
public class FloatingButtonManager {
    public final Context context;
    public final WindowManager windowManager;
    public View floatingView;

    public FloatingButtonManager(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * 点击悬浮按钮回到应用
     */
    public static class FloatingButtonClickListener implements View.OnClickListener {
        private final FloatingButtonManager manager;

        public FloatingButtonClickListener(FloatingButtonManager manager) {
            this.manager = manager;
        }

        @Override
        public void onClick(View v) {
            Context context = manager.context;
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(intent);
        }
    }
}
