package com.oa.android.rf.taxihome.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;

/**
 * Opens the back camera for the scanner, fills the configuration that DecodeHandler reads and hands
 * preview frames to a handler.
 */
public final class CameraManager {
    public static CameraManager cameraManager;
    public final CameraConfigurationManager configManager;
    public Rect framingRectInPreview;
    private Rect framingRect;
    private Camera camera;

    public CameraManager(Context context) {
        configManager = new CameraConfigurationManager(context);
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        camera = Camera.open();
        if (camera == null) {
            throw new IOException("没有可用的相机");
        }
        camera.setPreviewDisplay(holder);
        Camera.Parameters parameters = camera.getParameters();
        Point screen = new Point();
        ((WindowManager) configManager.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(screen);
        configManager.screenResolution = screen;
        Camera.Size size = parameters.getPreviewSize();
        configManager.cameraResolution = new Point(size.width, size.height);
        configManager.previewFormat = parameters.getPreviewFormat();
        configManager.previewFormatString = parameters.get("preview-format");
        camera.setDisplayOrientation(90);
        camera.startPreview();
    }

    public void closeDriver() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * The next preview frame goes to handler as message what, with the frame's width and height.
     */
    public void requestPreviewFrame(Handler handler, int what) {
        if (camera != null) {
            Point resolution = configManager.cameraResolution;
            camera.setOneShotPreviewCallback((data, c) ->
                    handler.obtainMessage(what, resolution.x, resolution.y, data).sendToTarget());
        }
    }

    /**
     * The square in the middle of the screen where a code is looked for, in screen coordinates.
     */
    public Rect getFramingRect() {
        if (framingRect == null && configManager.screenResolution != null) {
            Point screen = configManager.screenResolution;
            int side = Math.min(screen.x, screen.y) * 3 / 4;
            int left = (screen.x - side) / 2;
            int top = (screen.y - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }
}
