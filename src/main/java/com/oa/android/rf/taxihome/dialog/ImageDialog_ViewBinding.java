/*
 * Binds ImageDialog's image view and wires its close button to onClick, and unbind reverses both;
 * ButterKnife.bind in the dialog's onCreate creates this binding.
 */
package com.oa.android.rf.taxihome.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class ImageDialog_ViewBinding<T extends ImageDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the close button's listener.
   */
  private View view2131165340;

  @UiThread
  public ImageDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the inflated layout lacks the view, naming the field in the message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close_but, "method 'onClick'");
    view2131165340 = view;
    // Debounced, so rapid repeated taps trigger onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;

    view2131165340.setOnClickListener(null);
    view2131165340 = null;

    this.target = null;
  }
}
