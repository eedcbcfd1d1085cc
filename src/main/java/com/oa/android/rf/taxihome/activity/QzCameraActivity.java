/*
 * Takes a photo with the front camera and hands its path to the page in the open WebViewActivity.
 * The camera is bound in onCreate when permission is already held, or in
 * onRequestPermissionsResult once it is granted. startCamera waits for the CameraX provider, and
 * bindPreview ties a preview and an ImageCapture to this activity's lifecycle. A shutter tap saves
 * a JPEG on a background thread. Once it is saved, the code calls getPhotoResult in the page on
 * the UI thread and closes the screen.
 */
package com.oa.android.rf.taxihome.activity;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.util.concurrent.ListenableFuture;
import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.utils.SPUtils;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class QzCameraActivity extends BaseActivity {

    /**
     * Single background thread on which ImageCapture writes the file and runs its callbacks. This
     * is why onImageSaved has to switch back to the UI thread.
     */
    public Executor executor = Executors.newSingleThreadExecutor();
    public ImageCapture imageCapture;
    @BindView(R.id.previewView)
    public PreviewView previewView;

    @Override
    public void initView() {
        SharedPreferences sharedPreferences = SPUtils.getInstance(context).sharedPreferences;
        String idCard = sharedPreferences.getString("idCard", "");
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @OnClick(R.id.takePicture)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.takePicture:
                // The file is named <millis>.jpg in the app's external files directory, so taps in
                // different milliseconds never overwrite each other.
                File photoFile = new File(getExternalFilesDir(null), System.currentTimeMillis()+".jpg");
                ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).build();
                // imageCapture is set once bindPreview has run, i.e. once the camera permission is
                // held; a tap before that takes no photo.
                if (imageCapture == null) {
                    break;
                }
                imageCapture.takePicture(outputFileOptions,executor, new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                        // 回到主线程把照片路径交给网页，然后关闭本页
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                WebViewActivity webViewActivity = WebViewActivity.instance;
                                // With no WebViewActivity open the path is dropped, but the camera
                                // screen still closes.
                                if (webViewActivity != null) {
                                    String path = photoFile.getPath();
                                    // The path is placed inside single quotes in a JavaScript
                                    // call, giving javascript:getPhotoResult('<path>'). The page
                                    // must define getPhotoResult for the call to do anything.
                                    String data = "javascript:getPhotoResult('" + path + "')";
                                    webViewActivity.webView.evaluateJavascript(data, null);
                                }
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException e) {
                        // A failed capture is only logged. The screen stays open, so the user can
                        // tap again.
                        Log.d("xys","Photo capture failed: " + e.getMessage(), e);
                    }
                });
                break;
        }
    }

    @Override
    public int getContentView() {
        return 2131361821;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Without permission the camera is bound once the request it makes is granted.
        if (checkCameraPermissions()){
            startCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera starts only when the request code matches and the first permission in the
        // result was granted. Otherwise the preview stays empty and taps take no photo.
        if (requestCode == REQUEST_PERMISSIONS && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        }
    }

    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor, so bindPreview works with the PreviewView and
        // the lifecycle on the UI thread.
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                bindPreview(cameraProvider);
            } catch (ExecutionException | InterruptedException e) {
                // 获取相机失败时不绑定预览
            }
        }, ContextCompat.getMainExecutor(this));
    }

    public final void bindPreview(@NonNull ProcessCameraProvider cameraProvider) {
        Preview preview = new Preview.Builder().build();
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build();
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        imageCapture = new ImageCapture.Builder().build();
        // unbindAll clears use cases bound earlier, so a second startCamera does not bind them
        // twice.
        cameraProvider.unbindAll();
        // Binding to this activity's lifecycle lets CameraX open and close the camera as the
        // activity starts and stops, so onDestroy needs no camera cleanup.
        cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
