// Stand-in for ConvenientBanner (not served), a paging image banner: it shows one page at a time,
// turns to the next one at the given interval and reports a tap on the page shown.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends FrameLayout {
    private boolean canLoop = true;
    private final List<View> pages = new ArrayList<>();
    private final CBLoopViewPager viewPager = new CBLoopViewPager();
    private long interval;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (canLoop && !pages.isEmpty()) {
                show((viewPager.current + 1) % pages.size());
                postDelayed(this, interval);
            }
        }
    };

    public enum PageIndicatorAlign {ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL}

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (viewPager.listener != null) {
                viewPager.listener.onItemClick(viewPager.current);
            }
        });
    }

    public ConvenientBanner<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator<? extends Holder<T>> creator, List<T> data) {
        removeAllViews();
        pages.clear();
        for (int i = 0; i < data.size(); i++) {
            Holder<T> holder = creator.createHolder();
            View page = holder.createView(getContext());
            holder.UpdateUI(getContext(), i, data.get(i));
            pages.add(page);
            addView(page);
        }
        show(0);
        return this;
    }

    /**
     * Ignored: this stub draws no page indicators.
     */
    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        return this;
    }

    public ConvenientBanner<T> startTurning(long interval) {
        this.interval = interval;
        removeCallbacks(turn);
        postDelayed(turn, interval);
        return this;
    }

    /**
     * Ignored: pages switch by visibility with no scroll, so there is no duration.
     */
    public void setScrollDuration(int duration) {
    }

    public CBLoopViewPager getViewPager() {
        return viewPager;
    }

    /**
     * A page is shown by hiding all the others, so here the user cannot swipe between pages,
     * unlike in the real banner.
     */
    private void show(int index) {
        viewPager.current = index;
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).setVisibility(i == index ? VISIBLE : GONE);
        }
    }

    /** The pager inside the banner: the page shown and the tap listener. */
    public static class CBLoopViewPager {
        int current;
        OnItemClickListener listener;

        public int getCurrentItem() {
            return current;
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }
    }
}
