// Stand-in for GestureLockView (see GestureLockView): the blue style.
package com.wangnan.library.painter;

import android.graphics.Color;

public class AliPayPainter extends Painter {
    public AliPayPainter() {
        normalColor = Color.parseColor("#CCCCCC");
        pressColor = Color.parseColor("#0A80FC");
        errorColor = Color.parseColor("#F5222D");
    }
}
