// Stand-in for PictureSelector 2.x (see config.PictureConfig): the picker and the preview. As a
// picker it is a device with no camera and no gallery: it writes one picture (a real JPEG, drawn
// here) into the app's pictures folder and returns it as the selection. As a preview it shows a
// picture, or plays a video or audio file; a tap closes it.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_CAMERA = "camera";
    static final String EXTRA_PREVIEW = "preview";
    static final String EXTRA_TYPE = "type";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String preview = getIntent().getStringExtra(EXTRA_PREVIEW);
        if (preview != null) {
            View view;
            if (getIntent().getIntExtra(EXTRA_TYPE, PictureConfig.TYPE_IMAGE) == PictureConfig.TYPE_IMAGE) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 2;
                ImageView image = new ImageView(this);
                image.setImageBitmap(BitmapFactory.decodeFile(preview, options));
                view = image;
            } else {
                VideoView video = new VideoView(this);
                video.setVideoPath(preview);
                video.start();
                view = video;
            }
            view.setOnClickListener(v -> finish());
            setContentView(view);
            return;
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir != null ? dir : getFilesDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture(getIntent().getBooleanExtra(EXTRA_CAMERA, false)).compress(Bitmap.CompressFormat.JPEG, 90, out);
            ArrayList<LocalMedia> selection = new ArrayList<>();
            selection.add(new LocalMedia(file.getPath(), "image/jpeg"));
            setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, selection));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** A 1600 x 1200 frame: sky, ground and a sun; the camera's is bluer than the gallery's. */
    private static Bitmap picture(boolean camera) {
        Bitmap bitmap = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(camera ? Color.rgb(120, 170, 230) : Color.rgb(170, 190, 210));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(90, 140, 70));
        canvas.drawRect(0, 800, 1600, 1200, paint);
        paint.setColor(Color.rgb(250, 210, 60));
        canvas.drawCircle(1200, 300, 150, paint);
        return bitmap;
    }
}
