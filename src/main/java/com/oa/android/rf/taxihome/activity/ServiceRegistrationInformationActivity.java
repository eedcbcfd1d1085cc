/*
 * Shows the registration record of the user held by the base activity. initData calls getData,
 * which shows a loading dialog and enqueues a request keyed by the user's card id. The callback
 * closes the dialog; if the activity is still alive, it fills the ten text views on success or
 * shows the message as a toast on failure. The pending call is kept in UserCall so onDestroy can
 * cancel it.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.PayUserBean;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;

import org.json.JSONException;

import retrofit2.Call;

/**
 *
 * 注册信息
 * */

public class ServiceRegistrationInformationActivity extends BaseActivity {




    @BindView(R.id.tv_sjname)
    TextView sjname;

    @BindView(R.id.tv_sfzh)
    TextView sfzh;

    @BindView(R.id.tv_zjbh)
    TextView zjbh;

    @BindView(R.id.tv_zjlb)
    TextView zjlb;

    @BindView(R.id.tv_fzdate)
    TextView fzdate;

    @BindView(R.id.tv_yxdate)
    TextView yxdate;

    @BindView(R.id.tv_zczt)
    TextView zczt;

    @BindView(R.id.tv_zccph)
    TextView zccph;

    @BindView(R.id.tv_zcdate)
    TextView zcdate;

    @BindView(R.id.tv_fwdw)
    TextView fwdw;

    @BindView(R.id.back)
    LinearLayout back;

    @BindView(R.id.tv_title)
    TextView titleName;

    /**
     * Held only so cancelNet can reach the in-flight request when the activity is destroyed.
     */
    private Call<BaseEntity<PayUserBean>> UserCall;

    @Override
    protected void initView() {


        titleName.setText("注册信息");

    }

    @Override
    protected void initData(Bundle bundle) {
        getData();



    }

    @Override
    protected int getContentView() {
        return R.layout.activity_service_registration_information;
    }


    private void getData() {
        showLodingDialog();
        UserCall = Retrofit.getApi(this).getUser(user.getCard_id());

        UserCall.enqueue(new ApiCallBack<BaseEntity<PayUserBean>>(new ApiCall<BaseEntity<PayUserBean>>() {
            @Override
            public void onResult(boolean isSuccess, BaseEntity<PayUserBean> entity, String message) throws JSONException {
                // The dialog is closed before the liveness check, so it is dismissed for every
                // result, even when the views are no longer updated.
                closeLodingDialog();
                // When isAlive reports false, the callback stops before touching the bound views
                // or showing a toast.
                if(!isAlive())return;
                if(isSuccess){
                    sjname.setText(entity.getData().getDriverName());
                    sfzh.setText(entity.getData().getIdCard());
                    zjbh.setText(entity.getData().getCertNo());
                    zjlb.setText(entity.getData().getTrainType2());
                    fzdate.setText(entity.getData().getLicBeginTime());
                    // The validity range is written only when both dates are non-empty, for
                    // example as the begin date, " 至 ", then the expiry. Otherwise yxdate keeps
                    // whatever text the layout gives it.
                    if (!entity.getData().getLicBeginTime().equals("") && !entity.getData().getLicExpiry().equals("")){
                        yxdate.setText(entity.getData().getLicBeginTime()+" 至 "+entity.getData().getLicExpiry());
                    }

                    // Only the exact string "1" counts as registered. Any other value, including
                    // an empty one, shows 未注册.
                    if (entity.getData().getZcZtIdx().equals("1")){
                        zczt.setText("已注册");
                    }else{
                        zczt.setText("未注册");
                    }

                    // A plate that already contains "豫A" is shown as it is. A non-empty plate
                    // without it gets the prefix, so "12345" becomes "豫A12345". An empty plate
                    // leaves zccph untouched.
                    if (entity.getData().getPlateNo().contains("豫A")){
                        zccph.setText(entity.getData().getPlateNo());
                    }else if (!entity.getData().getPlateNo().equals("") && !entity.getData().getPlateNo().contains("豫A"))  {
                        zccph.setText("豫A"+entity.getData().getPlateNo());
                    }

                    zcdate.setText(entity.getData().getZcZqQsRq());
                    fwdw.setText(entity.getData().getEnterName());

                }else{
                    showShortToast(message);
                }
            }
        }));
    }


    /**
     * Only the back control is routed here, and it closes the screen.
     */
    @OnClick({R.id.back})
    public void OnClick(View view){
        switch (view.getId()){

            case R.id.back:
                finish();
                break;


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling on destroy keeps the request's callback from working on a finished activity.
        cancelNet();
    }


    private void cancelNet() {
        // isExecuted turns true once enqueue has run, so a call that was never started is skipped.
        if (UserCall != null && UserCall.isExecuted()) {
            UserCall.cancel();
        }
    }
}
