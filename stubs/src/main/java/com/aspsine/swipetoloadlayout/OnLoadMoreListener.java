// Stand-in for SwipeToLoadLayout (see SwipeToLoadLayout).
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
