/*
 * Shows one image, loaded with Glide from the url extra into a zoomable PhotoView, and lets the
 * user save it through DonwloadSaveImgUtil.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.utils.DonwloadSaveImgUtil;

/**
 * 类功能描述: 查看大图
 */
public class ImageViewActivity extends BaseActivity {
    @BindView(R.id.imageView)
    PhotoView mImageView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private String url;

    @Override
    protected void initView() {
        // The title is fixed, whatever image is shown.
        tvTitle.setText("电子发票");
    }

    @Override
    protected void initData(Bundle bundle) {
        // Without extras, url stays null, no image is loaded, and the download button only shows
        // the toast.
        if (bundle != null) {
            url = getIntent().getStringExtra("url");
            Glide.with(this).load(url).into(mImageView);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_image_view;
    }

    @OnClick({R.id.back, R.id.tv_down})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_down:
                // A null or empty url never reaches the download helper; both cases show the
                // centered toast instead.
                if (url != null && !url.equals("")) {
                    DonwloadSaveImgUtil.donwloadImg(this, url);
                } else {
                    showCenterShortToast("暂无电子发票");
                }

                break;
        }
    }
}
