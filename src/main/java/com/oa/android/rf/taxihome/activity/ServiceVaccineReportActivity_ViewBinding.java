/*
 * Wires the activity's layout to its fields: the constructor finds each view by id in source,
 * casts it to the field's type and stores it on target. For the six clickable views it also
 * attaches a listener that forwards clicks to target.OnClick, which tells them apart by view id.
 * References to those six views are kept so unbind can detach their listeners. unbind nulls every
 * field it set and then target itself, so it can run once; a second call throws
 * IllegalStateException.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.view.ListViewForScrollView;

/**
 * T lets this binding serve the activity or a subclass, since every field is written through
 * target.
 */
public class ServiceVaccineReportActivity_ViewBinding<T extends ServiceVaccineReportActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can clear this view's click listener.
   */
  private View backView;

  private View selectYmTypeView;

  private View date1View;

  private View date2View;

  private View date3View;

  private View submitView;

  @UiThread
  public ServiceVaccineReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from source, and
    // castView then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick passes the view on to
    // OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // findRequiredViewAsType joins lookup and cast for views that need no listener.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.tv_ymtype = Utils.findRequiredViewAsType(source, R.id.tv_ymtype, "field 'tv_ymtype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_ymtype, "field 'YmTypeLine' and method 'OnClick'");
    target.YmTypeLine = Utils.castView(view, R.id.select_ymtype, "field 'YmTypeLine'", LinearLayout.class);
    selectYmTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound as ListViewForScrollView, so the layout must declare that class at this id or the cast
    // fails.
    target.YmTypeListview = Utils.findRequiredViewAsType(source, R.id.ymtype_listview, "field 'YmTypeListview'", ListViewForScrollView.class);
    target.OneLine = Utils.findRequiredViewAsType(source, R.id.One_Line, "field 'OneLine'", LinearLayout.class);
    target.tv_jzcs1 = Utils.findRequiredViewAsType(source, R.id.tv_jzcs1, "field 'tv_jzcs1'", TextView.class);
    target.tv_jzdate1 = Utils.findRequiredViewAsType(source, R.id.tv_jzdate1, "field 'tv_jzdate1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.date1, "field 'date1' and method 'OnClick'");
    target.date1 = Utils.castView(view, R.id.date1, "field 'date1'", ImageView.class);
    date1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.TwoLine = Utils.findRequiredViewAsType(source, R.id.Two_Line, "field 'TwoLine'", LinearLayout.class);
    target.tv_jzcs2 = Utils.findRequiredViewAsType(source, R.id.tv_jzcs2, "field 'tv_jzcs2'", TextView.class);
    target.tv_jzdate2 = Utils.findRequiredViewAsType(source, R.id.tv_jzdate2, "field 'tv_jzdate2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.date2, "field 'date2' and method 'OnClick'");
    target.date2 = Utils.castView(view, R.id.date2, "field 'date2'", ImageView.class);
    date2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ThreeLine = Utils.findRequiredViewAsType(source, R.id.Three_Line, "field 'ThreeLine'", LinearLayout.class);
    target.tv_jzcs3 = Utils.findRequiredViewAsType(source, R.id.tv_jzcs3, "field 'tv_jzcs3'", TextView.class);
    target.tv_jzdate3 = Utils.findRequiredViewAsType(source, R.id.tv_jzdate3, "field 'tv_jzdate3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.date3, "field 'date3' and method 'OnClick'");
    target.date3 = Utils.castView(view, R.id.date3, "field 'date3'", ImageView.class);
    date3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // A missing id anywhere above stops the constructor before the fields after it are set.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'OnClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to its views.
    target.back = null;
    target.titleName = null;
    target.tv_ymtype = null;
    target.YmTypeLine = null;
    target.YmTypeListview = null;
    target.OneLine = null;
    target.tv_jzcs1 = null;
    target.tv_jzdate1 = null;
    target.date1 = null;
    target.TwoLine = null;
    target.tv_jzcs2 = null;
    target.tv_jzdate2 = null;
    target.date2 = null;
    target.ThreeLine = null;
    target.tv_jzcs3 = null;
    target.tv_jzdate3 = null;
    target.date3 = null;
    target.submit = null;

    // Listeners are removed before the views are dropped, so a late click can no longer reach
    // OnClick on a target whose fields are now null.
    backView.setOnClickListener(null);
    backView = null;
    selectYmTypeView.setOnClickListener(null);
    selectYmTypeView = null;
    date1View.setOnClickListener(null);
    date1View = null;
    date2View.setOnClickListener(null);
    date2View = null;
    date3View.setOnClickListener(null);
    date3View = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // Nulling target last makes a repeat call hit the check above.
    this.target = null;
  }
}
