package com.oa.android.rf.taxihome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.oa.android.rf.taxihome.bean.UserBean;
import com.oa.android.rf.taxihome.utils.SPUtils;
import com.oa.android.rf.taxihome.utils.StoreMember;
import com.wangnan.library.GestureLockView;

import org.robolectric.RuntimeEnvironment;

import server.AccountApi;
import server.StandInServer;

/** What the account tests do on the screens: log a driver in, type, click, draw a pattern. */
final class Accounts {
    /** Logs in a driver of the stand-in as a login would: the member and his token. */
    static void logIn(String cardId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StoreMember.getInstance().saveMember(app, new Gson().fromJson(StandInServer.find("drivers", "card_id", cardId), UserBean.class));
        SPUtils.getInstance(app).put("access_token", AccountApi.jwt(cardId));
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Draws a pattern (the points' numbers 0-8) with one finger across the lock view. */
    static void draw(GestureLockView view, String pattern) {
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        long now = SystemClock.uptimeMillis();
        float x = 0;
        float y = 0;
        for (int i = 0; i < pattern.length(); i++) {
            int point = pattern.charAt(i) - '0';
            x = (point % 3 + 0.5f) * cell;
            y = (point / 3 + 0.5f) * cell;
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
