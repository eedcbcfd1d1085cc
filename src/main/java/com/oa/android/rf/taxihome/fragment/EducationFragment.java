/*
 * Shows the fragment_education menu and starts one activity for each of its nine entries. The four
 * training entries share EducationTrainListActivity and differ only in the "type" extra.
 */
package com.oa.android.rf.taxihome.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.activity.EduExamRecordActivity;
import com.oa.android.rf.taxihome.activity.EduPracticeTestActivity;
import com.oa.android.rf.taxihome.activity.EduWrongTopicSetActivity;
import com.oa.android.rf.taxihome.activity.EducationRecordActivity;
import com.oa.android.rf.taxihome.activity.EducationTrainListActivity;
import com.oa.android.rf.taxihome.activity.MyExamCollectActivity;
import com.oa.android.rf.taxihome.base.BaseFragment;

/**
 * 教育: the entries to training sign-up, payment, videos and documents, the mock exam and the
 * study records.
 */
public class EducationFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        // The layout holding the nine entries handled below.
        return R.layout.fragment_education;
    }

    /**
     * Both setup hooks are empty; all behaviour is in the click handler.
     */
    @Override
    protected void initView() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * EducationFragment_ViewBinding attaches listeners from its own list of these nine ids. Adding
     * an entry therefore means changing that list, this annotation and the switch; an id with no
     * case is ignored.
     */
    @OnClick({R.id.education_sign, R.id.education_pay, R.id.education_study, R.id.education_document, R.id.education_test,
            R.id.education_wrong, R.id.education_exam_record, R.id.education_study_record, R.id.education_collect})
    public void OnClick(View view) {
        switch (view.getId()) {
            // The type strings "sign", "pay", "study" and "document" are the only difference
            // between these four launches of EducationTrainListActivity.
            case R.id.education_sign:
                startActivity(new Intent(getActivity(), EducationTrainListActivity.class).putExtra("type", "sign"));
                break;
            case R.id.education_pay:
                startActivity(new Intent(getActivity(), EducationTrainListActivity.class).putExtra("type", "pay"));
                break;
            case R.id.education_study:
                startActivity(new Intent(getActivity(), EducationTrainListActivity.class).putExtra("type", "study"));
                break;
            case R.id.education_document:
                startActivity(new Intent(getActivity(), EducationTrainListActivity.class).putExtra("type", "document"));
                break;
            // Each of the remaining entries opens its own activity with no extras.
            case R.id.education_test:
                startActivity(new Intent(getActivity(), EduPracticeTestActivity.class));
                break;
            case R.id.education_wrong:
                startActivity(new Intent(getActivity(), EduWrongTopicSetActivity.class));
                break;
            case R.id.education_exam_record:
                startActivity(new Intent(getActivity(), EduExamRecordActivity.class));
                break;
            case R.id.education_study_record:
                startActivity(new Intent(getActivity(), EducationRecordActivity.class));
                break;
            case R.id.education_collect:
                startActivity(new Intent(getActivity(), MyExamCollectActivity.class));
                break;
        }
    }
}
