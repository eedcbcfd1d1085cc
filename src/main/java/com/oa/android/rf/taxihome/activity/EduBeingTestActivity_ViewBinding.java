/*
 * Wires the views of the test-taking screen into an EduBeingTestActivity and sends clicks from
 * five views to its single OnClick handler. The constructor finds each required view in the given
 * root, casts it to the field's declared type and stores it on the target. Five of those views
 * also get a debounced listener and are kept in private fields. unbind reverses all of this: it
 * clears every target field, detaches the five listeners and drops the target, and it can run only
 * once per binding.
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

public class EduBeingTestActivity_ViewBinding<T extends EduBeingTestActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * These five views are kept only so unbind can remove their click listeners: select, finish,
   * syt, xyt and back, in field order.
   */
  private View view2131166125;

  private View view2131165472;

  private View view2131165911;

  private View view2131166264;

  private View view2131165284;

  /**
   * Must run on the main thread because it touches views. A missing id or a wrong view type makes
   * the Utils lookup throw IllegalStateException naming the quoted field or method, so the layout
   * must contain every id used here.
   */
  @UiThread
  public EduBeingTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    // A view that is both a field and a click target is found once. It is then cast for the field
    // and reused for the listener, so both refer to the same object.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'select' and method 'OnClick'");
    target.select = Utils.castView(view, R.id.tv_select, "field 'select'", TextView.class);
    view2131166125 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, then forwards to OnClick, which tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.sysj = Utils.findRequiredViewAsType(source, R.id.sysj, "field 'sysj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_dtk, "field 'finish' and method 'OnClick'");
    target.finish = Utils.castView(view, R.id.finish_dtk, "field 'finish'", LinearLayout.class);
    view2131165472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivDtk = Utils.findRequiredViewAsType(source, R.id.iv_dtk, "field 'ivDtk'", ImageView.class);
    target.ywcnum = Utils.findRequiredViewAsType(source, R.id.ywcnum, "field 'ywcnum'", TextView.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.totalnum, "field 'totalNum'", TextView.class);
    target.tvTg = Utils.findRequiredViewAsType(source, R.id.tv_tg, "field 'tvTg'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    // Single-answer choices are a RadioGroup with five buttons, and multi-answer choices are a
    // LinearLayout of five CheckBoxes; both sets are bound every time.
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
    target.tag = Utils.findRequiredViewAsType(source, R.id.cb_tag, "field 'tag'", CheckBox.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.cb_sc, "field 'sc'", CheckBox.class);
    // Back is bound only for clicks, so it is not stored on the target and has no field to null in
    // unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    view2131165284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clearing the target fields lets the activity's views be released; calling this a second time
   * throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleName = null;
    target.select = null;
    target.sysj = null;
    target.finish = null;
    target.ivDtk = null;
    target.ywcnum = null;
    target.totalNum = null;
    target.tvTg = null;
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
    target.tag = null;
    target.sc = null;

    // Listeners are removed before the saved views are dropped, so no anonymous listener, each of
    // which holds the target, outlives the binding.
    view2131166125.setOnClickListener(null);
    view2131166125 = null;
    view2131165472.setOnClickListener(null);
    view2131165472 = null;
    view2131165911.setOnClickListener(null);
    view2131165911 = null;
    view2131166264.setOnClickListener(null);
    view2131166264 = null;
    view2131165284.setOnClickListener(null);
    view2131165284 = null;

    // Cleared last because it is the marker checked at the top of this method.
    this.target = null;
  }
}
