/*
 * Paints, on every draw, four dim rectangles around the framing rectangle reported by the shared
 * CameraManager instance, then a 4-pixel outline of that rectangle. When there is no manager or no
 * frame, nothing is drawn.
 */
package com.oa.android.rf.taxihome.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.camera.CameraManager;

/**
 * Drawn over the camera preview: dims everything but the framing square and outlines it.
 */
public final class ViewfinderView extends View {
    private final Paint paint = new Paint();

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = CameraManager.cameraManager == null ? null : CameraManager.cameraManager.getFramingRect();
        if (frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.dim));
        // The top band, the left and right strips between frame.top and frame.bottom, and the
        // bottom band together cover everything but the frame, with no overlap.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        // The one Paint is reused, so style, width and color are reset for the outline.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(getResources().getColor(R.color.color_0a80fc));
        canvas.drawRect(frame, paint);
    }
}
