/*
 * Connects DeclareCysqListActivity's form to its inflated layout. Text inputs, selector labels
 * with their ListViewForScrollView lists, radio groups with their buttons, and a submit button are
 * assigned to target fields. Six views send debounced clicks to target.OnClick: submit, back, and
 * the four select rows for mz, zzmm, whcd and zjcx. unbind nulls all thirty-three fields, detaches
 * those six listeners and clears target, and it may be called only once.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.view.ListViewForScrollView;

public class DeclareCysqListActivity_ViewBinding<T extends DeclareCysqListActivity> implements Unbinder {
  protected T target;

  private View view2131165899;

  private View view2131165284;

  private View view2131165813;

  private View view2131165823;

  private View view2131165818;

  private View view2131165822;

  @UiThread
  public DeclareCysqListActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'",
      TextView.class);
    // Editable fields are typed as EditText, so a layout that declares another view type under
    // these ids fails at bind time rather than later.
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", EditText.class);
    // mz, whcd, zzmm and zjcx each pair a TextView with a ListViewForScrollView. The matching
    // select_* rows further down are the click targets, while the text and the list are only held
    // as fields.
    target.mz = Utils.findRequiredViewAsType(source, R.id.query_mz, "field 'mz'", TextView.class);
    target.mMzListView = Utils.findRequiredViewAsType(source, R.id.mz_listview, "field 'mMzListView'",
      ListViewForScrollView.class);
    target.sfzh = Utils.findRequiredViewAsType(source, R.id.tv_sfzh, "field 'sfzh'", EditText.class);
    target.whcd = Utils.findRequiredViewAsType(source, R.id.query_whcd, "field 'whcd'", TextView.class);
    target.mWhcdListView = Utils.findRequiredViewAsType(source, R.id.whcd_listview, "field 'mWhcdListView'",
      ListViewForScrollView.class);
    target.zzmm = Utils.findRequiredViewAsType(source, R.id.query_zzmm, "field 'zzmm'", TextView.class);
    target.mZzmmListView = Utils.findRequiredViewAsType(source, R.id.zzmm_listview, "field 'mZzmmListView'",
      ListViewForScrollView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'phone'", EditText.class);
    target.zjcx = Utils.findRequiredViewAsType(source, R.id.query_zjcx, "field 'zjcx'", TextView.class);
    target.mZjcxListView = Utils.findRequiredViewAsType(source, R.id.zjcx_listview, "field 'mZjcxListView'",
      ListViewForScrollView.class);
    target.hjdz = Utils.findRequiredViewAsType(source, R.id.tv_hjdz, "field 'hjdz'", EditText.class);
    target.xzdz = Utils.findRequiredViewAsType(source, R.id.tv_xzdz, "field 'xzdz'", EditText.class);
    target.dabh = Utils.findRequiredViewAsType(source, R.id.tv_dabh, "field 'dabh'", EditText.class);
    // selectcltime is bound only as a field; unlike the other select rows, no click listener is
    // attached to it here.
    target.cltime = Utils.findRequiredViewAsType(source, R.id.tv_cltime, "field 'cltime'", TextView.class);
    target.selectcltime = Utils.findRequiredViewAsType(source, R.id.select_cltime, "field 'selectcltime'",
      LinearLayout.class);
    // Radio groups and their buttons are bound separately, so the target can both read a group's
    // checked id and set individual buttons.
    target.pxlb = Utils.findRequiredViewAsType(source, R.id.tv_pxlb, "field 'pxlb'", RadioGroup.class);
    target.female = Utils.findRequiredViewAsType(source, R.id.female, "field 'female'", RadioButton.class);
    target.male = Utils.findRequiredViewAsType(source, R.id.male, "field 'male'", RadioButton.class);
    target.xyc = Utils.findRequiredViewAsType(source, R.id.xyc, "field 'xyc'", RadioButton.class);
    target.wyc = Utils.findRequiredViewAsType(source, R.id.wyc, "field 'wyc'", RadioButton.class);
    target.groupzgz = Utils.findRequiredViewAsType(source, R.id.group_wdcyzgz, "field 'groupzgz'",
      RadioGroup.class);
    target.yqd = Utils.findRequiredViewAsType(source, R.id.yqd, "field 'yqd'", RadioButton.class);
    target.wqd = Utils.findRequiredViewAsType(source, R.id.wqd, "field 'wqd'", RadioButton.class);
    target.zq = Utils.findRequiredViewAsType(source, R.id.zq, "field 'zq'", RadioButton.class);
    target.yj = Utils.findRequiredViewAsType(source, R.id.yj, "field 'yj'", RadioButton.class);
    target.grouplzfs = Utils.findRequiredViewAsType(source, R.id.group_lzfs, "field 'grouplzfs'",
      RadioGroup.class);
    target.sjr = Utils.findRequiredViewAsType(source, R.id.tv_sjr, "field 'sjr'", EditText.class);
    target.sjrphone = Utils.findRequiredViewAsType(source, R.id.tv_sjrphone, "field 'sjrphone'",
      EditText.class);
    target.txdz = Utils.findRequiredViewAsType(source, R.id.tv_txdz, "field 'txdz'", EditText.class);
    // lyout is held as a plain LinearLayout field, and nothing here attaches behaviour to it.
    target.lyout = Utils.findRequiredViewAsType(source, R.id.lyout, "field 'lyout'", LinearLayout.class);
    View view;
    // submit is the only view here that is both a field and a click source; one lookup serves both
    // the cast and the listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'OnClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131165899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // From here on the views are click-only. They have no field on the target, so this class's
    // view references are the only handles unbind has for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    // The local view variable is reused for each lookup, so each reference is copied into its own
    // field before the next assignment.
    view2131165284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_mz, "method 'OnClick'");
    view2131165813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_zzmm, "method 'OnClick'");
    view2131165823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_whcd, "method 'OnClick'");
    view2131165818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_zjcx, "method 'OnClick'");
    view2131165822 = view;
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
    // target doubles as the bound flag: it is null after a completed unbind, so a second call
    // throws instead of touching views again.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    // Every field set in the constructor is nulled here. A field added to the constructor needs a
    // matching line, or it keeps its view after unbind.
    target.titleName = null;
    target.name = null;
    target.mz = null;
    target.mMzListView = null;
    target.sfzh = null;
    target.whcd = null;
    target.mWhcdListView = null;
    target.zzmm = null;
    target.mZzmmListView = null;
    target.phone = null;
    target.zjcx = null;
    target.mZjcxListView = null;
    target.hjdz = null;
    target.xzdz = null;
    target.dabh = null;
    target.cltime = null;
    target.selectcltime = null;
    target.pxlb = null;
    target.female = null;
    target.male = null;
    target.xyc = null;
    target.wyc = null;
    target.groupzgz = null;
    target.yqd = null;
    target.wqd = null;
    target.zq = null;
    target.yj = null;
    target.grouplzfs = null;
    target.sjr = null;
    target.sjrphone = null;
    target.txdz = null;
    target.lyout = null;
    target.submit = null;

    // Detaching each listener drops the captured target, so the views no longer reference the
    // activity.
    view2131165899.setOnClickListener(null);
    view2131165899 = null;
    view2131165284.setOnClickListener(null);
    view2131165284 = null;
    view2131165813.setOnClickListener(null);
    view2131165813 = null;
    view2131165823.setOnClickListener(null);
    view2131165823 = null;
    view2131165818.setOnClickListener(null);
    view2131165818 = null;
    view2131165822.setOnClickListener(null);
    view2131165822 = null;

    // Cleared last, after all views are released, which arms the guard above.
    this.target = null;
  }
}
