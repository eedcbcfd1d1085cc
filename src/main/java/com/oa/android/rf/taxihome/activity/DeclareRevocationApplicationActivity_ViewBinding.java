/*
 * Connects a DeclareRevocationApplicationActivity to its layout: the constructor finds each view
 * by id under source, stores it in the activity's field, and sends clicks on submit and back to
 * the activity's OnClick. unbind undoes this. It clears those fields, removes both listeners and
 * drops the target. Use follows one order: construct once on the UI thread while the views exist,
 * then call unbind once. A second unbind throws.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class DeclareRevocationApplicationActivity_ViewBinding<T extends DeclareRevocationApplicationActivity>  implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null afterwards, and unbind uses that null
   * to detect a repeated call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the submit view after the field on the
   * activity is cleared.
   */
  private View submitView;

  private View backView;

  @UiThread
  public DeclareRevocationApplicationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the exception message when the id is absent under source or
    // the view is not a TextView, so the failure names the field.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.mz = Utils.findRequiredViewAsType(source, R.id.tv_mz, "field 'mz'", TextView.class);
    target.xb = Utils.findRequiredViewAsType(source, R.id.tv_xb, "field 'xb'", TextView.class);
    target.sfzh = Utils.findRequiredViewAsType(source, R.id.tv_sfzh, "field 'sfzh'", TextView.class);
    target.zzmm = Utils.findRequiredViewAsType(source, R.id.tv_zzmm, "field 'zzmm'", TextView.class);
    target.whcd = Utils.findRequiredViewAsType(source, R.id.tv_whcd, "field 'whcd'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'phone'", TextView.class);
    target.zjcx = Utils.findRequiredViewAsType(source, R.id.tv_zjcx, "field 'zjcx'", TextView.class);
    target.hjdz = Utils.findRequiredViewAsType(source, R.id.tv_hjdz, "field 'hjdz'", TextView.class);
    target.xzdz = Utils.findRequiredViewAsType(source, R.id.tv_xzdz, "field 'xzdz'", TextView.class);
    target.dabh = Utils.findRequiredViewAsType(source, R.id.tv_dabh, "field 'dabh'", TextView.class);
    target.cltime = Utils.findRequiredViewAsType(source, R.id.tv_cltime, "field 'cltime'", TextView.class);
    target.cylb = Utils.findRequiredViewAsType(source, R.id.tv_cylb, "field 'cylb'", TextView.class);
    target.zgz = Utils.findRequiredViewAsType(source, R.id.tv_zgz, "field 'zgz'", TextView.class);
    target.lzfs = Utils.findRequiredViewAsType(source, R.id.tv_lzfs, "field 'lzfs'", TextView.class);
    target.sjr = Utils.findRequiredViewAsType(source, R.id.tv_sjr, "field 'sjr'", TextView.class);
    target.sjrphone = Utils.findRequiredViewAsType(source, R.id.tv_sjrphone, "field 'sjrphone'", TextView.class);
    target.txdz = Utils.findRequiredViewAsType(source, R.id.tv_txdz, "field 'txdz'", TextView.class);
    // Ly and tjLine are bound as LinearLayout, so the layout must use that class (or a subclass)
    // for these ids or the cast fails.
    target.Ly = Utils.findRequiredViewAsType(source, R.id.Ly, "field 'Ly'", LinearLayout.class);
    target.tjLine = Utils.findRequiredViewAsType(source, R.id.tjLine, "field 'tjLine'", LinearLayout.class);
    // Submit needs both a field and a listener, so it is looked up once as a plain View, cast for
    // the field, and the same view is kept in submitView.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'OnClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable posted after the
    // previous click, so a fast double tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Back has no field on the activity; it is looked up only to attach the listener and to remove
    // it later.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guard against calling unbind twice; the second call finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleName = null;
    target.name = null;
    target.mz = null;
    target.xb = null;
    target.sfzh = null;
    target.zzmm = null;
    target.whcd = null;
    target.phone = null;
    target.zjcx = null;
    target.hjdz = null;
    target.xzdz = null;
    target.dabh = null;
    target.cltime = null;
    target.cylb = null;
    target.zgz = null;
    target.lzfs = null;
    target.sjr = null;
    target.sjrphone = null;
    target.txdz = null;
    target.Ly = null;
    target.tjLine = null;
    target.submit = null;

    // The anonymous listeners hold the activity through the captured target, so removing them lets
    // the views stop referencing it.
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Set last, after the views are released, so the guard above trips on any later call.
    this.target = null;
  }
}
