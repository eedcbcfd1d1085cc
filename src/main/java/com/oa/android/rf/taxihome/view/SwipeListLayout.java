/*
 * Lets a row be dragged left to uncover its first child. Touches are intercepted once a horizontal
 * move passes the touch slop. The last child then follows the finger through its translationX,
 * clamped between minus the first child's width and zero. On release, setStatus snaps it open or
 * shut. downX and startX are set on every down event and shared by both touch handlers, so a drag
 * continues from wherever the face already sits.
 */
package com.oa.android.rf.taxihome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A list row that slides left to show what lies under it. The first child is the part under it
 * (at the right edge), the last child the row's face that slides.
 */
public class SwipeListLayout extends FrameLayout {
    public enum Status {
        Open, Close
    }

    private final int touchSlop;
    private float downX;
    private float startX;

    public SwipeListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View face() {
        return getChildAt(getChildCount() - 1);
    }

    private int hiddenWidth() {
        return getChildAt(0).getWidth();
    }

    /** Opens or closes the row, sliding when smooth. */
    public void setStatus(Status status, boolean smooth) {
        // Open moves the face left by exactly the hidden part's width; a 180 px first child gives
        // translationX -180.
        float x = status == Status.Open ? -hiddenWidth() : 0;
        if (smooth) {
            face().animate().translationX(x).start();
        } else {
            // A running slide is cancelled first so it can't overwrite the jump.
            face().animate().cancel();
            face().setTranslationX(x);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            startX = face().getTranslationX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            // Stops a scrolling parent, such as the list, from taking the rest of the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startX = face().getTranslationX();
                break;
            case MotionEvent.ACTION_MOVE:
                face().setTranslationX(Math.max(-hiddenWidth(), Math.min(0, startX + ev.getX() - downX)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Past half the hidden width the row opens: with 180 px, a face at -100 opens and
                // one at -80 closes.
                setStatus(face().getTranslationX() < -hiddenWidth() / 2f ? Status.Open : Status.Close, true);
                break;
        }
        return true;
    }
}
