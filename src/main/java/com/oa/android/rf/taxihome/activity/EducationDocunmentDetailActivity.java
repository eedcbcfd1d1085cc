/*
 * Shows a remote PDF whose name and url come from the launching intent. initData creates a
 * RemotePDFViewPager with this activity as its DownloadFile.Listener. When the download succeeds,
 * a PDFPagerAdapter is built over the file and the pager is placed into pdf_root; when it fails, a
 * toast is shown. onDestroy closes the adapter only if a download finished and created it.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

/**
 * 功能：---网络移动培训---课程---课程资料详情
 */
public class EducationDocunmentDetailActivity extends BaseActivity implements DownloadFile.Listener {
	@BindView(R.id.tv_title)
	TextView titleName;// 标题
	@BindView(R.id.rl_pdf)
	RelativeLayout pdf_root;
	@BindView(R.id.ll_bottom)
	LinearLayout llBottom;

	private String mUrl;
	private String mName;
	private RemotePDFViewPager remotePDFViewPager;
	private PDFPagerAdapter adapter;

	@Override
	protected int getContentView() {
		return R.layout.activity_education_document_detail;
	}

	@Override
	protected void initView() {
		// The bottom bar in this layout is not used on this screen.
		llBottom.setVisibility(View.GONE);
	}

	@Override
	protected void initData(Bundle bundle) {
		if (bundle != null) {
			mName = getIntent().getStringExtra("name");
			mUrl = getIntent().getStringExtra("url");
		}
		titleName.setText(mName);

		setDownloadListener();
	}

	@OnClick({R.id.back})
	public void OnClick(View view) {
		switch (view.getId()) {
			case R.id.back:
				finish();
				break;
		}
	}

	protected void setDownloadListener() {
		// The pager is built here but only goes on screen after onSuccess, when updateLayout adds
		// it.
		remotePDFViewPager = new RemotePDFViewPager(this, mUrl, this);
		// An id is set because the pager is created in code rather than inflated from the layout.
		remotePDFViewPager.setId(R.id.pdfViewPager);
	}

	/**
	 * Progress is ignored, so nothing changes on screen until the download ends.
	 */
	@Override
	public void onProgressUpdate(int progress, int total) {
	}

	@Override
	public void onSuccess(String url, String destinationPath) {
		// The adapter gets the file name taken from the url, not destinationPath.
		adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
		remotePDFViewPager.setAdapter(adapter);
		updateLayout();
	}

	private void updateLayout() {
		// Whatever pdf_root held is removed first, so the pager replaces it rather than stacking
		// beside it.
		pdf_root.removeAllViewsInLayout();
		pdf_root.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public void onFailure(Exception e) {
		showShortToast("数据加载错误");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The adapter keeps the PDF's renderer and file open until it is closed.
		if (adapter != null) {
			adapter.close();
		}
	}
}
