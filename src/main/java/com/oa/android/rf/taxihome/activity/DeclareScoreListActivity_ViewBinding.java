/*
 * Connects DeclareScoreListActivity's fields to views in its layout and sends clicks on the back
 * view to target.OnClick; unbind undoes all of this. The constructor looks up each required view
 * by id and casts it to the field's type. The back view is also kept in its own field so its
 * listener can be removed later.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class DeclareScoreListActivity_ViewBinding<T extends DeclareScoreListActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the back view so unbind can clear its click listener.
     */
    private View view2131165284;

    @UiThread
    public DeclareScoreListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Back is both a field and a click source, so it is found once and then cast, sharing one
        // lookup.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
        view2131165284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.lv_listView, "field 'listView'", ListView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here, because target is cleared at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.back = null;
        target.titleName = null;
        target.listView = null;
        target.imageView = null;

        view2131165284.setOnClickListener(null);
        view2131165284 = null;

        this.target = null;
    }
}
