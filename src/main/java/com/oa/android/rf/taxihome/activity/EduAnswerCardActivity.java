/*
 * Shows the answer-card screen: it sets the title, reads paperId from the intent extras and runs
 * getData, which loads nothing. The back view closes the screen.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.TestInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 人员教育--答题卡
 *
 */

public class EduAnswerCardActivity extends BaseActivity {

    private List<TestInfo> mTestList = new ArrayList<>();

    @BindView(R.id.gridview)
    GridView gridView;
    @BindView(R.id.tv_title)
    TextView titleName;

    private int paperId;

    private Call<BaseEntity<List<TestInfo>>> getListCall;

    @Override
    protected void initView() {
        titleName.setText("答题卡");
        // getExtras() must not be null here. A missing paperId key gives 0, the default of
        // Bundle.getInt.
        paperId = getIntent().getExtras().getInt("paperId");

    }

    @Override
    protected void initData(Bundle bundle) {

        getData();
    }

    private void getData() {
        showLodingDialog();
        // Nothing is loaded here, so the dialog closes at once.
        closeLodingDialog();
    }

    @OnClick(R.id.back)

    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_common_not_open;
    }
}
