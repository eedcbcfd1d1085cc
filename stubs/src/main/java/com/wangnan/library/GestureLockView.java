// Stand-in for GestureLockView (not served): draws the 3x3 points with its painter, follows the
// finger across them and reports the pattern as the points' numbers 0-8 in the order touched.
package com.wangnan.library;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.wangnan.library.listener.OnGestureLockListener;
import com.wangnan.library.painter.Painter;

import java.util.ArrayList;
import java.util.List;

public class GestureLockView extends View {
    private final List<Integer> pattern = new ArrayList<>();
    private Painter painter = new Painter();
    private OnGestureLockListener listener;
    private boolean error;

    public GestureLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPainter(Painter painter) {
        this.painter = painter;
        invalidate();
    }

    public void setGestureLockListener(OnGestureLockListener listener) {
        this.listener = listener;
    }

    public void clearView() {
        pattern.clear();
        error = false;
        invalidate();
    }

    public void showErrorStatus(long millis) {
        error = true;
        invalidate();
        postDelayed(this::clearView, millis);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                clearView();
                if (listener != null) {
                    listener.onStarted();
                }
                // the point under the finger counts from the start, as on a move
            case MotionEvent.ACTION_MOVE:
                int point = pointAt(event.getX(), event.getY());
                if (point >= 0 && !pattern.contains(point)) {
                    pattern.add(point);
                    invalidate();
                    if (listener != null) {
                        listener.onProgress(result());
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null && !pattern.isEmpty()) {
                    listener.onComplete(result());
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** The point whose circle holds (x, y), or -1. */
    private int pointAt(float x, float y) {
        float cell = Math.min(getWidth(), getHeight()) / 3f;
        int column = (int) (x / cell);
        int row = (int) (y / cell);
        float dx = x - (column + 0.5f) * cell;
        float dy = y - (row + 0.5f) * cell;
        boolean inside = column < 3 && row < 3 && dx * dx + dy * dy <= cell * cell / 9;
        return inside ? row * 3 + column : -1;
    }

    private String result() {
        StringBuilder text = new StringBuilder();
        for (int point : pattern) {
            text.append(point);
        }
        return text.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        painter.draw(canvas, Math.min(getWidth(), getHeight()) / 3f, pattern, error);
    }
}
