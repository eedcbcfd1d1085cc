/*
 * Draws a tab as a vertical box holding a square icon over a 12sp title that fills the tab. The
 * view's selected flag holds the checked state, and setChecked picks both the icon resource and
 * the text colour from the four fields.
 */
package com.oa.android.rf.taxihome.tab;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * A bottom tab: an icon over its title, both showing whether the tab is checked.
 */
public class SpecialTab extends BaseTabItem {
    protected final ImageView icon;
    protected final TextView title;
    private int drawable;
    private int checkedDrawable;
    private int defaultColor;
    private int checkedColor;

    public SpecialTab(Context context) {
        this(context, 24);
    }

    protected SpecialTab(Context context, int iconDp) {
        super(context);
        // Converts dp to pixels: 24dp at density 3.0 gives a 72-pixel square icon, and the cast
        // truncates fractions.
        int size = (int) (iconDp * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        box.addView(icon, new LinearLayout.LayoutParams(size, size));
        title = new TextView(context);
        title.setTextSize(12);
        box.addView(title);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void initialize(int drawable, int checkedDrawable, String title) {
        this.drawable = drawable;
        this.checkedDrawable = checkedDrawable;
        this.title.setText(title);
        // Starts unchecked so the default icon and colour show at once.
        setChecked(false);
    }

    public void setTextDefaultColor(int color) {
        defaultColor = color;
        // Reapplies the current state so a colour set after initialize shows without a check
        // change; until both colours are set, the colour fields are 0, which is transparent.
        setChecked(isSelected());
    }

    public void setTextCheckedColor(int color) {
        checkedColor = color;
        setChecked(isSelected());
    }

    @Override
    public void setChecked(boolean checked) {
        setSelected(checked);
        icon.setImageResource(checked ? checkedDrawable : drawable);
        title.setTextColor(checked ? checkedColor : defaultColor);
    }
}
