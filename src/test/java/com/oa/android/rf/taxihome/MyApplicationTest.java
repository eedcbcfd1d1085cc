package com.oa.android.rf.taxihome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.oa.android.rf.taxihome.base.MyApplication;
import com.oa.android.rf.taxihome.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void crashIsWrittenToCrashLog() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));

        String log = new String(Files.readAllBytes(new File(app.getExternalFilesDir(null), "crash.log").toPath()));
        assertTrue(log.contains("IllegalStateException: boom"));
    }

    @Test
    public void pushStartsOnlyAfterConsent() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertEquals(0, ShadowLog.getLogsForTag("PushManager").size());

        SPUtils.getInstance(app).preferences.edit().putBoolean("isFirst", false).apply();
        app.onCreate();
        assertEquals(1, ShadowLog.getLogsForTag("PushManager").size());
    }
}
