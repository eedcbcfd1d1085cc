/*
 * Shows one exam session passed in through the launching Intent and lets the member book it.
 * initViewYa reads the serialized AppointmentBean and fills the views, including the remaining
 * seat count. Submit sends the member's card id with the bean's lsh value. When the response's
 * sBackValue equals the exact success text, a dialog is shown and confirming it closes the screen.
 * A pending submit call is cancelled in onDestroy.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.AppointmentBean;
import com.oa.android.rf.taxihome.bean.DeclareBean;
import com.oa.android.rf.taxihome.dialog.TipsDialog;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.utils.StoreMember;

import org.json.JSONException;

import retrofit2.Call;

public class DeclareTestAppointmentInfoActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.tv_syrs)
    TextView tvSyrs;
    @BindView(R.id.tv_kscc)
    TextView tvKscc;
    @BindView(R.id.tv_ksrq)
    TextView tvKsrq;
    @BindView(R.id.tv_kssj)
    TextView tvKssj;
    @BindView(R.id.tv_yyjz)
    TextView tvYyjz;
    @BindView(R.id.tv_ksdd)
    TextView tvKsdd;
    /**
     * Set once from the Intent in initViewYa, and appointment() reads its lsh when submitting.
     */
    private AppointmentBean appointmentBean;

    /**
     * Kept in a field so cancelNet can cancel a pending submit.
     */
    private Call<BaseEntity<DeclareBean>> KsYySubmitCall;

    @Override
    protected int getContentView() {
        return R.layout.activity_declare_appointment_info;
    }

    @Override
    protected void initView() {
        // Reloads the stored member into the inherited user field before initData runs, so the
        // card id sent on submit comes from StoreMember.
        user = StoreMember.getInstance().getMember(this);
        titleName.setText("考试预约");
    }

    @Override
    protected void initData(Bundle bundle) {
        initViewYa();
    }

    public void initViewYa() {
        // The launching Intent must carry the extra "AppointmentBean". Without it this cast yields
        // null and the next line throws.
        appointmentBean = (AppointmentBean) getIntent().getSerializableExtra("AppointmentBean");
        // Remaining seats are total minus booked: for example, a KsRs of 30 and a YyRs of 12 gives
        // "18人".
        tvSyrs.setText(String.valueOf(appointmentBean.getKsRs() - appointmentBean.getYyRs()) + "人");
        tvKscc.setText(appointmentBean.getKsOrder());
        tvKsrq.setText(appointmentBean.getKsRq());
        // Start and end times are joined with a hyphen into one range.
        tvKssj.setText(appointmentBean.getStTime() + "-" + appointmentBean.getEdTime());
        tvYyjz.setText(appointmentBean.getJzYySj());
        tvKsdd.setText(appointmentBean.getKsDd());
    }


    @OnClick({R.id.back, R.id.submit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.submit:
                appointment();
                break;
        }
    }

    private void appointment() {
        showLodingDialog();
        // The booking is identified by the member's card id together with the session's lsh.
        KsYySubmitCall = Retrofit.getApi(this).KsYySubmit(user.getCard_id(), appointmentBean.getLsh());
        KsYySubmitCall.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<DeclareBean>>() {
            @Override
            public void onResult(boolean success, BaseEntity<DeclareBean> entity, String message) throws JSONException {
                closeLodingDialog();
                if (!isAlive()) return;
                if (success) {
                    // Only the exact success text opens the dialog. Any other sBackValue on a
                    // successful response leaves the screen unchanged with no message.
                    if (entity.getData().getsBackValue().equals("预约成功")) {
                        TipsDialog tipsDialog = new TipsDialog(context);
                        tipsDialog.show("提示", "您已预约成功", new TipsDialog.OnConfirmListner() {
                            @Override
                            public void onConfirm(boolean confirm) {
                                // Confirming the dialog closes this screen and returns to the
                                // caller.
                                finish();
                            }
                        });
                    }
                } else {
                    showShortToast(message);
                }
            }
        }));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelNet();
    }

    private void cancelNet() {
        // Only a call that was actually enqueued is cancelled, and a null field means no submit
        // happened.
        if (KsYySubmitCall != null && KsYySubmitCall.isExecuted()) {
            KsYySubmitCall.cancel();
        }
    }
}
