/*
 * Connects ServiceDriverHealthActivity to its inflated layout and later undoes that connection.
 * The constructor finds each required view in source by id, casts it and stores it in a field of
 * target. It also gives four clickable views a debouncing listener that forwards to
 * target.OnClick. Those four views are kept in this object's own fields, because unbind needs them
 * to detach the listeners after clearing the activity's fields. Build one binding per layout and
 * call unbind once; a second unbind throws IllegalStateException.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class ServiceDriverHealthActivity_ViewBinding<T extends ServiceDriverHealthActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value is how unbind tells that
   * it has already run.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; reloaction1View, reloaction2View
   * and submitView serve the same purpose for their views.
   */
  private View backView;

  private View reloaction1View;

  private View reloaction2View;

  private View submitView;

  @UiThread
  public ServiceDriverHealthActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has the wrong
    // class, and the quoted description names the field or method in the message. A layout change
    // that drops or retypes a view therefore fails here rather than as a null later on.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    // back is both a field and a click target, so it is found once as a plain View and then cast
    // instead of being looked up twice.
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs its posted reset, so a fast double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target in this binding goes to the same OnClick, which must tell the views
        // apart by their id.
        target.OnClick(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.sfzh = Utils.findRequiredViewAsType(source, R.id.tv_sfzh, "field 'sfzh'", TextView.class);
    target.lxdh = Utils.findRequiredViewAsType(source, R.id.tv_lxdh, "field 'lxdh'", TextView.class);
    target.Line1 = Utils.findRequiredViewAsType(source, R.id.Line1, "field 'Line1'", LinearLayout.class);
    target.group1 = Utils.findRequiredViewAsType(source, R.id.group1, "field 'group1'", RadioGroup.class);
    target.yes_button1 = Utils.findRequiredViewAsType(source, R.id.yes_button1, "field 'yes_button1'", RadioButton.class);
    target.no_button1 = Utils.findRequiredViewAsType(source, R.id.no_button1, "field 'no_button1'", RadioButton.class);
    target.address1 = Utils.findRequiredViewAsType(source, R.id.tv_address1, "field 'address1'", EditText.class);
    target.Line2 = Utils.findRequiredViewAsType(source, R.id.Line2, "field 'Line2'", LinearLayout.class);
    target.group2 = Utils.findRequiredViewAsType(source, R.id.group2, "field 'group2'", RadioGroup.class);
    target.yes_button2 = Utils.findRequiredViewAsType(source, R.id.yes_button2, "field 'yes_button2'", RadioButton.class);
    target.no_button2 = Utils.findRequiredViewAsType(source, R.id.no_button2, "field 'no_button2'", RadioButton.class);
    target.address2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'address2'", EditText.class);
    target.group3 = Utils.findRequiredViewAsType(source, R.id.group3, "field 'group3'", RadioGroup.class);
    target.yes_button3 = Utils.findRequiredViewAsType(source, R.id.yes_button3, "field 'yes_button3'", RadioButton.class);
    target.no_button3 = Utils.findRequiredViewAsType(source, R.id.no_button3, "field 'no_button3'", RadioButton.class);
    target.group4 = Utils.findRequiredViewAsType(source, R.id.group4, "field 'group4'", RadioGroup.class);
    target.yes_button4 = Utils.findRequiredViewAsType(source, R.id.yes_button4, "field 'yes_button4'", RadioButton.class);
    target.no_button4 = Utils.findRequiredViewAsType(source, R.id.no_button4, "field 'no_button4'", RadioButton.class);
    target.group5 = Utils.findRequiredViewAsType(source, R.id.group5, "field 'group5'", RadioGroup.class);
    target.yes_button5 = Utils.findRequiredViewAsType(source, R.id.yes_button5, "field 'yes_button5'", RadioButton.class);
    target.no_button5 = Utils.findRequiredViewAsType(source, R.id.no_button5, "field 'no_button5'", RadioButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // These three views are bound only for clicks and have no field in the activity, so this local
    // reference is the only handle unbind gets.
    view = Utils.findRequiredView(source, R.id.tv_reloaction1, "method 'OnClick'");
    reloaction1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reloaction2, "method 'OnClick'");
    reloaction2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'OnClick'");
    submitView = view;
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
    // Stops a second unbind, since the target was already released by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields means the activity no longer holds views from a layout that is being
    // torn down.
    target.back = null;
    target.titleName = null;
    target.name = null;
    target.sfzh = null;
    target.lxdh = null;
    target.Line1 = null;
    target.group1 = null;
    target.yes_button1 = null;
    target.no_button1 = null;
    target.address1 = null;
    target.Line2 = null;
    target.group2 = null;
    target.yes_button2 = null;
    target.no_button2 = null;
    target.address2 = null;
    target.group3 = null;
    target.yes_button3 = null;
    target.no_button3 = null;
    target.group4 = null;
    target.yes_button4 = null;
    target.no_button4 = null;
    target.group5 = null;
    target.yes_button5 = null;
    target.no_button5 = null;
    target.recyclerView = null;

    // Each listener is detached before its reference is dropped, so the view stops calling into an
    // activity that has been unbound.
    backView.setOnClickListener(null);
    backView = null;
    reloaction1View.setOnClickListener(null);
    reloaction1View = null;
    reloaction2View.setOnClickListener(null);
    reloaction2View = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // Cleared last, which is what makes any later unbind hit the exception above.
    this.target = null;
  }
}
