/*
 * Checks three things MyApplication.onCreate sets up: the crash handler, push start-up and the
 * floating button. The crash test installs a recording handler before onCreate, so the app's
 * handler must write crash.log and then pass the throwable on to it. The push test counts log
 * entries tagged "PushManager" before and after onCreate, with the "isFirst" preference set to
 * false. The floating button test reads the app's private FloatingButtonManager by reflection and
 * moves GuideActivity between foreground and background, checking the window manager's views.
 */
package com.oa.android.rf.taxihome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.oa.android.rf.taxihome.activity.GuideActivity;
import com.oa.android.rf.taxihome.base.MyApplication;
import com.oa.android.rf.taxihome.utils.FloatingButtonManager;
import com.oa.android.rf.taxihome.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void crashIsWrittenToCrashLog() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // stands for the system's handler, which ends the process
        List<Throwable> passedOn = new ArrayList<>();
        // It is installed before onCreate, so the app's handler finds it and passes throwables on
        // to it.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> passedOn.add(e));
        app.onCreate();
        IllegalStateException boom = new IllegalStateException("boom");
        // This calls whichever handler onCreate installed, which is no longer the recording one.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), boom);

        String log = new String(Files.readAllBytes(new File(app.getExternalFilesDir(null), "crash.log").toPath()));
        assertTrue(log.contains("IllegalStateException: boom"));
        // The same throwable object is passed on, exactly once.
        assertEquals(List.of(boom), passedOn);
    }

    @Test
    public void pushStartsOnlyAfterConsent() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The app Robolectric has already created, with default preferences, has logged nothing
        // under this tag.
        assertEquals(0, ShadowLog.getLogsForTag("PushManager").size());

        SPUtils.getInstance(app).preferences.edit().putBoolean("isFirst", false).apply();
        app.onCreate();
        // With "isFirst" false, a new onCreate makes exactly one "PushManager" log entry.
        assertEquals(1, ShadowLog.getLogsForTag("PushManager").size());
    }

    @Test
    public void floatingButtonShowsWhileTheAppIsInTheBackground() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        // As in a new process: no file chooser has been opened, and the manifest's provider that
        // reports the process lifecycle is created, as the system would.
        MyApplication.isOpenFile = false;
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        FloatingButtonManager button = ReflectionHelpers.getField(app, "floatingButtonManager");
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class).setup();

        // Stopping the only activity puts the app in the background, and a second of looper time
        // lets the app react to that.
        guide.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Without overlay permission, going to the background asks for it and shows no button.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
        assertNull(button.floatingView);
        ShadowSettings.setCanDrawOverlays(true);
        guide.restart().resume();
        guide.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With permission granted, the next trip to the background adds the button to the window
        // manager.
        assertTrue(windows.getViews().contains(button.floatingView));
        button.floatingView.performClick();
        Intent back = shadowOf(app).getNextStartedActivity();
        // Tapping the button brings GuideActivity back.
        assertEquals(GuideActivity.class.getName(), back.getComponent().getClassName());

        guide.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Returning to the foreground removes the button.
        assertNull(button.floatingView);

        guide.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View shown = button.floatingView;
        assertTrue(windows.getViews().contains(shown));
        guide.destroy();
        // Destroying the activity while it is in the background also removes the button from the
        // window.
        assertFalse(windows.getViews().contains(shown));
    }
}
