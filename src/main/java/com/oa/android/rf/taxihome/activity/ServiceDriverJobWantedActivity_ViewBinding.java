/*
 * Binds ServiceDriverJobWantedActivity's title, search box, clear icon, list and swipe layout.
 * Taps on the icon, back and select views go to the activity's single OnClick through debouncing
 * listeners. Each click view is also kept here so unbind can remove its listener after the
 * activity's fields are nulled. unbind runs once; a second call finds target null and throws
 * IllegalStateException.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.oa.android.rf.taxihome.R;

public class ServiceDriverJobWantedActivity_ViewBinding<T extends ServiceDriverJobWantedActivity> implements Unbinder {
  protected T target;

  private View iconView;

  private View backView;

  private View tvSelectView;

  @UiThread
  public ServiceDriverJobWantedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view has the wrong class,
    // with the quoted description naming the field in the message.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    View view;
    // icon is both a field and a click target, so it is found once as a View and cast instead of
    // being looked up twice.
    view = Utils.findRequiredView(source, R.id.icon, "field 'icon' and method 'OnClick'");
    target.icon = Utils.castView(view, R.id.icon, "field 'icon'", TextView.class);
    iconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // back and tv_select are click-only and have no fields in the activity, so the references kept
    // here are the only ones unbind can use.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'OnClick'");
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleName = null;
    target.content = null;
    target.icon = null;
    target.listView = null;
    target.swipeToLoadLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    iconView.setOnClickListener(null);
    iconView = null;
    backView.setOnClickListener(null);
    backView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;

    this.target = null;
  }
}
