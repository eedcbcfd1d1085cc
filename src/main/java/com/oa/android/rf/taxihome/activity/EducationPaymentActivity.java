/*
 * Shows a trainee's fee details and pays them through Alipay or WeChat. initData triggers
 * getStudentInfo, which fills the text views and stores trainerNo, amount and payName. The user
 * picks a method, which sets payType, and taps pay; getPay asks the server for a prepay order,
 * stores paymentId, and hands the channel's data to sendPayALiReq, which runs on a worker thread
 * and reports back through mHandler, or to sendPayWeiXinReq, whose result comes back through the
 * EventBus subscriber onResult. Both paths end either in paySuccess, which opens a payment details
 * screen and finishes, or in CanclePay, which asks the server to cancel paymentId. isWxCancel is
 * true from launching WeChat until its result arrives; if onResume runs while it is still true,
 * the payment is cancelled.
 */
package com.oa.android.rf.taxihome.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.base.MyApplication;
import com.oa.android.rf.taxihome.bean.EducationSchoolApplyStudentBean;
import com.oa.android.rf.taxihome.bean.PayBean;
import com.oa.android.rf.taxihome.bean.WxPayBean;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Constant;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.pay.PayResult;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

import retrofit2.Call;

public class EducationPaymentActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView titleName;

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_idcard)
    TextView mTvIdcard;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_cylb)
    TextView mTvCylb;
    @BindView(R.id.tv_pxlx)
    TextView mTvPxlx;
    @BindView(R.id.tv_jfxm)
    TextView mTvJfxm;
    @BindView(R.id.tv_money)
    TextView mTvMoney;


    private Call<BaseEntity<PayBean>> call;
    private Call<BaseEntity<EducationSchoolApplyStudentBean>> trainerBaseInfoCall;
    private Call<BaseEntity> canclePay;
    /**
     * -1 means no method chosen, 0 Alipay and 1 WeChat; it is also passed as the "type" extra to
     * the details screen.
     */
    private int payType = -1;
    private String trainerNo;
    /**
     * The prepay response's no field; used by CanclePay and sent as the "orderNo" extra in
     * paySuccess.
     */
    private String paymentId;
    private boolean isWxCancel = false;
    private String amount;
    private String payName;
    private String orderNo;
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((String) msg.obj);
                     String resultInfo = payResult.getResult();
                    // Any status other than "9000" leads to CanclePay.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        // Resets the app-wide state and xdOrderId before showing the success
                        // screen; onResult does the same for WeChat.
                        MyApplication.state = "";
                        MyApplication.xdOrderId = 0;
                        paySuccess();
                        // 判断resultStatus 为9000则代表支付成功
                    } else {
                        CanclePay();
                    }
                    break;
                }
                default:
                    break;

            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_education_payment;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the WeChat client when no result has
        // reached onResult yet.
        if (isWxCancel) {
            CanclePay();

        }
    }

    @Override
    protected void initView() {
        titleName.setText("培训缴费");
    }

    @Override
    protected void initData(Bundle bundle) {
        if (bundle != null) {
            trainerNo = getIntent().getStringExtra("trainerNo");
        }
        getStudentInfo();
    }

    private void getStudentInfo() {
        showLodingDialog();
        trainerBaseInfoCall = Retrofit.getApi(this).getTrainerBaseInfo(trainerNo);
        trainerBaseInfoCall.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<EducationSchoolApplyStudentBean>>() {
            @Override
            public void onResult(boolean success, BaseEntity<EducationSchoolApplyStudentBean> data, String errorMsg) throws JSONException {
                closeLodingDialog();
                if (!isAlive()) return;
                if (success) {
                    // With null data the views stay empty and amount and payName stay null, so the
                    // details screen would receive null values.
                    if (data.getData() == null) {
                        return;
                    }
                    EducationSchoolApplyStudentBean student = data.getData();
                    mTvName.setText(student.getName());
                    mTvIdcard.setText(student.getCardId());
                    mTvPhone.setText(student.getTal());
                    mTvCylb.setText(student.getCareerType());
                    mTvPxlx.setText(student.getLearnType());
                    mTvJfxm.setText(student.getFeeitems());
                    mTvMoney.setText(student.getAmount());
                    // Replaces the intent's trainerNo with the server's value, which getPay then
                    // uses.
                    trainerNo = student.getTrainerNo();
                    amount = student.getAmount();
                    payName = student.getFeeitems();

                } else {
                    showShortToast(errorMsg);
                }
            }
        }));
    }

    @OnClick({R.id.alipay_selected, R.id.wxpay_selected, R.id.pay, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.alipay_selected:
                // Choosing a method only records it; nothing is requested until pay is tapped.
                payType = 0;
                break;
            case R.id.wxpay_selected:
                payType = 1;
                break;
            case R.id.pay:
                pay();
                break;
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    private void pay() {
        // Checks connectivity before checking payType, so without a network the method choice is
        // not validated.
        if (!isNetworkConnected(this)) {
            showShortToast("无网络连接，请打开网络");
        } else {
            if (payType == -1) {
                showShortToast("请选择支付方式");
                return;
            }

            if (payType == 0) {//支付宝
                getPay("Alipay");
            } else if (payType == 1) {//微信
                IWXAPI api = WXAPIFactory.createWXAPI(this, Constant.WX_APPID);
                // 微信客户端需支持支付接口
                boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
                // WeChat payment is attempted only when the installed client reports an API level
                // at or above that threshold.
                if (isPaySupported) {
                getPay("Wxpay");
                } else {
                    showShortToast("请下载微信后再支付");
                }

            }
        }
    }

    private void getPay(final String payWay) {
        // trainerNo is empty when neither the intent nor the student info supplied it.
        if (TextUtils.isEmpty(trainerNo)) {
            showShortToast("订单查询失败，请稍后重试");
            return;
        }
        showLodingDialog();
        call = Retrofit.getApi(this).PrePay(payWay, "APP", trainerNo);
        call.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<PayBean>>() {
            @Override
            public void onResult(boolean success, BaseEntity<PayBean> data, String errorMsg) {
                closeLodingDialog();
                if (!isAlive()) return;
                if (success) {
                    if (data.getData() != null) {
                        paymentId = data.getData().no;
                        orderNo = data.getData().id + "";//支付信息id
                        Log.e("sssss", "no===" + data.getData().no);//paymentId
                        Log.e("sssss", "id===" + data.getData().id);//orderNo
                        // Branches on the channel named in the response, not on payType; any other
                        // channel does nothing after the dialog closes.
                        if (data.getData().channel.equals("Alipay")) {
                            sendPayALiReq(data.getData().alipay.info);
                        } else if (data.getData().channel.equals("Wxpay")) {
                            // Set before launching WeChat so onResume can tell that the user came
                            // back while the payment was still unresolved.
                            isWxCancel = true;
                            sendPayWeiXinReq(data.getData().wxpay);
                        }
                    }

                } else {
                    showShortToast(errorMsg);
                }
            }
        }));

    }

    private boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no default network, which this
            // treats as disconnected.
            NetworkInfo info = cm.getActiveNetworkInfo();
            return (info != null && info.isAvailable());//  如果有网络连接，Info将不为null
        }
        return false;
    }

    private void sendPayALiReq(final String info) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(EducationPaymentActivity.this);
                // PayTask.pay blocks until the Alipay flow ends, which is why it runs off the main
                // thread; true asks the SDK to show its loading view.
                String result = alipay.pay(info, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the raw result string to mHandler, which parses it on the main thread.
                mHandler.sendMessage(msg);
            }

        };
        //直接开启一个子线程调用支付宝支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void sendPayWeiXinReq(WxPayBean wxPayBean) {
        // The API object is created without an app id and then registered with the appid returned
        // by the server, matching request.appId below.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        String appid = wxPayBean.appid;
        msgApi.registerApp(appid);
        PayReq request = new PayReq();
        request.appId = wxPayBean.appid;
        request.partnerId = wxPayBean.partnerid;
        request.prepayId = wxPayBean.prepayid;
        // Fixed package value the WeChat payment request expects rather than a server-supplied
        // field.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayBean.noncestr;
        request.timeStamp = wxPayBean.timestamp;
        request.sign = wxPayBean.sign;
        // The outcome is not returned here; onResult receives it later as a String, "0" meaning
        // success.
        msgApi.sendReq(request);
    }

    /**
     * EventBus监听
     */
    @Subscribe
    public void onResult(String state) {
        // Any string other than "0", whether failure or cancel, cancels the payment on the server.
        if (state.equals("0")) {//成功后
            MyApplication.state = "";
            MyApplication.xdOrderId = 0;
            paySuccess();
        } else {//支付失败及支付取消回调取消接口
            CanclePay();
        }
        // Cleared after either outcome so the next onResume does not cancel again.
        isWxCancel = false;
    }

    private void CanclePay() {
        // Relies on paymentId being set by a successful getPay, which both payment paths require
        // before they can reach here.
        canclePay = Retrofit.getApi(this).CanclePay(paymentId);
        canclePay.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity>() {
            @Override
            public void onResult(boolean success, BaseEntity baseEntity, String message) {
                if (success) {
                    showShortToast("支付已取消");
                } else {
                    showShortToast(message);
                }
            }
        }));
    }

    private void paySuccess() {
        // Pattern gives the date and time to the second; it is the moment paySuccess runs, not a
        // server time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        startActivity(
                 new Intent(this, ServicePaymentDetailsActivity.class).putExtra("type", payType).putExtra("amount", amount).putExtra("payName", payName).putExtra("time", sdf.format(date)).putExtra("orderNo",paymentId)
        );
        // Finishing removes the paid screen, so Back from the details screen does not return to
        // it.
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelNet();

    }

    // 取消网络
    private void cancelNet() {
        // Each of the three requests is cancelled only if it was created and enqueued.
        if (null != call && call.isExecuted()) {
            call.cancel();
        }
        if (null != canclePay && canclePay.isExecuted()) {
            canclePay.cancel();
        }
        if (null != trainerBaseInfoCall && trainerBaseInfoCall.isExecuted()) {
            trainerBaseInfoCall.cancel();
        }
    }

}
