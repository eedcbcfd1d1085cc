/*
 * Connects the declare menu's views to DeclareFragment.OnClick. For each of the eleven ids, a
 * listener forwards the clicked view; unbind only drops the stored target field.
 */
package com.oa.android.rf.taxihome.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class DeclareFragment_ViewBinding<T extends DeclareFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DeclareFragment_ViewBinding(final T target, View source) {
    this.target = target;
    for (int id : new int[]{R.id.declare_cysq, R.id.declare_cy, R.id.declare_dl, R.id.declare_xk, R.id.declare_pay,
        R.id.declare_progress, R.id.declare_revocation, R.id.declare_record, R.id.declare_revocation_appointment,
        R.id.declare_score, R.id.declare_appointment}) {
      // findRequiredView fails if the id is missing from the inflated layout, and the debouncing
      // listener drops clicks that come in quick succession.
      Utils.findRequiredView(source, id, "method 'OnClick'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.OnClick(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    target = null;
  }
}
