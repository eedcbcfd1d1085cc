/*
 * Drives a QR scan from the lifecycle of the preview surface. When the surface exists and camera
 * permission is held, openCamera opens the shared CameraManager.cameraManager on it, starts a
 * "decode" HandlerThread and builds a DecodeHandler there. That thread then posts decode_failed to
 * the main-thread handler, which asks the camera for a preview frame addressed to the
 * DecodeHandler as R.id.decode. When the surface is destroyed, the decode side is stopped and the
 * camera is closed. Each run of initView replaces both the static instance and the static camera
 * manager.
 */
package com.oa.android.rf.taxihome.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.camera.CameraManager;
import com.oa.android.rf.taxihome.decode.DecodeHandler;
import com.oa.android.rf.taxihome.view.ViewfinderView;

import java.io.IOException;
import java.util.EnumSet;
import java.util.Hashtable;

/**
 * QR scanner: camera frames are decoded on a worker thread by DecodeHandler until a code of this
 * system is found.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback {
    /**
     * Set to the latest activity in initView and never cleared here.
     */
    public static CaptureActivity instance;

    @BindView(R.id.surfaceview)
    SurfaceView surfaceView;
    @BindView(R.id.viewfinderview)
    ViewfinderView viewfinderView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    /** 收到 decode_failed 时请求下一帧 */
    public Handler handler;
    /**
     * Both are null until openCamera succeeds and null again after surfaceDestroyed; decodeHandler
     * also stays null until the posted runnable has run on the decode thread.
     */
    private HandlerThread decodeThread;
    private DecodeHandler decodeHandler;

    @Override
    protected int getContentView() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initView() {
        instance = this;
        // A new manager for each activity; openCamera and surfaceDestroyed read this shared static
        // rather than a field of their own.
        CameraManager.cameraManager = new CameraManager(this);
        handler = new Handler(Looper.getMainLooper(), message -> {
            // The null check skips the frame request while no DecodeHandler exists, for example
            // after surfaceDestroyed has cleared it.
            if (message.what == R.id.decode_failed && decodeHandler != null) {
                CameraManager.cameraManager.requestPreviewFrame(decodeHandler, R.id.decode);
            }
            return true;
        });
    }

    @Override
    protected void initData(Bundle bundle) {
        surfaceView.getHolder().addCallback(this);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Without permission the camera opens once the request it makes is granted.
        if (checkCameraPermissions()) {
            openCamera(holder);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, and only for the REQUEST_PERMISSIONS code; on
        // denial the camera stays closed.
        if (requestCode == REQUEST_PERMISSIONS && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera(surfaceView.getHolder());
        }
    }

    private void openCamera(SurfaceHolder holder) {
        try {
            CameraManager.cameraManager.openDriver(holder);
        } catch (IOException | RuntimeException e) {
            Log.d("xys", "打开相机失败", e);
            return;
        }
        Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        // The DecodeHandler is built on the decode thread, and the first decode_failed is sent
        // only after that, so no frame is requested before the handler exists.
        new Handler(decodeThread.getLooper()).post(() -> {
            decodeHandler = new DecodeHandler(this, hints);
            handler.sendEmptyMessage(R.id.decode_failed);
        });
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // If the handler was never built, the thread is quit directly; otherwise R.id.quit is sent
        // to the handler and stopping is left to it.
        if (decodeHandler != null) {
            decodeHandler.sendEmptyMessage(R.id.quit);
            decodeHandler = null;
        } else if (decodeThread != null) {
            decodeThread.quit();
        }
        decodeThread = null;
        CameraManager.cameraManager.closeDriver();
    }
}
