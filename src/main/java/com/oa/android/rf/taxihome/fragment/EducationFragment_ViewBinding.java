/*
 * Connects the education menu's nine views to EducationFragment.OnClick; unbind only clears the
 * target field.
 */
package com.oa.android.rf.taxihome.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class EducationFragment_ViewBinding<T extends EducationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EducationFragment_ViewBinding(final T target, View source) {
    this.target = target;
    for (int id : new int[]{R.id.education_sign, R.id.education_pay, R.id.education_study, R.id.education_document,
        R.id.education_test, R.id.education_wrong, R.id.education_exam_record, R.id.education_study_record,
        R.id.education_collect}) {
      // findRequiredView fails when the id is absent from the inflated layout, and the debouncing
      // listener drops clicks arriving in quick succession before it forwards the clicked view.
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
