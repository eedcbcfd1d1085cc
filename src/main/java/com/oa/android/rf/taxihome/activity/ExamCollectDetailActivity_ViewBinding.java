/*
 * Wires ExamCollectDetailActivity's fields to views in source, routes clicks on back, syt and xyt
 * to target.OnClick, and clears all of it in unbind. Each required lookup fails if the view is
 * missing or has the wrong type, so the layout must contain every id used here. The three
 * clickable views are also kept in their own fields so that unbind can remove their listeners.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class ExamCollectDetailActivity_ViewBinding<T extends ExamCollectDetailActivity> implements Unbinder {
  protected T target;

  private View view2131165284;

  private View view2131165911;

  private View view2131166264;

  @UiThread
  public ExamCollectDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // back is both a field and a click source, so the view is found once, cast to LinearLayout,
    // stored, and given a listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view2131165284 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a fast double tap on back calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.tvTg = Utils.findRequiredViewAsType(source, R.id.tv_tg, "field 'tvTg'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.rgOption = Utils.findRequiredViewAsType(source, R.id.option_single, "field 'rgOption'", RadioGroup.class);
    target.ans1 = Utils.findRequiredViewAsType(source, R.id.ans1, "field 'ans1'", RadioButton.class);
    target.ans2 = Utils.findRequiredViewAsType(source, R.id.ans2, "field 'ans2'", RadioButton.class);
    target.ans3 = Utils.findRequiredViewAsType(source, R.id.ans3, "field 'ans3'", RadioButton.class);
    target.ans4 = Utils.findRequiredViewAsType(source, R.id.ans4, "field 'ans4'", RadioButton.class);
    target.ans5 = Utils.findRequiredViewAsType(source, R.id.ans5, "field 'ans5'", RadioButton.class);
    target.llOptionMutu = Utils.findRequiredViewAsType(source, R.id.option_mutu, "field 'llOptionMutu'", LinearLayout.class);
    target.cbox1 = Utils.findRequiredViewAsType(source, R.id.cbox1, "field 'cbox1'", CheckBox.class);
    target.cbox2 = Utils.findRequiredViewAsType(source, R.id.cbox2, "field 'cbox2'", CheckBox.class);
    target.cbox3 = Utils.findRequiredViewAsType(source, R.id.cbox3, "field 'cbox3'", CheckBox.class);
    target.cbox4 = Utils.findRequiredViewAsType(source, R.id.cbox4, "field 'cbox4'", CheckBox.class);
    target.cbox5 = Utils.findRequiredViewAsType(source, R.id.cbox5, "field 'cbox5'", CheckBox.class);
    // syt and xyt go to the same OnClick method, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.syt, "field 'syt' and method 'OnClick'");
    target.syt = Utils.castView(view, R.id.syt, "field 'syt'", TextView.class);
    view2131165911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xyt, "field 'xyt' and method 'OnClick'");
    target.xyt = Utils.castView(view, R.id.xyt, "field 'xyt'", TextView.class);
    view2131166264 = view;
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
    // Unbinding twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The field references are dropped so the activity no longer holds its views after unbinding.
    target.back = null;
    target.titleName = null;
    target.tvTg = null;
    target.tvExplain = null;
    target.ivImage = null;
    target.rgOption = null;
    target.ans1 = null;
    target.ans2 = null;
    target.ans3 = null;
    target.ans4 = null;
    target.ans5 = null;
    target.llOptionMutu = null;
    target.cbox1 = null;
    target.cbox2 = null;
    target.cbox3 = null;
    target.cbox4 = null;
    target.cbox5 = null;
    target.syt = null;
    target.xyt = null;

    // Each listener holds target, so removing them drops the last links from these views back to
    // the activity.
    view2131165284.setOnClickListener(null);
    view2131165284 = null;
    view2131165911.setOnClickListener(null);
    view2131165911 = null;
    view2131166264.setOnClickListener(null);
    view2131166264 = null;

    this.target = null;
  }
}
