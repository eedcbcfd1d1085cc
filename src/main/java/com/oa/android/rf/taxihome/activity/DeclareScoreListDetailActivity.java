/*
 * Shows one ScoreInfo record received through the intent extra "ScoreInfo" by filling seven text
 * views. The pxZh and idCard values pass through SecretUtil.decrypt; the other five are shown as
 * received.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.bean.ScoreInfo;
import com.oa.android.rf.taxihome.utils.SecretUtil;

public class DeclareScoreListDetailActivity extends BaseActivity{
	@BindView(R.id.tv_title)
	TextView titleNmae;
	@BindView(R.id.tv_tsbh)
	TextView pxZh;
	/**
	 * Field names and view ids differ (ksRq is bound to R.id.tv_cphm). The binding follows the id,
	 * not the name.
	 */
	@BindView(R.id.tv_cphm)
	TextView ksRq;
	@BindView(R.id.tv_btsr)
	TextView kmLx;
	@BindView(R.id.tv_tssj)
	TextView ggKmCj;
	@BindView(R.id.tv_tsnr)
	TextView qrKmCj;
	@BindView(R.id.tv_ajzt)
	TextView pxLb;
	@BindView(R.id.sfzh)
	TextView idCard;
	private ScoreInfo scoreInfo;
	@Override
	protected int getContentView() {
		return R.layout.activity_declare_score_list_detail;
	}

	@Override
	protected void initView() {
		titleNmae.setText("成绩详情");
	}

	@Override
	protected void initData(Bundle bundle) {
		// The starting intent must carry a ScoreInfo under this key, as DeclareScoreListActivity
		// supplies.
		scoreInfo = (ScoreInfo) getIntent().getSerializableExtra("ScoreInfo");
		pxZh.setText(SecretUtil.decrypt(scoreInfo.getPxZh()));
		ksRq.setText(scoreInfo.getKsRq());
		kmLx.setText(scoreInfo.getKmLx());
		ggKmCj.setText(scoreInfo.getGgKmCj());
		qrKmCj.setText(scoreInfo.getQrKmCj());
		pxLb.setText(scoreInfo.getPxLb());
		idCard.setText(SecretUtil.decrypt(scoreInfo.getIdCard()));
	}
	@OnClick({R.id.back})
	public void OnClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			finish();
			break;
		default:
			break;
		}
	}
}
