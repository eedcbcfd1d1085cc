// Stand-in for CameraX (see UseCase): takes a picture once bound, writes it as a JPEG file and
// reports on the executor given. With no camera device here, the picture is a blank frame.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        // The whole capture, including the file write, runs on the given executor; CameraX does
        // the work on its own threads and uses the executor only to deliver the callback.
        executor.execute(() -> {
            if (!bound) {
                callback.onError(new ImageCaptureException("Not bound to a valid Camera", null));
                return;
            }
            Bitmap frame = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
            try (FileOutputStream out = new FileOutputStream(options.file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                callback.onError(new ImageCaptureException("Failed to write " + options.file, e));
                return;
            }
            callback.onImageSaved(new OutputFileResults());
        });
    }

    public static final class Builder {
        public ImageCapture build() {
            return new ImageCapture();
        }
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }
}
