/*
 * Shows a study-record screen with a time label, a tips label and a list of study-progress
 * entries. setData wraps mList in a new StudyProgressAdapter and attaches it to the list, so mList
 * has to be filled before setData is called. The back button finishes the screen. The
 * time-explanation view shows a toast.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.StudyProgressAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.bean.VideoBean;

import java.util.List;

public class EducationRecordActivity extends BaseActivity {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time_tips)
    TextView tvTimeTips;
    @BindView(R.id.lv_list)
    ListView list;

    private List<VideoBean> mList;
    private StudyProgressAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_education_record;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle bundle) {
        // Asks for the video count before the video progress.
        StudyVideoNum();
        StudyVideoProgress();
    }

    /**
     * Each call builds a new adapter and replaces whichever one the list held before.
     */
    public void setData() {
        mAdapter = new StudyProgressAdapter(this, mList);
        list.setAdapter(mAdapter);
    }

    @OnClick({R.id.iv_back, R.id.tv_time_explain})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_time_explain:
                // The toast says all study must be completed before the exam can be taken.
                Toast.makeText(context, "完成所有学习才能参加考试", Toast.LENGTH_SHORT).show();
                break;

        }
    }

    /**
     * 视频个数
     */
    private void StudyVideoNum() {

    }

    /**
     * 视频进度
     */
    private void StudyVideoProgress() {

    }
}
