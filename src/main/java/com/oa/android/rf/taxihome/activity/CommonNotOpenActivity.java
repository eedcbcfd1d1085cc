/*
 * Shows a screen titled with the "type" extra from the starting intent and offers only a back
 * button.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;

/** 未开通页面 */
public class CommonNotOpenActivity extends BaseActivity {

  @BindView(R.id.tv_title)
  TextView titleName;

  private String type;

  @Override
  protected void initView() {
    // When the extra is absent the title is set to null, and the TextView then shows empty text.
    type = getIntent().getStringExtra("type");
    titleName.setText(type);
  }

  @Override
  protected void initData(Bundle bundle) {}

  @Override
  protected int getContentView() {
    return R.layout.activity_common_not_open;
  }

  @OnClick(R.id.back)
  public void OnClick(View v) {
    if (v.getId() == R.id.back) {
      finish();
    }
  }
}
