package com.oa.android.rf.taxihome.tab;

import android.content.Context;

/**
 * The centre bottom tab: like SpecialTab with a larger icon.
 */
public class SpecialTabRound extends SpecialTab {
    public SpecialTabRound(Context context) {
        super(context, 40);
    }
}
