/*
 * Holds a static Context recorded by messgaeGoWhere, which ignores its type argument; gotoActivity
 * uses that context to launch a target activity with string extras type and isLw.
 */
package com.oa.android.rf.taxihome.service.socket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class OnClickGoWhere {

    public static Context context;

    public static void messgaeGoWhere(Context context, int type) {

        OnClickGoWhere.context = context;
    }

    private static void gotoActivity(Class<? extends Activity> target, String type, String isLw) {

        Intent mintent = new Intent(context, target);

        mintent.putExtra("type", type);
        mintent.putExtra("isLw", isLw);
        context.startActivity(mintent);

    }
}
