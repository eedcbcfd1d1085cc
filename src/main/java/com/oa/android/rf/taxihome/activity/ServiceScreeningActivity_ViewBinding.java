/*
 * Connects the filter activity to its layout with Butter Knife. The constructor binds the back
 * layout, the title and the FilterLayout. It attaches debounced click listeners to back, reset and
 * ok, all forwarding to the activity's OnClick, which switches on the view id. unbind clears the
 * three fields, detaches the three listeners and nulls the target, after which another unbind
 * throws.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.filter.flow.FilterLayout;

public class ServiceScreeningActivity_ViewBinding<T extends ServiceScreeningActivity> implements Unbinder {
  protected T target;

  /**
   * These three view references exist only so unbind can remove their listeners. reset and ok have
   * no activity field.
   */
  private View backView;

  private View resetView;

  private View okView;

  /**
   * Must run on the UI thread. A missing or wrongly typed view makes the required lookup throw,
   * naming the field or method in the message.
   */
  @UiThread
  public ServiceScreeningActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // back serves as both the LinearLayout field and a click target, so it is fetched untyped,
    // cast for the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.mFilterLayout = Utils.findRequiredViewAsType(source, R.id.filter_list, "field 'mFilterLayout'", FilterLayout.class);
    // reset and ok are bound only for clicks. Their listeners pass the clicked view so OnClick can
    // branch by id.
    view = Utils.findRequiredView(source, R.id.reset, "method 'OnClick'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'OnClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first one nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.titleName = null;
    target.mFilterLayout = null;

    // Removing each listener drops the reference to target that the anonymous class captured.
    backView.setOnClickListener(null);
    backView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    okView.setOnClickListener(null);
    okView = null;

    this.target = null;
  }
}
