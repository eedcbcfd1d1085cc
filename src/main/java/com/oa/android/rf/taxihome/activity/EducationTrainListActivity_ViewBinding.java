/*
 * Attaches the title, the right title, the list, the empty layout and the swipe layout to
 * EducationTrainListActivity's fields. Taps on tv_select and back go through debouncing listeners
 * to target.OnClick. unbind nulls the fields and removes both listeners, and it may run only once.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.oa.android.rf.taxihome.R;

public class EducationTrainListActivity_ViewBinding<T extends EducationTrainListActivity>
		implements Unbinder {
	protected T target;

	/**
	 * tv_select is also stored on the target as titleRight, but it is kept here too so unbind can
	 * detach its listener after that field is nulled.
	 */
	private View view2131166125;

	/**
	 * The back view has no target field, so this reference is the only handle unbind has on it.
	 */
	private View view2131165284;

	@UiThread
	public EducationTrainListActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
		// The found view becomes the titleRight field and is also wired to OnClick; castView
		// checks that it is a TextView.
		view = Utils.findRequiredView(source, R.id.tv_select, "field 'titleRight' and method 'OnClick'");
		target.titleRight = Utils.castView(view, R.id.tv_select, "field 'titleRight'", TextView.class);
		view2131166125 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
		target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
		target.llEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'llEmpty'", LinearLayout.class);
		target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
		// Bound only for the click handler; the target gets no back field.
		view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
		view2131165284 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// target is nulled before the fields are cleared, so a repeated unbind throws instead of
		// running twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleName = null;
		target.titleRight = null;
		target.listView = null;
		target.llEmpty = null;
		target.swipeToLoadLayout = null;

		// Removing the listeners drops their references to the activity.
		view2131166125.setOnClickListener(null);
		view2131166125 = null;
		view2131165284.setOnClickListener(null);
		view2131165284 = null;
	}
}
