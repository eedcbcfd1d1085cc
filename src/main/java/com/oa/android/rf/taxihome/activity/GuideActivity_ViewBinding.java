/*
 * Binds GuideActivity's banner, tips panel and text view by id, casting each to its field type. It
 * routes taps on the two guide buttons to the activity's OnClick handler.
 */
package com.oa.android.rf.taxihome.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.oa.android.rf.taxihome.R;

public class GuideActivity_ViewBinding implements Unbinder {
  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    target.banner_home = Utils.castView(Utils.findRequiredView(source, R.id.banner_home, "field 'banner_home'"), R.id.banner_home, "field 'banner_home'", ConvenientBanner.class);
    target.TipsLine = Utils.castView(Utils.findRequiredView(source, R.id.TipsLine, "field 'TipsLine'"), R.id.TipsLine, "field 'TipsLine'", LinearLayout.class);
    target.tv_nr = Utils.castView(Utils.findRequiredView(source, R.id.tv_nr, "field 'tv_nr'"), R.id.tv_nr, "field 'tv_nr'", TextView.class);
    View view;
    // findRequiredView fails with the quoted description if an id is absent, so the layout must
    // contain both tv_toa and tv_tos.
    view = Utils.findRequiredView(source, R.id.tv_toa, "method 'OnClick'");
    // The debouncing listener drops a repeat tap that arrives before the first one is handled, so
    // a double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tos, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
