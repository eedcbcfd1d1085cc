/*
 * Shows an exam appointment passed in through the launching intent and lets the user submit it.
 * The base class calls getContentView, initView and initData in turn. initView loads the stored
 * member into user, and initData fills the text views from the AppointmentBean extra. Submit sends
 * the member's card id and the bean's Lsh through Retrofit. The reply closes the loading dialog
 * and returns if the activity is no longer alive; an exact "预约成功" reply shows a tip dialog whose
 * confirm closes the screen. The pending call is kept in a field so onDestroy can cancel it.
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

/**
 * 考试预约详情，提交考试预约
 */

public class DeclareAppointmentInfoActivity extends BaseActivity {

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

    private AppointmentBean appointmentBean;

    /**
     * Held so cancelNet can stop a request still in flight when the activity is destroyed;
     * replaced on each submit.
     */
    private Call<BaseEntity<DeclareBean>> KsYySubmitCall;

    @Override
    protected int getContentView() {
        return R.layout.activity_declare_appointment_info;
    }

    @Override
    protected void initView() {
        // user must be set here because appointment later reads its card id.
        user = StoreMember.getInstance().getMember(this);
        titleName.setText("考试预约");
    }

    @Override
    protected void initData(Bundle bundle) {
        initViewYa();
    }

    public void initViewYa() {
        // The extra is read without a null check, so the launching intent must carry an
        // AppointmentBean under this exact key.
        appointmentBean = (AppointmentBean) getIntent().getSerializableExtra("AppointmentBean");
        // Shows KsRs minus YyRs with a person suffix; for KsRs 30 and YyRs 12 the text is "18人".
        tvSyrs.setText(String.valueOf(appointmentBean.getKsRs()-appointmentBean.getYyRs())+"人");
        tvKscc.setText(appointmentBean.getKsOrder());
        tvKsrq.setText(appointmentBean.getKsRq());
        // Start and end times are joined with a hyphen, e.g. "09:00" and "11:00" give
        // "09:00-11:00".
        tvKssj.setText(appointmentBean.getStTime()+"-"+appointmentBean.getEdTime());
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
            default:
                break;
        }
    }

    private void appointment(){
        showLodingDialog();
        // Each tap on submit builds a new call and overwrites the field, so only the latest call
        // can be cancelled.
        KsYySubmitCall = Retrofit.getApi(this).KsYySubmit(user.getCard_id(), appointmentBean.getLsh());
        KsYySubmitCall.enqueue(new ApiCallBack<BaseEntity<DeclareBean>>(new ApiCall<BaseEntity<DeclareBean>>() {
            @Override
            public void onResult(boolean success, BaseEntity<DeclareBean> entity, String msg) throws JSONException {
                closeLodingDialog();
                // The reply can arrive after the screen is finishing; returning here avoids
                // showing dialogs or toasts on it.
                if (!isAlive()) {
                    return;
                }
                if (success) {
                    // Only an exact match of the reply text shows the dialog; any other successful
                    // reply value gives no visible response.
                    if(entity.getData().getsBackValue().equals("预约成功")){
                        new TipsDialog(context).show("提示", "您已预约成功", new TipsDialog.OnConfirmListner() {
                            @Override
                            public void onConfirm(boolean confirm) {
                                DeclareAppointmentInfoActivity.this.finish();
                            }
                        });

                    }
                } else {
                    showShortToast(msg);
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
        // isExecuted is true once the call has been enqueued, so a call that was never sent is
        // left alone.
        if (KsYySubmitCall != null && KsYySubmitCall.isExecuted()) {
            KsYySubmitCall.cancel();
        }
    }

}
