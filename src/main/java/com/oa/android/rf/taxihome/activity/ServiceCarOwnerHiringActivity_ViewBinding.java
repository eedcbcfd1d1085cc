/*
 * Binds the hiring activity's fields to views found in the source layout and routes clicks on
 * back, icon and tv_select to its OnClick method. Each required lookup throws if the id is missing
 * or the view has the wrong type. unbind nulls the fields, detaches the listeners, and may run
 * only once.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.oa.android.rf.taxihome.R;

public class ServiceCarOwnerHiringActivity_ViewBinding<T extends ServiceCarOwnerHiringActivity> implements Unbinder {
  /**
   * Kept so that unbind can clear the activity's fields; null after unbinding.
   */
  protected T target;

  /**
   * The clickable views are held so that their listeners can be removed in unbind.
   */
  private View backView;
  private View iconView;
  private View selectView;

  @UiThread
  public ServiceCarOwnerHiringActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // back and icon are both fields and click sources, so each is found once and then cast.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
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
    // tv_select has no field on the activity; only its click is wired.
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'OnClick'");
    selectView = view;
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
    // Unbinding twice fails because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.titleName = null;
    target.content = null;
    target.icon = null;
    target.listView = null;
    target.swipeToLoadLayout = null;

    // Removing the listeners drops their references to the activity.
    backView.setOnClickListener(null);
    backView = null;
    iconView.setOnClickListener(null);
    iconView = null;
    selectView.setOnClickListener(null);
    selectView = null;

    this.target = null;
  }
}
