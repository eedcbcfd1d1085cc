/*
 * Practice-exam entry screen: it inflates activity_edu_practice_test through BaseActivity, sets
 * its title and offers a start button that opens EduBeingTestActivity. The info text fields and
 * the avatar image are bound for display. OnClick separates the two click sources by view id, and
 * back finishes the activity.
 */
package com.oa.android.rf.taxihome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.WrongTopicAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.WrongTopicBean;
import com.oa.android.rf.taxihome.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class EduPracticeTestActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.cylb)
    TextView cylb;
    @BindView(R.id.kskm)
    TextView kskm;
    @BindView(R.id.kssj)
    TextView kssj;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.start_test)
    Button start_test;
    @BindView(R.id.image)
    CircleImageView imageView;
    private List<WrongTopicBean> mList = new ArrayList<>();
    private Call<BaseEntity<List<WrongTopicBean>>> ListCall;
    private WrongTopicAdapter myAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_edu_practice_test;
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void initView() {
        titleName.setText("模拟考试");
    }

    @OnClick({R.id.back, R.id.start_test})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.start_test:
                // The Intent carries no extras. This activity does not finish here, so it stays on
                // the back stack under the test screen.
                Intent intent = new Intent(this,EduBeingTestActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * The request is cancelled only after super.onDestroy, and only if the call exists and has
     * been executed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelNet();
    }

    private void cancelNet() {
        if (ListCall != null) {
            if (ListCall.isExecuted()) {
                ListCall.cancel();
            }
        }
    }
}
