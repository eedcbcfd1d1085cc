package com.oa.android.rf.taxihome.view;

import android.widget.AbsListView;
import android.widget.ListView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * A list inside SwipeToLoadLayout keeps the pull-up gesture to itself, so loading more starts when
 * the list comes to rest at its end.
 */
public class RefreshEx {
    public static void fixCanNotScrollBug(SwipeToLoadLayout swipeToLoadLayout, ListView listView) {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && view.getCount() > 0 && !view.canScrollList(1)) {
                    swipeToLoadLayout.setLoadingMore(true);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }
}
