/*
 * Shows one feedback entry handed over by the caller: its type, its content and an image loaded
 * from the server. initData calls getData, which reads the "OilFillingBean" extra, fills the two
 * text views and loads the image with Glide. The back button closes the screen.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.bean.OilFillingBean;
import com.oa.android.rf.taxihome.net.Constant;

public class ServiceFeedBackListDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.tv_fklx)
    TextView fklx;
    @BindView(R.id.tv_fknr)
    TextView fknr;
    @BindView(R.id.imageView)
    ImageView imageView;
    private OilFillingBean oilFillingBean;
    private String type;

    @Override
    protected int getContentView() {
        return R.layout.activity_feed_back_detail;
    }

    @Override
    protected void initView() {
        titleName.setText("反馈详情");
    }

    @Override
    protected void initData(Bundle bundle) {
        getData();
    }

    private void getData() {
        // The screen requires the caller to put a Serializable OilFillingBean under the key
        // "OilFillingBean".
        oilFillingBean = (OilFillingBean) getIntent().getSerializableExtra("OilFillingBean");
        fklx.setText(oilFillingBean.getAdviceType());
        fknr.setText(oilFillingBean.getAdviceContent());
        imageView.setVisibility(View.VISIBLE);
        // The bean's url is appended to the server base and "taxihome-biz/image/", so a url of
        // "a.jpg" becomes BASE_URL + "taxihome-biz/image/a.jpg".
        String url = Constant.BASE_URL + "taxihome-biz/image/" + oilFillingBean.getUrl();
        Glide.with(ServiceFeedBackListDetailActivity.this).load(url).into(imageView);
    }

    @OnClick({
            R.id.back,
    })
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
