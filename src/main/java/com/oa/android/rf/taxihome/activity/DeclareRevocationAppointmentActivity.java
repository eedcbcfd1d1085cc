/*
 * Shows the user's current exam appointment and lets them revoke it. initData starts a chain of
 * requests. getKcInfo, called with the member's card id and the current time, returns the serial
 * number lsh and an exam order; KsOrderInfo then fetches that order's details, fills the text
 * views and makes submit clickable. Submit asks for confirmation and then calls RevYySubmit with
 * the card id and lsh; on success a tip dialog closes the screen. Each request is kept in a field
 * so onDestroy can cancel whatever is still running.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
 * 功能：考试预约取消
 */
public class DeclareRevocationAppointmentActivity extends BaseActivity {
    /**
     * These fields are filled by DeclareRevocationAppointmentActivity_ViewBinding and set back to
     * null when it unbinds.
     */
    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.tv_bmrs)
    TextView tvBmrs;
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
    @BindView(R.id.submit)
    Button submit;
    /**
     * Set from the first response and sent unchanged by revocation; stays null if that first
     * request fails.
     */
    private String lsh;//流水号

    /**
     * Each field is overwritten when its request is sent, so cancelNet only reaches the latest
     * call of each kind.
     */
    private Call<BaseEntity<AppointmentBean>> KcInfoCall;
    private Call<BaseEntity<AppointmentBean>> KsInfoCall;
    private Call<BaseEntity<DeclareBean>> RevYySubmitCall;

    @Override
    protected int getContentView() {
        return R.layout.activity_declare_revocation_appointment;
    }

    @Override
    protected void initView() {
        // The member loaded here supplies the card id for all three requests, so it must be set
        // before initData runs.
        user = StoreMember.getInstance().getMember(this);
        titleName.setText("撤销预约");
    }

    @Override
    protected void initData(Bundle bundle) {
        initDataYa();
    }

    /**
     * 预约信息
     */
    private void initDataYa() {
        showLodingDialog();
        KcInfoCall = Retrofit.getApi(this).getKcInfo(user.getCard_id(), getNow());
        KcInfoCall.enqueue(new ApiCallBack<BaseEntity<AppointmentBean>>(new ApiCall<BaseEntity<AppointmentBean>>() {
            @Override
            public void onResult(boolean isSuccessful, BaseEntity<AppointmentBean> baseEntity, String message) throws JSONException {
                // The loading dialog is closed before the liveness check, so it is dismissed even
                // when the screen has gone away; the views below are touched only while it is
                // alive.
                closeLodingDialog();
                if (!isAlive())
                    return;
                if (isSuccessful) {
                    lsh = baseEntity.getData().getLsh();
                    // The second request starts only from this success path, so the details never
                    // load without an lsh being stored first.
                    KsOrderInfo(baseEntity.getData().getKsOrder());

                } else {
                    showShortToast(message);
                    // A failed lookup makes submit unclickable, so no revocation can be sent.
                    submit.setClickable(false);
                }
            }
        }));
    }

    /**
     * 考试预约信息
     */
    private void KsOrderInfo(String ksOrder) {
        // A fresh loading dialog is shown here because the first one was closed just before this
        // call.
        showLodingDialog();
        KsInfoCall = Retrofit.getApi(this).getKsInfo(ksOrder);
        KsInfoCall.enqueue(new ApiCallBack<BaseEntity<AppointmentBean>>(new ApiCall<BaseEntity<AppointmentBean>>() {
            @Override
            public void onResult(boolean isSuccessful, BaseEntity<AppointmentBean> baseEntity, String message) throws JSONException {
                closeLodingDialog();
                if (!isAlive())
                    return;
                if (isSuccessful) {
                    tvKscc.setText(baseEntity.getData().getKsOrder());
                    tvKsrq.setText(baseEntity.getData().getKsRq());
                    // Start and end times are joined with a dash, e.g. "9:00" and "11:00" show as
                    // "9:00-11:00".
                    tvKssj.setText(baseEntity.getData().getStTime() + "-" + baseEntity.getData().getEdTime());
                    tvYyjz.setText(baseEntity.getData().getJzYySj());
                    tvKsdd.setText(baseEntity.getData().getKsDd());
                    // The count gets the suffix 人 by string concatenation, e.g. 30 shows as "30人".
                    tvBmrs.setText(baseEntity.getData().getYyRs()+"人");
                    // This success path is the one place that makes submit clickable.
                    submit.setClickable(true);
                } else {
                    showShortToast(message);
                    submit.setClickable(false);
                }
            }
        }));
    }

    @OnClick({R.id.back, R.id.submit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                // Revocation is sent only if the dialog reports confirm as true; cancelling does
                // nothing.
                new TipsDialog(DeclareRevocationAppointmentActivity.this).showCallBack("确定要撤销预约？", new TipsDialog.OnConfirmListner() {
                    @Override
                    public void onConfirm(boolean confirm) {
                        if (confirm) {
                            revocation();
                        }
                    }
                });
                break;
        }
    }

    /**
     * 撤销预约
     */
    private void revocation() {
        showLodingDialog();
        // Sends the card id together with the lsh stored by the first request.
        RevYySubmitCall = Retrofit.getApi(this).RevYySubmit(user.getCard_id(), lsh);
        RevYySubmitCall.enqueue(new ApiCallBack<BaseEntity<DeclareBean>>(new ApiCall<BaseEntity<DeclareBean>>() {
            @Override
            public void onResult(boolean isSuccessful, BaseEntity<DeclareBean> baseEntity, String message) throws JSONException {
                closeLodingDialog();
                if (!isAlive())
                    return;
                if (isSuccessful) {
                    // The listener ignores the confirm flag, so the screen closes however the
                    // success dialog is dismissed.
                    new TipsDialog(context).show("提示", "取消预约成功", new TipsDialog.OnConfirmListner() {
                        @Override
                        public void onConfirm(boolean confirm) {
                            DeclareRevocationAppointmentActivity.this.finish();
                        }
                    });
                } else
                    showShortToast(message);
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called from onDestroy so replies that arrive after the screen closes find their calls
        // cancelled.
        cancelNet();
    }

    /**
     * 取消网络请求
     */
    private void cancelNet() {
        // Checks each call for null and for having been started before cancelling it; calls that
        // were never created are skipped.
        if (KcInfoCall != null && KcInfoCall.isExecuted())
            KcInfoCall.cancel();
        if (KsInfoCall != null && KsInfoCall.isExecuted())
            KsInfoCall.cancel();
        if (RevYySubmitCall != null && RevYySubmitCall.isExecuted())
            RevYySubmitCall.cancel();
    }
}
