// Stand-in for PictureSelector 2.x (see config.PictureConfig): opens PictureSelectorActivity, the
// stand-in picker, for a result, reads the selection back from the result, and previews files.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    /** The selection a picker result carries (an empty list when there is none). */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        Object selection = data == null ? null : data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        return selection == null ? new ArrayList<>() : (ArrayList<LocalMedia>) selection;
    }

    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        preview(medias.get(position).getPath(), PictureConfig.TYPE_IMAGE);
    }

    public void externalPictureVideo(String path) {
        preview(path, PictureConfig.TYPE_VIDEO);
    }

    public void externalPictureAudio(String path) {
        preview(path, PictureConfig.TYPE_AUDIO);
    }

    private void preview(String path, int type) {
        activity.startActivity(new Intent(activity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_PREVIEW, path)
                .putExtra(PictureSelectorActivity.EXTRA_TYPE, type));
    }
}
