/*
 * Fetches an image with HttpURLConnection on a new thread and writes it under the app's external
 * pictures folder. It then posts a toast to the main thread with the saved path or a failure
 * message.
 */
package com.oa.android.rf.taxihome.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image on a worker thread into the app's pictures folder and says with a toast
 * where it went.
 */
public class DonwloadSaveImgUtil {
    public static void donwloadImg(Context context, String url) {
        // Holds the application context so the thread keeps no activity alive while it downloads.
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String msg;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Any status but 200, even another 2xx, counts as a failure.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new Exception("HTTP " + connection.getResponseCode());
                }
                // A file of the same name in that folder is overwritten.
                File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName(url));
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
                msg = "图片已保存到" + file.getAbsolutePath();
            } catch (Exception e) {
                // Every failure (network, status or disk) gives the same message.
                msg = "图片下载失败";
            }
            String text = msg;
            // A toast needs a Looper thread, so it is posted to the main one.
            main.post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
        }).start();
    }

    /** The file name: the last part of the address's path. */
    private static String fileName(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        // An address with no path segment, such as a bare host, gets a name from the current time
        // in milliseconds.
        return path == null ? System.currentTimeMillis() + ".png" : path;
    }
}
