/*
 * Butter Knife binding for ServiceCheckReaultActivity. The constructor finds each view by id
 * inside the source view, casts it and writes it into the activity's field. The back, agree,
 * disagree and submit views also get debouncing click listeners that forward to the activity's
 * OnClick. Those four views are remembered so that unbind can detach their listeners. unbind then
 * nulls every bound field and listener, and it may run only once per binding.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.view.ListViewForScrollView;

public class ServiceCheckReaultActivity_ViewBinding<T extends ServiceCheckReaultActivity> implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, and that null is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * This and the next three view fields exist only so unbind can remove the click listeners it
   * set.
   */
  private View backClick;

  private View rbAgreeClick;

  private View rbUnagreeClick;

  private View submitClick;

  @UiThread
  public ServiceCheckReaultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The
    // description string names the field in that error message.
    target.content = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'content'", EditText.class);
    View view;
    // Views that are both a field and a click target are found once, cast for the field, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backClick = view;
    // The debouncing listener filters rapid repeat clicks before passing the view to OnClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.chp = Utils.findRequiredViewAsType(source, R.id.tv_cphm, "field 'chp'", TextView.class);
    target.zgzh = Utils.findRequiredViewAsType(source, R.id.tv_wzmc, "field 'zgzh'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.tv_clzt, "field 'phone'", TextView.class);
    target.ssgs = Utils.findRequiredViewAsType(source, R.id.tv_wzdd, "field 'ssgs'", TextView.class);
    target.jcxm = Utils.findRequiredViewAsType(source, R.id.tv_jcxm, "field 'jcxm'", TextView.class);
    target.kffz = Utils.findRequiredViewAsType(source, R.id.tv_kffz, "field 'kffz'", TextView.class);
    target.jcsj = Utils.findRequiredViewAsType(source, R.id.tv_jcsj, "field 'jcsj'", TextView.class);
    target.jcdd = Utils.findRequiredViewAsType(source, R.id.tv_jcdd, "field 'jcdd'", TextView.class);
    target.etSsly = Utils.findRequiredViewAsType(source, R.id.et_ssly, "field 'etSsly'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_jccl, "field 'mListView'", ListViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.rb_agree, "field 'rbAgree' and method 'OnClick'");
    target.rbAgree = Utils.castView(view, R.id.rb_agree, "field 'rbAgree'", RadioButton.class);
    rbAgreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_unagree, "field 'rbUnagree' and method 'OnClick'");
    target.rbUnagree = Utils.castView(view, R.id.rb_unagree, "field 'rbUnagree'", RadioButton.class);
    rbUnagreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.llCheckSubmit = Utils.findRequiredViewAsType(source, R.id.ll_check_submit, "field 'llCheckSubmit'", LinearLayout.class);
    target.llTextFile = Utils.findRequiredViewAsType(source, R.id.ll_text_file, "field 'llTextFile'", LinearLayout.class);
    // Submit has a click handler but no field, so the view is found without a cast.
    view = Utils.findRequiredView(source, R.id.submit, "method 'OnClick'");
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.content = null;
    target.back = null;
    target.titleName = null;
    target.name = null;
    target.chp = null;
    target.zgzh = null;
    target.phone = null;
    target.ssgs = null;
    target.jcxm = null;
    target.kffz = null;
    target.jcsj = null;
    target.jcdd = null;
    target.etSsly = null;
    target.mListView = null;
    target.rbAgree = null;
    target.rbUnagree = null;
    target.llCheckSubmit = null;
    target.llTextFile = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous listeners.
    backClick.setOnClickListener(null);
    backClick = null;
    rbAgreeClick.setOnClickListener(null);
    rbAgreeClick = null;
    rbUnagreeClick.setOnClickListener(null);
    rbUnagreeClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;

    // Clearing target marks this binding as released.
    this.target = null;
  }
}
