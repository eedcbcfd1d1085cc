/*
 * Builds the filter panel from a list of groups and keeps the user's choices. setFilterData
 * creates a title and option views for each group, records every option's view in options, and
 * ends with reset, which fills result. Clicks go to choose, which edits that group's list in
 * result. Every change ends in changed, which repaints all option views from result and passes
 * result to the listener. Because setFilterData itself reports through changed, a listener set
 * afterwards misses the initial state.
 */
package com.oa.android.rf.taxihome.filter.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.FilterBean;
import com.oa.android.rf.taxihome.filter.FilterGrop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows filter groups, each its name over its options in rows of four. The first option ("不限")
 * is chosen at the start and after reset(). A group with filterType 1 takes one option, the others
 * take several; choosing "不限" clears the rest, and clearing the last choice chooses "不限" again.
 * result() holds each group's chosen options under the group's key.
 */
public class FilterLayout extends LinearLayout {
    /**
     * Options per row: each row has weight sum 4 and each option weight 1, so six options give one
     * full row and a row of two, each a quarter of the width.
     */
    private static final int COLUMNS = 4;

    private List<FilterGrop> groups = new ArrayList<>();
    private final Map<String, List<FilterBean>> result = new LinkedHashMap<>();
    /**
     * The view of every option, so changed can repaint them all.
     */
    private final Map<FilterBean, TextView> options = new HashMap<>();
    private OnFilterChangeListener listener;

    public interface OnFilterChangeListener {
        void result(Map<String, List<FilterBean>> result);
    }

    public FilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setFilterData(List<FilterGrop> groups) {
        this.groups = groups;
        removeAllViews();
        options.clear();
        // 8 dp in pixels, for example 16 px at density 2; group titles get twice that above them.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (FilterGrop group : groups) {
            TextView name = new TextView(getContext());
            name.setText(group.gropName);
            name.setTextColor(getContext().getColor(R.color.color_333333));
            name.setPadding(padding, padding * 2, padding, padding);
            addView(name);
            LinearLayout row = null;
            for (int i = 0; i < group.filters.size(); i++) {
                if (i % COLUMNS == 0) {
                    row = new LinearLayout(getContext());
                    row.setWeightSum(COLUMNS);
                    addView(row);
                }
                FilterBean bean = group.filters.get(i);
                TextView option = new TextView(getContext());
                option.setText(bean.getName());
                option.setGravity(Gravity.CENTER);
                option.setPadding(0, padding, 0, padding);
                option.setOnClickListener(v -> choose(group, bean));
                LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
                params.setMargins(padding / 2, padding / 2, padding / 2, padding / 2);
                row.addView(option, params);
                options.put(bean, option);
            }
        }
        // reset and choose both read filters.get(0), so every group needs at least one option.
        reset();
    }

    public void setOnFilterChangeListener(OnFilterChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Every group back to "不限".
     */
    public void reset() {
        result.clear();
        for (FilterGrop group : groups) {
            List<FilterBean> chosen = new ArrayList<>();
            chosen.add(group.filters.get(0));
            result.put(group.key, chosen);
        }
        changed();
    }

    /**
     * This is the live map, so later clicks change it in place.
     */
    public Map<String, List<FilterBean>> result() {
        return result;
    }

    private void choose(FilterGrop group, FilterBean bean) {
        List<FilterBean> chosen = result.get(group.key);
        FilterBean any = group.filters.get(0);
        // Trace for a multi-choice group: it starts at [不限]; tapping A gives [A], then B gives [A,
        // B], A again gives [B], and B again gives [不限]. In a single-choice group, tapping the
        // chosen option keeps it chosen.
        if (bean == any || group.filterType == 1) {
            chosen.clear();
            chosen.add(bean);
        } else if (chosen.remove(bean)) {
            if (chosen.isEmpty()) {
                chosen.add(any);
            }
        } else {
            chosen.remove(any);
            chosen.add(bean);
        }
        changed();
    }

    private void changed() {
        for (Map.Entry<FilterBean, TextView> option : options.entrySet()) {
            boolean selected = false;
            for (List<FilterBean> chosen : result.values()) {
                // An option counts as selected if any group's list holds it.
                selected |= chosen.contains(option.getKey());
            }
            TextView view = option.getValue();
            view.setSelected(selected);
            view.setTextColor(getContext().getColor(selected ? R.color.white : R.color.color_333333));
            view.setBackgroundResource(selected ? R.color.color_0a80fc : R.color.color_dddddd);
        }
        // The listener gets the same map that result() returns.
        if (listener != null) {
            listener.result(result);
        }
    }
}
