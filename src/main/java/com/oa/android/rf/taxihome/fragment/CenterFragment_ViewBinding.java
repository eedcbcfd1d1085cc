/*
 * Binds CenterFragment's banner, list and empty-state image by id, and sends clicks on the
 * main_new_more view to the fragment's OnClick through a debouncing listener. unbind clears the
 * three fields and the listener, and throws if it is called a second time.
 */
package com.oa.android.rf.taxihome.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.view.NoScrollListView;

public class CenterFragment_ViewBinding<T extends CenterFragment> implements Unbinder {
  protected T target;

  /**
   * The fragment has no field for main_new_more, so this field is what unbind uses to remove its
   * click listener.
   */
  private View mainNewMoreView;

  @UiThread
  public CenterFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.banner_home = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner_home'", ConvenientBanner.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", NoScrollListView.class);
    target.emptyTxt = Utils.findRequiredViewAsType(source, R.id.empty_order, "field 'emptyTxt'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.main_new_more, "method 'OnClick'");
    mainNewMoreView = view;
    // The anonymous listener captures target, so every click goes to the fragment's OnClick with
    // the clicked view.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner_home = null;
    target.listView = null;
    target.emptyTxt = null;

    // Detaching the listener drops the anonymous class's reference to the fragment before the
    // field is cleared.
    mainNewMoreView.setOnClickListener(null);
    mainNewMoreView = null;
  }
}
