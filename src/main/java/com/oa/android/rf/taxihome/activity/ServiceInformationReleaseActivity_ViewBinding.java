/*
 * Binds the view fields and click handling of ServiceInformationReleaseActivity to its layout
 * through ButterKnife's Unbinder contract. The constructor looks up each required view inside the
 * source view, casts it to the field's declared type and assigns it on the target. A missing id or
 * a wrong type stops binding with an exception whose message carries the quoted field or method
 * description. Thirteen clickable views all forward to the single target.OnClick: back, the eleven
 * select_ rows and submit. That method must therefore tell them apart by view id. Each of those
 * views is also kept in a private field here so that unbind, called at most once, can detach its
 * listener.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.view.ListViewForScrollView;

public class ServiceInformationReleaseActivity_ViewBinding<T extends ServiceInformationReleaseActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null at the end, and that null is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * Each private View field from here down holds one clickable view found in the constructor. It
   * exists only so unbind can clear that view's click listener.
   */
  private View view2131165284;

  private View view2131165817;

  private View view2131165816;

  private View view2131165812;

  private View view2131165820;

  private View view2131165819;

  private View view2131165811;

  private View view2131165807;

  private View view2131165804;

  private View view2131165808;

  private View view2131165806;

  private View view2131165805;

  private View view2131165899;

  /**
   * Must run on the UI thread. Every view it needs must already be in the source hierarchy,
   * because each lookup here is a required one.
   */
  @UiThread
  public ServiceInformationReleaseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // back is both a target field and a click source, so it is found once with findRequiredView
    // and then cast with castView. Using findRequiredViewAsType would skip the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view2131165284 = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap
    // does not run OnClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Plain fields with no click handler use findRequiredViewAsType, which does the lookup and the
    // cast in one step and keeps no copy in this class.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    // SjLine and CzLine are LinearLayout containers. Most sj- and cz- fields after them come in
    // pairs: a TextView plus a ListViewForScrollView, for example sjsex with SjSexListView.
    target.SjLine = Utils.findRequiredViewAsType(source, R.id.SjLine, "field 'SjLine'", LinearLayout.class);
    target.sjzgzh = Utils.findRequiredViewAsType(source, R.id.tv_zgzh, "field 'sjzgzh'", TextView.class);
    target.sjname = Utils.findRequiredViewAsType(source, R.id.tv_sjname, "field 'sjname'", TextView.class);
    target.sjsex = Utils.findRequiredViewAsType(source, R.id.query_sjsex, "field 'sjsex'", TextView.class);
    target.SjSexListView = Utils.findRequiredViewAsType(source, R.id.sjsex_listview, "field 'SjSexListView'", ListViewForScrollView.class);
    target.sjcynx = Utils.findRequiredViewAsType(source, R.id.query_sjcynx, "field 'sjcynx'", TextView.class);
    target.SjCynxListView = Utils.findRequiredViewAsType(source, R.id.sjcynx_listview, "field 'SjCynxListView'", ListViewForScrollView.class);
    target.sjlxdh = Utils.findRequiredViewAsType(source, R.id.tv_lxdh, "field 'sjlxdh'", TextView.class);
    target.sjjsfs = Utils.findRequiredViewAsType(source, R.id.query_jsfs, "field 'sjjsfs'", TextView.class);
    target.SjJsfsListView = Utils.findRequiredViewAsType(source, R.id.jsfs_listview, "field 'SjJsfsListView'", ListViewForScrollView.class);
    target.sjxycx = Utils.findRequiredViewAsType(source, R.id.query_xycx, "field 'sjxycx'", TextView.class);
    target.SjXycxListView = Utils.findRequiredViewAsType(source, R.id.xycx_listview, "field 'SjXycxListView'", ListViewForScrollView.class);
    target.sjxybc = Utils.findRequiredViewAsType(source, R.id.query_xybc, "field 'sjxybc'", TextView.class);
    target.SjXybcListView = Utils.findRequiredViewAsType(source, R.id.xybc_listview, "field 'SjXybcListView'", ListViewForScrollView.class);
    target.sjjcdd = Utils.findRequiredViewAsType(source, R.id.query_jcdd, "field 'sjjcdd'", TextView.class);
    target.SjJcddListView = Utils.findRequiredViewAsType(source, R.id.jcdd_listview, "field 'SjJcddListView'", ListViewForScrollView.class);
    // sjqtly is bound as an EditText while its neighbours are TextViews. The class passed here
    // must match the layout view, or castView throws.
    target.sjqtly = Utils.findRequiredViewAsType(source, R.id.tv_sjqtly, "field 'sjqtly'", EditText.class);
    target.CzLine = Utils.findRequiredViewAsType(source, R.id.CzLine, "field 'CzLine'", LinearLayout.class);
    target.czfbr = Utils.findRequiredViewAsType(source, R.id.tv_czfbr, "field 'czfbr'", TextView.class);
    // czlxdh is the other EditText in the cz group, together with czqtly further down.
    target.czlxdh = Utils.findRequiredViewAsType(source, R.id.tv_czlxdh, "field 'czlxdh'", EditText.class);
    target.czcphm = Utils.findRequiredViewAsType(source, R.id.tv_czcphm, "field 'czcphm'", TextView.class);
    target.czssdw = Utils.findRequiredViewAsType(source, R.id.tv_czssdw, "field 'czssdw'", TextView.class);
    target.czcpxh = Utils.findRequiredViewAsType(source, R.id.tv_czcpxh, "field 'czcpxh'", TextView.class);
    target.czcsys = Utils.findRequiredViewAsType(source, R.id.tv_czcsys, "field 'czcsys'", TextView.class);
    target.cztydate = Utils.findRequiredViewAsType(source, R.id.tv_cztydate, "field 'cztydate'", TextView.class);
    target.czsjxb = Utils.findRequiredViewAsType(source, R.id.query_czsjxb, "field 'czsjxb'", TextView.class);
    target.CzsjxbListView = Utils.findRequiredViewAsType(source, R.id.czsjxb_listview, "field 'CzsjxbListView'", ListViewForScrollView.class);
    target.czcynx = Utils.findRequiredViewAsType(source, R.id.query_czcynx, "field 'czcynx'", TextView.class);
    target.CzcynxListView = Utils.findRequiredViewAsType(source, R.id.czcynx_listview, "field 'CzcynxListView'", ListViewForScrollView.class);
    target.czyybc = Utils.findRequiredViewAsType(source, R.id.query_czyybc, "field 'czyybc'", TextView.class);
    target.CzyybcListView = Utils.findRequiredViewAsType(source, R.id.czyybc_listview, "field 'CzyybcListView'", ListViewForScrollView.class);
    target.czjsfs = Utils.findRequiredViewAsType(source, R.id.query_czjsfs, "field 'czjsfs'", TextView.class);
    target.CzjsfsListView = Utils.findRequiredViewAsType(source, R.id.czjsfs_listview, "field 'CzjsfsListView'", ListViewForScrollView.class);
    target.czjcdd = Utils.findRequiredViewAsType(source, R.id.query_czjcdd, "field 'czjcdd'", TextView.class);
    target.CzjcddListView = Utils.findRequiredViewAsType(source, R.id.czjcdd_listview, "field 'CzjcddListView'", ListViewForScrollView.class);
    target.czqtly = Utils.findRequiredViewAsType(source, R.id.tv_czqtly, "field 'czqtly'", EditText.class);
    // The select_ rows are click sources only and are not stored on the target. Each is found with
    // findRequiredView and kept solely in this class's private field.
    view = Utils.findRequiredView(source, R.id.select_sjsex, "method 'OnClick'");
    view2131165817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_sjcynx, "method 'OnClick'");
    view2131165816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_jsfs, "method 'OnClick'");
    view2131165812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_xycx, "method 'OnClick'");
    view2131165820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_xybc, "method 'OnClick'");
    view2131165819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_jcdd, "method 'OnClick'");
    view2131165811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_czsjxb, "method 'OnClick'");
    view2131165807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_czcynx, "method 'OnClick'");
    view2131165804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_czyybc, "method 'OnClick'");
    view2131165808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_czjsfs, "method 'OnClick'");
    view2131165806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_czjcdd, "method 'OnClick'");
    view2131165805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // submit shares the same OnClick, so submission is handled inside the activity's id switch
    // like every other click.
    view = Utils.findRequiredView(source, R.id.submit, "method 'OnClick'");
    view2131165899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up, in a fixed order. First the target fields are
   * cleared, then the listeners, then the target itself.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws IllegalStateException instead of silently touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this point any activity code that reads these fields gets null, so it must not run
    // after unbind.
    target.back = null;
    target.titleName = null;
    target.SjLine = null;
    target.sjzgzh = null;
    target.sjname = null;
    target.sjsex = null;
    target.SjSexListView = null;
    target.sjcynx = null;
    target.SjCynxListView = null;
    target.sjlxdh = null;
    target.sjjsfs = null;
    target.SjJsfsListView = null;
    target.sjxycx = null;
    target.SjXycxListView = null;
    target.sjxybc = null;
    target.SjXybcListView = null;
    target.sjjcdd = null;
    target.SjJcddListView = null;
    target.sjqtly = null;
    target.CzLine = null;
    target.czfbr = null;
    target.czlxdh = null;
    target.czcphm = null;
    target.czssdw = null;
    target.czcpxh = null;
    target.czcsys = null;
    target.cztydate = null;
    target.czsjxb = null;
    target.CzsjxbListView = null;
    target.czcynx = null;
    target.CzcynxListView = null;
    target.czyybc = null;
    target.CzyybcListView = null;
    target.czjsfs = null;
    target.CzjsfsListView = null;
    target.czjcdd = null;
    target.CzjcddListView = null;
    target.czqtly = null;

    // Each anonymous listener captures target. Clearing it removes the path from the views back to
    // the activity.
    view2131165284.setOnClickListener(null);
    view2131165284 = null;
    view2131165817.setOnClickListener(null);
    view2131165817 = null;
    view2131165816.setOnClickListener(null);
    view2131165816 = null;
    view2131165812.setOnClickListener(null);
    view2131165812 = null;
    view2131165820.setOnClickListener(null);
    view2131165820 = null;
    view2131165819.setOnClickListener(null);
    view2131165819 = null;
    view2131165811.setOnClickListener(null);
    view2131165811 = null;
    view2131165807.setOnClickListener(null);
    view2131165807 = null;
    view2131165804.setOnClickListener(null);
    view2131165804 = null;
    view2131165808.setOnClickListener(null);
    view2131165808 = null;
    view2131165806.setOnClickListener(null);
    view2131165806 = null;
    view2131165805.setOnClickListener(null);
    view2131165805 = null;
    view2131165899.setOnClickListener(null);
    view2131165899 = null;

    // Cleared last so the guard at the top of unbind can detect a repeated call.
    this.target = null;
  }
}
