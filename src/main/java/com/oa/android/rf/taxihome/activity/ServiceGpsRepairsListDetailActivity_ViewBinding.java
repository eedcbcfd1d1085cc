/*
 * Connects a ServiceGpsRepairsListDetailActivity to its layout. The constructor fills the
 * activity's eight view fields by id, checking each view's type, and routes back-view taps through
 * a debouncing listener to OnClick. unbind clears those fields and the listener so the activity no
 * longer holds its views. Every lookup is required, so a layout missing any of these ids fails
 * when the binding is constructed.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class ServiceGpsRepairsListDetailActivity_ViewBinding<T extends ServiceGpsRepairsListDetailActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public ServiceGpsRepairsListDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    // The view with id tv_cph must be an EditText, since the activity disables it and fills it as
    // the plate field.
    target.cph = Utils.findRequiredViewAsType(source, R.id.tv_cph, "field 'cph'", EditText.class);
    target.bxlx = Utils.findRequiredViewAsType(source, R.id.query_bxlx, "field 'bxlx'", TextView.class);
    target.select_bxlx = Utils.findRequiredViewAsType(source, R.id.select_bxlx, "field 'select_bxlx'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    backView = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    // The debouncing listener drops a repeated tap that arrives before the previous one has been
    // handled, so a quick double tap calls OnClick once.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice is rejected because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleName = null;
    target.tv_select = null;
    target.cph = null;
    target.bxlx = null;
    target.select_bxlx = null;
    target.recyclerView = null;
    target.imageView = null;
    target.submit = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
