/*
 * Shows a PDF from a remote URL inside this screen. initData reads a title and URL from the
 * launching intent, sets the title and creates a RemotePDFViewPager with this activity as its
 * download listener. The pager is not on screen yet. When onSuccess runs, an adapter is built and
 * updateLayout swaps the pager into pdf_root. On failure only a toast appears. onDestroy closes
 * the adapter when one was created.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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

public class PDFDatabaseActivity extends BaseActivity implements DownloadFile.Listener {

    private PDFPagerAdapter adapter;
    private String mUrl;
    private String mName;
    private RemotePDFViewPager remotePDFViewPager;
    @BindView(R.id.rl_pdf)
    RelativeLayout pdf_root;
    @BindView(R.id.tv_title)
    TextView titleName;

    @Override
    protected int getContentView() {
        return R.layout.activity_pdf;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle bundle) {

        // The extras come from getIntent(), but they are read only when bundle is non-null. With a
        // null bundle, mName and mUrl stay null, so the title is set from null and the pager gets
        // a null URL.
        if (bundle != null) {
            mName = getIntent().getStringExtra("name");
            mUrl = getIntent().getStringExtra("url");
        }

        titleName.setText(mName);
        setDownloadListener();
    }

    @OnClick({R.id.back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    protected void setDownloadListener() {
        // The pager is created here but not attached to any layout. Passing this as the listener
        // routes the outcome to onSuccess or onFailure.
        remotePDFViewPager = new RemotePDFViewPager(this, mUrl, this);
        remotePDFViewPager.setId(R.id.pdfViewPager);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // The adapter is given the file name taken from the URL rather than destinationPath. It
        // therefore depends on the download being stored under that name.
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        // The adapter is set before updateLayout attaches the pager, so the pager already has
        // content when it first appears.
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();
    }


    @Override
    public void onFailure(Exception e) {
        // On failure, adapter stays null, so onDestroy skips close(). pdf_root keeps whatever it
        // held before.
        showShortToast("数据加载错误");
    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter keeps the PDF's renderer and file open until it is closed.
        if (adapter != null) {
            adapter.close();
        }
    }

    private void updateLayout() {
        // The existing children of pdf_root are removed first, so the pager replaces them instead
        // of stacking under them. It is then added at full width with height wrapping its content.
        pdf_root.removeAllViewsInLayout();
        pdf_root.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }
}
