// Stand-in for AMap's MapView (its map renderer is native and draws tiles from AMap's servers, which
// can't run here): a plain empty view that holds one AMap for getMap().
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap();
        }
        return map;
    }

    public void onDestroy() {
        map = null;
    }
}
