/*
 * Connects the payment screen's fields and click handling to its views, and undoes it later. The
 * constructor looks up each id in source, casts it, and writes it into target's package-visible
 * fields. back, confirm, wxzf, tv_select and mnjf also get a click listener that forwards to
 * target.OnClick, and they are kept in fields so unbind can detach them. unbind nulls every field,
 * removes those listeners and clears target, so a second call throws.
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

/**
 * The type parameter lets one binding serve DeclarePayAndFinishActivity or any subclass of it.
 */
public class DeclarePayAndFinishActivity_ViewBinding<T extends DeclarePayAndFinishActivity> implements Unbinder {
  protected T target;

  private View backClick;
  private View confirmClick;
  private View wxzfClick;
  private View tvSelectClick;
  private View mnjfClick;

  @UiThread
  public DeclarePayAndFinishActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, using the description string in
    // its message, so every id looked up here must exist in the inflated view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backClick = view;
    // DebouncingOnClickListener ignores taps that arrive while an earlier debounced click is still
    // pending, so a quick double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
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
    confirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The wxpay field is bound to the wxzfan id, matching its @BindView, and gets no listener.
    target.wxpay = Utils.findRequiredViewAsType(source, R.id.wxzfan, "field 'wxpay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wxzf, "field 'wxzf' and method 'OnClick'");
    target.wxzf = Utils.castView(view, R.id.wxzf, "field 'wxzf'", LinearLayout.class);
    wxzfClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tv_select' and method 'OnClick'");
    target.tv_select = Utils.castView(view, R.id.tv_select, "field 'tv_select'", TextView.class);
    tvSelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mnjf, "field 'mnjf' and method 'OnClick'");
    target.mnjf = Utils.castView(view, R.id.mnjf, "field 'mnjf'", TextView.class);
    mnjfClick = view;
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
    // target is null only after an earlier unbind, so unbinding twice throws
    // IllegalStateException.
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

    // The listeners are detached through the stored view references because target's fields have
    // already been nulled above.
    backClick.setOnClickListener(null);
    backClick = null;
    confirmClick.setOnClickListener(null);
    confirmClick = null;
    wxzfClick.setOnClickListener(null);
    wxzfClick = null;
    tvSelectClick.setOnClickListener(null);
    tvSelectClick = null;
    mnjfClick.setOnClickListener(null);
    mnjfClick = null;

    this.target = null;
  }
}
