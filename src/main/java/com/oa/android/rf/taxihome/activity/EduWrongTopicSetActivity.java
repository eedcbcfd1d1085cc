/*
 * Wrong-question-set screen: it uses the shared base_no_page_list layout through BaseActivity,
 * sets its title and finishes on back. OnClick handles only the back id.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.WrongTopicAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.WrongTopicBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 错题集界面
 */
public class EduWrongTopicSetActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView titleName;
    private List<WrongTopicBean> mList = new ArrayList<>();
    private Call<BaseEntity<List<WrongTopicBean>>> ListCall;
    private WrongTopicAdapter myAdapter;

    @Override
    protected int getContentView() {
        return R.layout.base_no_page_list;
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void initView() {
        titleName.setText("错题集");

    }


    @OnClick(R.id.back)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
        }
    }

    /**
     * cancelNet runs after super.onDestroy. It cancels the request only when the call exists and
     * has been executed, and it ignores a null call.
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
