/*
 * Connects DeclareCysqActivity's @BindView fields and its OnClick handler to the inflated layout.
 * Ten fields are assigned from required views, and back, xz_unagree and xz_agree each forward
 * debounced clicks to target.OnClick. unbind nulls every field, detaches the three listeners and
 * clears target.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class DeclareCysqActivity_ViewBinding<T extends DeclareCysqActivity> implements Unbinder {
  protected T target;

  private View view2131165284;

  private View view2131166266;

  private View view2131166265;

  @UiThread
  public DeclareCysqActivity_ViewBinding(final T target, View source) {
    this.target = target;
    View view;
    // back is both a field and a click source, so it is looked up once, cast to LinearLayout and
    // also stored for unbind.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view2131165284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Each required lookup fails with an exception naming the field if the layout lacks the id or
    // the view has a different type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'",
      TextView.class);
    target.sqxz = Utils.findRequiredViewAsType(source, R.id.sqxz, "field 'sqxz'", TextView.class);
    target.sqtjbt = Utils.findRequiredViewAsType(source, R.id.sqtjbt, "field 'sqtjbt'", TextView.class);
    target.sqtj = Utils.findRequiredViewAsType(source, R.id.sqtj, "field 'sqtj'", TextView.class);
    target.sqclbt = Utils.findRequiredViewAsType(source, R.id.sqclbt, "field 'sqclbt'", TextView.class);
    target.sqcl = Utils.findRequiredViewAsType(source, R.id.sqcl, "field 'sqcl'", TextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group_lb, "field 'group'", RadioGroup.class);
    target.xyc = Utils.findRequiredViewAsType(source, R.id.xycjsy, "field 'xyc'", RadioButton.class);
    target.wyc = Utils.findRequiredViewAsType(source, R.id.wycjsy, "field 'wyc'", RadioButton.class);
    View view2;
    // The two agreement buttons are not fields of the target; only these view references let
    // unbind remove their listeners.
    view2 = Utils.findRequiredView(source, R.id.xz_unagree, "method 'OnClick'");
    view2131166266 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view2 = Utils.findRequiredView(source, R.id.xz_agree, "method 'OnClick'");
    view2131166265 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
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
    // A second unbind throws, because target was cleared at the end of the first.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    target.back = null;
    target.titleName = null;
    target.sqxz = null;
    target.sqtjbt = null;
    target.sqtj = null;
    target.sqclbt = null;
    target.sqcl = null;
    target.group = null;
    target.xyc = null;
    target.wyc = null;

    // Removing the listeners drops the anonymous classes' captured target, so the views no longer
    // keep the activity reachable.
    view2131165284.setOnClickListener(null);
    view2131165284 = null;
    view2131166266.setOnClickListener(null);
    view2131166266 = null;
    view2131166265.setOnClickListener(null);
    view2131166265 = null;

    this.target = null;
  }
}
