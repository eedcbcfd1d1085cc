/*
 * Shows the fragment_declare menu and starts the matching activity for each of its eleven entries.
 * Several entries share one activity and differ only in the "type" extra they pass.
 */
package com.oa.android.rf.taxihome.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.activity.DeclareCysqActivity;
import com.oa.android.rf.taxihome.activity.DeclareMyCertificateActivity;
import com.oa.android.rf.taxihome.activity.DeclarePayActivity;
import com.oa.android.rf.taxihome.activity.DeclareProgressChartActivity;
import com.oa.android.rf.taxihome.activity.DeclareRevocationApplicationActivity;
import com.oa.android.rf.taxihome.activity.DeclareRevocationAppointmentActivity;
import com.oa.android.rf.taxihome.activity.DeclareScoreActivity;
import com.oa.android.rf.taxihome.activity.DeclareTestAppointmentActivity;
import com.oa.android.rf.taxihome.base.BaseFragment;

/**
 * 政务: the entries to the qualification application, certificates, fees, exams and scores.
 */
public class DeclareFragment extends BaseFragment {

    /**
     * The layout holding the eleven clickable entries handled below.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_declare;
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
     * DeclareFragment_ViewBinding wires these same eleven ids to this method from its own id list.
     * An id added here must also be added there, and it needs a case below; an id with no case
     * falls through the switch and does nothing.
     */
    @OnClick({R.id.declare_cysq, R.id.declare_cy, R.id.declare_dl, R.id.declare_xk, R.id.declare_pay, R.id.declare_progress,
            R.id.declare_revocation, R.id.declare_record, R.id.declare_revocation_appointment, R.id.declare_score,
            R.id.declare_appointment})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.declare_cysq:
                startActivity(new Intent(getActivity(), DeclareCysqActivity.class));
                break;
            // declare_cy, declare_dl and declare_xk open DeclareMyCertificateActivity with type
            // "1", "2" and "3"; that string is the only thing telling the three entries apart.
            case R.id.declare_cy:
                startActivity(new Intent(getActivity(), DeclareMyCertificateActivity.class).putExtra("type", "1"));
                break;
            case R.id.declare_dl:
                startActivity(new Intent(getActivity(), DeclareMyCertificateActivity.class).putExtra("type", "2"));
                break;
            case R.id.declare_xk:
                startActivity(new Intent(getActivity(), DeclareMyCertificateActivity.class).putExtra("type", "3"));
                break;
            case R.id.declare_pay:
                startActivity(new Intent(getActivity(), DeclarePayActivity.class));
                break;
            case R.id.declare_progress:
                startActivity(new Intent(getActivity(), DeclareProgressChartActivity.class));
                break;
            // declare_revocation and declare_record share DeclareRevocationApplicationActivity and
            // differ only by type "1" and "2".
            case R.id.declare_revocation:
                startActivity(new Intent(getActivity(), DeclareRevocationApplicationActivity.class).putExtra("type", "1"));
                break;
            case R.id.declare_record:
                startActivity(new Intent(getActivity(), DeclareRevocationApplicationActivity.class).putExtra("type", "2"));
                break;
            case R.id.declare_revocation_appointment:
                startActivity(new Intent(getActivity(), DeclareRevocationAppointmentActivity.class));
                break;
            case R.id.declare_score:
                startActivity(new Intent(getActivity(), DeclareScoreActivity.class));
                break;
            case R.id.declare_appointment:
                startActivity(new Intent(getActivity(), DeclareTestAppointmentActivity.class));
                break;
        }
    }
}
