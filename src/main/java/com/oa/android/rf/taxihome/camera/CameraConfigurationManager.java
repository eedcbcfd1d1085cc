/*
 * Shared camera settings: the screen and camera resolutions and the preview format code and name.
 * They sit in public mutable fields that DecodeHandler reads. Nothing here assigns them, so they
 * stay null or 0 until other code sets them.
 */
package com.oa.android.rf.taxihome.camera;

import android.content.Context;
import android.graphics.Point;

import java.util.regex.Pattern;

public final class CameraConfigurationManager {

    public static final Pattern COMMA_PATTERN = Pattern.compile(",");

    public CameraConfigurationManager(Context context) {
        this.context = context;
    }

    public final Context context;

    public Point cameraResolution;
    public Point screenResolution;

    public int previewFormat;
    public String previewFormatString;

}
