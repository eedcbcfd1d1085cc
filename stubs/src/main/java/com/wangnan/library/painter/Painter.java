// Stand-in for GestureLockView (see GestureLockView): draws the points, the touched ones and the
// line through them, in the error colour after a wrong pattern.
package com.wangnan.library.painter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

public class Painter {
    protected int normalColor = Color.LTGRAY;
    protected int pressColor = Color.BLUE;
    protected int errorColor = Color.RED;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void draw(Canvas canvas, float cell, List<Integer> pattern, boolean error) {
        paint.setStrokeWidth(cell / 20);
        for (int i = 0; i < 9; i++) {
            paint.setColor(!pattern.contains(i) ? normalColor : error ? errorColor : pressColor);
            canvas.drawCircle((i % 3 + 0.5f) * cell, (i / 3 + 0.5f) * cell, cell / 6, paint);
        }
        paint.setColor(error ? errorColor : pressColor);
        for (int i = 1; i < pattern.size(); i++) {
            int a = pattern.get(i - 1);
            int b = pattern.get(i);
            canvas.drawLine((a % 3 + 0.5f) * cell, (a / 3 + 0.5f) * cell, (b % 3 + 0.5f) * cell, (b / 3 + 0.5f) * cell, paint);
        }
    }
}
