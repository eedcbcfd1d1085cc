package com.oa.android.rf.taxihome.utils;

import java.util.Locale;

/**
 * Time texts for the screens.
 */
public class TimeZoneUtil {

    /** Milliseconds as "HH:mm:ss"; below zero shows "00:00:00". */
    public static String formatTime(long millis) {
        long seconds = Math.max(0, millis / 1000);
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
