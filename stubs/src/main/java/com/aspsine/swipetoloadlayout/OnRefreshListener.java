// Stand-in for SwipeToLoadLayout (see SwipeToLoadLayout).
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
