/*
 * Shows one GPS repair record as a read-only screen. It reuses the repair form layout, then hides
 * the selectors, the picture list and the submit button and disables the plate field. It fills the
 * plate, the repair type and one picture from the OilFillingBean passed in the intent. The back
 * view only closes the screen.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.bean.OilFillingBean;
import com.oa.android.rf.taxihome.net.Constant;

/**
 * GPS报修详情
 */

public class ServiceGpsRepairsListDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.tv_cph)
    EditText cph;
    @BindView(R.id.query_bxlx)
    TextView bxlx;
    @BindView(R.id.select_bxlx)
    LinearLayout select_bxlx;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.submit)
    Button submit;
    private OilFillingBean oilFillingBean;


    @Override
    protected void initView() {
        titleName.setText("报修详情");
        // Disabled so the plate number, which comes from the record, cannot be edited.
        cph.setEnabled(false);
        tv_select.setVisibility(View.GONE);
        select_bxlx.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        submit.setVisibility(View.GONE);
    }

    @Override
    protected void initData(Bundle bundle) {
        getData();
    }

    private void getData() {
        // The caller must put an OilFillingBean under this exact key, because the result is used
        // without a null check.
        oilFillingBean = (OilFillingBean) getIntent().getSerializableExtra("OilFillingBean");
        cph.setText(oilFillingBean.getVehNo());
        bxlx.setText(oilFillingBean.getRepairType());
        imageView.setVisibility(View.VISIBLE);
        // The image address is the base URL, then a fixed path segment, then the record's file
        // name. For example, a url of a.jpg loads BASE_URL followed by taxihome-biz/image/a.jpg.
        String imageUrl = Constant.BASE_URL+"taxihome-biz/image/"+oilFillingBean.getUrl();
        Glide.with(this).load(imageUrl).into(imageView);
    }


    @OnClick({R.id.back})
    public void OnClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_gps_repairs;
    }
}
