/*
 * Connects the job-posting detail activity to its layout with Butter Knife. The constructor looks
 * up each view by resource id in the source view and stores it in the activity's fields. It also
 * registers debounced click listeners on the rcxx contact-number text, the back control and the
 * call control, and all three route to the activity's single OnClick. The fields fall into three
 * prefix groups (sj, cz, rcxx), and each group has its own LinearLayout field. unbind reverses the
 * constructor: it nulls the fields, detaches the three listeners and drops the target, so a second
 * unbind throws IllegalStateException.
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

public class ServiceQzzpInformationDetailActivity_ViewBinding<T extends ServiceQzzpInformationDetailActivity> implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, and that null also marks the
   * binding as already cleared.
   */
  protected T target;

  /**
   * These three view references are kept only so unbind can detach their click listeners. The rcxx
   * contact view is also stored in target.rcxxlxdh, but unbind clears that field separately.
   */
  private View rcxxlxdhView;

  private View backView;

  private View callView;

  /**
   * Must run on the UI thread. Each required lookup throws if the id is missing from source or the
   * view has a different type. The quoted description names the field or method in that error.
   */
  @UiThread
  public ServiceQzzpInformationDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A reused temporary for the views that also get click listeners, because each of them is
    // needed both as a field value and as a listener host.
    View view;
    target.titleNmae = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleNmae'", TextView.class);
    target.SjLine = Utils.findRequiredViewAsType(source, R.id.SjLine, "field 'SjLine'", LinearLayout.class);
    target.sjname = Utils.findRequiredViewAsType(source, R.id.tv_sjname, "field 'sjname'", TextView.class);
    target.sjsex = Utils.findRequiredViewAsType(source, R.id.tv_sjsex, "field 'sjsex'", TextView.class);
    target.sjcynx = Utils.findRequiredViewAsType(source, R.id.tv_sjcynx, "field 'sjcynx'", TextView.class);
    target.sjzgzh = Utils.findRequiredViewAsType(source, R.id.tv_zgzh, "field 'sjzgzh'", TextView.class);
    target.sjlxdh = Utils.findRequiredViewAsType(source, R.id.tv_lxdh, "field 'sjlxdh'", TextView.class);
    target.sjfbsj = Utils.findRequiredViewAsType(source, R.id.tv_fbsj, "field 'sjfbsj'", TextView.class);
    target.sjjsfs = Utils.findRequiredViewAsType(source, R.id.tv_jsfs, "field 'sjjsfs'", TextView.class);
    target.sjxycx = Utils.findRequiredViewAsType(source, R.id.tv_xycx, "field 'sjxycx'", TextView.class);
    target.sjxybc = Utils.findRequiredViewAsType(source, R.id.tv_xybc, "field 'sjxybc'", TextView.class);
    target.sjjcdd = Utils.findRequiredViewAsType(source, R.id.tv_jcdd, "field 'sjjcdd'", TextView.class);
    target.sjqtly = Utils.findRequiredViewAsType(source, R.id.tv_sjqtly, "field 'sjqtly'", TextView.class);
    target.CzLine = Utils.findRequiredViewAsType(source, R.id.CzLine, "field 'CzLine'", LinearLayout.class);
    target.czfbr = Utils.findRequiredViewAsType(source, R.id.tv_czfbr, "field 'czfbr'", TextView.class);
    target.czlxdh = Utils.findRequiredViewAsType(source, R.id.tv_czlxdh, "field 'czlxdh'", TextView.class);
    target.czcphm = Utils.findRequiredViewAsType(source, R.id.tv_czcphm, "field 'czcphm'", TextView.class);
    target.czssdw = Utils.findRequiredViewAsType(source, R.id.tv_czssdw, "field 'czssdw'", TextView.class);
    target.czfbsj = Utils.findRequiredViewAsType(source, R.id.tv_czfbsj, "field 'czfbsj'", TextView.class);
    target.czcpxh = Utils.findRequiredViewAsType(source, R.id.tv_czcpxh, "field 'czcpxh'", TextView.class);
    target.czcsys = Utils.findRequiredViewAsType(source, R.id.tv_czcsys, "field 'czcsys'", TextView.class);
    target.cztydate = Utils.findRequiredViewAsType(source, R.id.tv_cztydate, "field 'cztydate'", TextView.class);
    target.czsjxb = Utils.findRequiredViewAsType(source, R.id.tv_czsjxb, "field 'czsjxb'", TextView.class);
    target.czcynx = Utils.findRequiredViewAsType(source, R.id.tv_czcynx, "field 'czcynx'", TextView.class);
    target.czyybc = Utils.findRequiredViewAsType(source, R.id.tv_czyybc, "field 'czyybc'", TextView.class);
    target.czjsfs = Utils.findRequiredViewAsType(source, R.id.tv_czjsfs, "field 'czjsfs'", TextView.class);
    target.czjcdd = Utils.findRequiredViewAsType(source, R.id.tv_czjcdd, "field 'czjcdd'", TextView.class);
    target.czqtly = Utils.findRequiredViewAsType(source, R.id.tv_czqtly, "field 'czqtly'", TextView.class);
    target.RcxxLine = Utils.findRequiredViewAsType(source, R.id.RcxxLine, "field 'RcxxLine'", LinearLayout.class);
    target.rcxxsjname = Utils.findRequiredViewAsType(source, R.id.tv_rcxx_sjname, "field 'rcxxsjname'", TextView.class);
    target.rcxxzgzh = Utils.findRequiredViewAsType(source, R.id.tv_rcxx_zgzh, "field 'rcxxzgzh'", TextView.class);
    target.rcxxpddj = Utils.findRequiredViewAsType(source, R.id.tv_rcxx_pddj, "field 'rcxxpddj'", TextView.class);
    target.rcxxdwpj = Utils.findRequiredViewAsType(source, R.id.tv_rcxx_dwpj, "field 'rcxxdwpj'", TextView.class);
    target.rcxxsgdate = Utils.findRequiredViewAsType(source, R.id.tv_rcxx_sgdate, "field 'rcxxsgdate'", TextView.class);
    // This view is fetched as a plain View and then cast. The untyped reference is what gets the
    // listener and is kept for unbind, while the cast copy fills the TextView field.
    view = Utils.findRequiredView(source, R.id.tv_rcxx_lxdh, "field 'rcxxlxdh' and method 'OnClick'");
    target.rcxxlxdh = Utils.castView(view, R.id.tv_rcxx_lxdh, "field 'rcxxlxdh'", TextView.class);
    rcxxlxdhView = view;
    // Butter Knife's debouncing listener ignores further clicks on any debounced view until it
    // re-enables itself on the main thread, so a quick double tap yields one OnClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rcxxcphm = Utils.findRequiredViewAsType(source, R.id.tv_rcxx_cphm, "field 'rcxxcphm'", TextView.class);
    target.rcxxssdw = Utils.findRequiredViewAsType(source, R.id.tv_rcxx_ssdw, "field 'rcxxssdw'", TextView.class);
    target.rcxxtscs = Utils.findRequiredViewAsType(source, R.id.tv_rcxx_tscs, "field 'rcxxtscs'", TextView.class);
    target.rcxxyywzcs = Utils.findRequiredViewAsType(source, R.id.tv_rcxx_yywzcs, "field 'rcxxyywzcs'", TextView.class);
    target.rcxxjtwfcs = Utils.findRequiredViewAsType(source, R.id.tv_rcxx_jtwfcs, "field 'rcxxjtwfcs'", TextView.class);
    target.rcxxjtsgcs = Utils.findRequiredViewAsType(source, R.id.tv_rcxx_jtsgcs, "field 'rcxxjtsgcs'", TextView.class);
    // The back control is bound only for its click, so no activity field receives it. OnClick
    // tells it apart from the other two by view id.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The call control is also click-only. Like the others, it passes the clicked view to OnClick
    // so the activity can switch on its id.
    view = Utils.findRequiredView(source, R.id.call, "method 'OnClick'");
    callView = view;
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
    // A second unbind fails here, because the previous call cleared this.target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the activity's references into the view tree.
    target.titleNmae = null;
    target.SjLine = null;
    target.sjname = null;
    target.sjsex = null;
    target.sjcynx = null;
    target.sjzgzh = null;
    target.sjlxdh = null;
    target.sjfbsj = null;
    target.sjjsfs = null;
    target.sjxycx = null;
    target.sjxybc = null;
    target.sjjcdd = null;
    target.sjqtly = null;
    target.CzLine = null;
    target.czfbr = null;
    target.czlxdh = null;
    target.czcphm = null;
    target.czssdw = null;
    target.czfbsj = null;
    target.czcpxh = null;
    target.czcsys = null;
    target.cztydate = null;
    target.czsjxb = null;
    target.czcynx = null;
    target.czyybc = null;
    target.czjsfs = null;
    target.czjcdd = null;
    target.czqtly = null;
    target.RcxxLine = null;
    target.rcxxsjname = null;
    target.rcxxzgzh = null;
    target.rcxxpddj = null;
    target.rcxxdwpj = null;
    target.rcxxsgdate = null;
    target.rcxxlxdh = null;
    target.rcxxcphm = null;
    target.rcxxssdw = null;
    target.rcxxtscs = null;
    target.rcxxyywzcs = null;
    target.rcxxjtwfcs = null;
    target.rcxxjtsgcs = null;

    // Removing the listeners releases their hold on target, which each anonymous listener captured
    // as the final constructor parameter.
    rcxxlxdhView.setOnClickListener(null);
    rcxxlxdhView = null;
    backView.setOnClickListener(null);
    backView = null;
    callView.setOnClickListener(null);
    callView = null;

    this.target = null;
  }
}
