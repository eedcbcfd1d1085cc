/*
 * Attaches EducationPaymentListActivity's bound fields to the views in the source layout. Taps on
 * the back view go through a debouncing listener to target.OnClick. unbind clears the fields and
 * the listener, and it may run only once.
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

public class EducationPaymentListActivity_ViewBinding<T extends EducationPaymentListActivity>
		implements Unbinder {
	protected T target;

	/**
	 * Keeps the back view so unbind can still remove its click listener after target.back has been
	 * nulled.
	 */
	private View view2131165284;

	@UiThread
	public EducationPaymentListActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the layout lacks this id. The same view is then used both for
		// the back field and for the click handler.
		view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
		target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
		view2131165284 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
		target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
		target.llEmpty = Utils.findRequiredViewAsType(source, R.id.empty_order, "field 'llEmpty'", LinearLayout.class);
		target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
		target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind throws, because target is nulled on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.back = null;
		target.titleName = null;
		target.llEmpty = null;
		target.listView = null;
		target.swipeToLoadLayout = null;

		// Detaching the listener drops its reference to the old target.
		view2131165284.setOnClickListener(null);
		view2131165284 = null;
	}
}
