/*
 * Decodes camera preview frames into barcode text on the thread that owns this handler's looper.
 * handleMessage either decodes a frame or quits the looper. decode rotates the frame a quarter
 * turn, maps the on-screen framing rectangle into preview coordinates once and caches it on
 * CameraManager, crops the frame to that area, and runs the MultiFormatReader. Text containing
 * "taxiHome" goes to the UI thread as a ScanResultTask, which passes it to the WebViewActivity
 * page and finishes the capture activity. Any other text, or no result, sends decode_failed to the
 * activity's handler.
 */
package com.oa.android.rf.taxihome.decode;

import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.activity.CaptureActivity;
import com.oa.android.rf.taxihome.activity.WebViewActivity;
import com.oa.android.rf.taxihome.camera.CameraConfigurationManager;
import com.oa.android.rf.taxihome.camera.CameraManager;
import com.oa.android.rf.taxihome.camera.PlanarYUVLuminanceSource;

import org.json.JSONObject;

import java.util.Hashtable;

public final class DecodeHandler extends Handler {

    /**
     * The hints are set once, and the same reader is reused for every frame this handler decodes.
     */
    public DecodeHandler(CaptureActivity activity, Hashtable<DecodeHintType, Object> hints) {
        multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);
        this.activity = activity;
    }

    public final CaptureActivity activity;

    public final MultiFormatReader multiFormatReader;


    @Override
    public void handleMessage(Message message) {
        // For decode, obj carries the frame bytes, arg1 the width and arg2 the height; any other
        // what value is ignored.
        switch (message.what) {
            case R.id.decode:
                decode((byte[]) message.obj, message.arg1, message.arg2);
                break;
            case R.id.quit:
                // Stops the looper of the thread running this handler, so no further queued
                // messages are handled.
                Looper.myLooper().quit();
                break;
        }
    }

    private void decode(byte[] data, int width, int height) {
        Result rawResult = null;

        // rotate the preview frame by 90 degrees for portrait scanning
        byte[] rotatedData = new byte[data.length];
        // Source pixel (x, y) goes to row x, column height-1-y of a frame that is height pixels
        // wide. Example: width 4, height 3, pixel x=1, y=0 (index 1) lands at 1*3+3-0-1 = 5, which
        // is row 1, column 2. Only the first width*height bytes are moved; any remaining bytes of
        // rotatedData stay zero.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++)
                rotatedData[x * height + height - y - 1] = data[x + y * width];
        }
        int tmp = width; // the rotated frame has width and height swapped
        width = height;
        height = tmp;

        CameraManager cameraManager = CameraManager.cameraManager;
        // The mapped rectangle is computed on the first frame only, and every later frame reuses
        // the cached value.
        if (cameraManager.framingRectInPreview == null) {
            // map the framing rect from screen coordinates to preview coordinates
            Rect rect = new Rect(cameraManager.getFramingRect());
            CameraConfigurationManager configManager = cameraManager.configManager;
            Point screenResolution = configManager.screenResolution;
            Point cameraResolution = configManager.cameraResolution;
            // Axes are swapped after rotation, so x scales by camera.y / screen.x. Example: left
            // 300, camera.y 720, screen.x 1080 gives 200. Multiplying before dividing keeps
            // precision; the result is truncated.
            rect.left = rect.left * cameraResolution.y / screenResolution.x;
            rect.right = rect.right * cameraResolution.y / screenResolution.x;
            // Top and bottom scale by camera.x / screen.y. Example: top 600, camera.x 1280 and
            // screen.y 1920 give 600*1280/1920 = 400.
            rect.top = rect.top * cameraResolution.x / screenResolution.y;
            rect.bottom = rect.bottom * cameraResolution.x / screenResolution.y;
            cameraManager.framingRectInPreview = rect;
        }
        Rect framingRect = cameraManager.framingRectInPreview;
        CameraConfigurationManager configManager = cameraManager.configManager;
        int previewFormat = configManager.previewFormat;
        String previewFormatString = configManager.previewFormatString;
        PlanarYUVLuminanceSource source;
        // Only NV16, NV21 or "yuv420p" are accepted; any other format throws
        // IllegalArgumentException out of handleMessage. Both branches crop the rotated frame with
        // the swapped width and height.
        if (previewFormat != ImageFormat.NV16 && previewFormat != ImageFormat.NV21) {
            if (!"yuv420p".equals(previewFormatString)) {
                throw new IllegalArgumentException("Unsupported picture format: " + previewFormat + "/" + previewFormatString);
            }
            source = new PlanarYUVLuminanceSource(rotatedData, width, height, framingRect.left, framingRect.top,
                    framingRect.width(), framingRect.height());
        } else {
            source = new PlanarYUVLuminanceSource(rotatedData, width, height, framingRect.left, framingRect.top,
                    framingRect.width(), framingRect.height());
        }
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        try {
            rawResult = multiFormatReader.decodeWithState(bitmap);
        } catch (ReaderException re) {
            // no code found in this frame
        } finally {
            // Resetting in finally clears the reader's state after a success, after a
            // ReaderException, and before any other exception propagates.
            multiFormatReader.reset();
        }

        if (rawResult != null) {
            Log.d("xys", rawResult.getText());

            // contains is case-sensitive, so only text holding exactly "taxiHome" is passed on.
            if (rawResult.getText().contains("taxiHome")) {
                final String scanResult = rawResult.getText();
                activity.runOnUiThread(new ScanResultTask(this, scanResult));
            }else {
                Toast.makeText(activity,"请扫描此系统生成的二维码",Toast.LENGTH_LONG).show();
                // A rejected code is reported with the same decode_failed message as a frame with
                // no code.
                Message message = Message.obtain(activity.handler,R.id.decode_failed);
                message.sendToTarget();
            }


        } else {
            Message message = Message.obtain(activity.handler,R.id.decode_failed);
            message.sendToTarget();
        }
    }

    /**
     * Runs on the UI thread through runOnUiThread, and holds the handler only to reach its capture
     * activity.
     */
    public static class ScanResultTask implements Runnable {
        public final DecodeHandler decodeHandler;

        public final String scanResult;

        public ScanResultTask(DecodeHandler decodeHandler, String scanResult) {
            this.decodeHandler = decodeHandler;
            this.scanResult = scanResult;
        }

        @Override
        public void run() {
            WebViewActivity webViewActivity = WebViewActivity.instance;
            // When no WebViewActivity instance exists, the result is dropped, but the capture
            // activity is still finished.
            if (webViewActivity != null)
                // pass the scan result as a quoted string literal
                webViewActivity.webView.evaluateJavascript("javascript:getScanResult(" + JSONObject.quote(this.scanResult) + ")", null);
            this.decodeHandler.activity.finish();
        }
    }
}
