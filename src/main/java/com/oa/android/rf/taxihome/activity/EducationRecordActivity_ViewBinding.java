/*
 * Attaches the list and the two time labels to EducationRecordActivity's fields. Taps on the two
 * clickable views, iv_back and tv_time_explain, go to the single target.OnClick, which picks its
 * action by view id. unbind reverses all of this and may run only once.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class EducationRecordActivity_ViewBinding<T extends EducationRecordActivity>
		implements Unbinder {
	protected T target;

	/**
	 * The two clickable views have no field on the target, so they are kept here for unbind to
	 * remove their listeners.
	 */
	private View view2131165536;

	private View view2131166161;

	@UiThread
	public EducationRecordActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		target.list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'list'", ListView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		target.tvTimeTips = Utils.findRequiredViewAsType(source, R.id.tv_time_tips, "field 'tvTimeTips'", TextView.class);
		// Bound for the click only; no target field receives this view.
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
		view2131165536 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_time_explain, "method 'OnClick'");
		view2131166161 = view;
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
		// Nulling target first makes any later unbind throw instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.list = null;
		target.tvTime = null;
		target.tvTimeTips = null;

		// Removing the listeners drops their references to the target activity.
		view2131165536.setOnClickListener(null);
		view2131165536 = null;
		view2131166161.setOnClickListener(null);
		view2131166161 = null;
	}
}
