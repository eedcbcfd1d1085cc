/*
 * Binds DeclarePayActivity's fields to its layout views by id, throwing if a required view is
 * missing or of the wrong type. Clicks on back, confirm, wxzf and tv_select are routed to the
 * activity's OnClick through DebouncingOnClickListener, which drops clicks arriving in quick
 * succession. Those four views are also kept in fields so unbind can detach their listeners.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class DeclarePayActivity_ViewBinding<T extends DeclarePayActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so unbind can remove its listener.
   */
  private View view2131165284;

  /**
   * Holds the tv_select view so unbind can remove its listener.
   */
  private View view2131166125;

  /**
   * Holds the confirm view so unbind can remove its listener.
   */
  private View view2131165343;

  /**
   * Holds the wxzf view so unbind can remove its listener.
   */
  private View view2131166254;

  @UiThread
  public DeclarePayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first because the same View is needed for the listener,
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view2131165284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on, and OnClick switches on its id to pick the action.
        target.OnClick(clicked);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sfzh = Utils.findRequiredViewAsType(source, R.id.sfzh, "field 'sfzh'", TextView.class);
    target.lxdh = Utils.findRequiredViewAsType(source, R.id.lxdh, "field 'lxdh'", TextView.class);
    target.cylb = Utils.findRequiredViewAsType(source, R.id.cylb, "field 'cylb'", TextView.class);
    target.pxzh = Utils.findRequiredViewAsType(source, R.id.pxzh, "field 'pxzh'", TextView.class);
    target.kskm = Utils.findRequiredViewAsType(source, R.id.kskm, "field 'kskm'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'OnClick'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    view2131165343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.wxpay = Utils.findRequiredViewAsType(source, R.id.wxzfan, "field 'wxpay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wxzf, "field 'wxzf' and method 'OnClick'");
    target.wxzf = Utils.castView(view, R.id.wxzf, "field 'wxzf'", LinearLayout.class);
    view2131166254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tv_select' and method 'OnClick'");
    target.tv_select = Utils.castView(view, R.id.tv_select, "field 'tv_select'", TextView.class);
    view2131166125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageView'", ImageView.class);
    target.mnjf = Utils.findRequiredViewAsType(source, R.id.mnjf, "field 'mnjf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.titleName = null;
    target.name = null;
    target.sfzh = null;
    target.lxdh = null;
    target.cylb = null;
    target.pxzh = null;
    target.kskm = null;
    target.money = null;
    target.confirm = null;
    target.wxpay = null;
    target.wxzf = null;
    target.tv_select = null;
    target.tips = null;
    target.imageView = null;
    target.mnjf = null;

    // Clearing the listeners stops these views from keeping the activity reachable through target
    // after unbind.
    view2131165284.setOnClickListener(null);
    view2131165284 = null;
    view2131165343.setOnClickListener(null);
    view2131165343 = null;
    view2131166254.setOnClickListener(null);
    view2131166254 = null;
    view2131166125.setOnClickListener(null);
    view2131166125 = null;

    // Nulling target last marks the bindings as cleared for the check above.
    this.target = null;
  }
}
