package com.oa.android.rf.taxihome;

/**
 * Build settings that the code reads (a Gradle build would generate this class).
 */
public final class BuildConfig {
    public static final String PUSH_APPID = "taxihome";
}
