/*
 * Shows the one pending fee of a chosen kind for the stored user and takes payment for it through
 * Alipay or WeChat. initData maps the launch type to a fee name and fetches the pending record,
 * then setData fills the screen and keeps the record's id, amount and name. The user picks a
 * channel, which sets payType, and taps pay. pay checks the network and the channel, and getPay
 * asks the server for a prepay order and hands its payload to the matching SDK. The outcome
 * arrives through mHandler for Alipay or through the EventBus onResult for WeChat: success opens
 * the receipt screen and finishes, and any other result closes the order through CanclePay using
 * paymentId, which getPay sets first.
 */
package com.oa.android.rf.taxihome.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.base.MyApplication;
import com.oa.android.rf.taxihome.bean.GetPayMsgInfoBean;
import com.oa.android.rf.taxihome.bean.PayBean;
import com.oa.android.rf.taxihome.bean.UserBean;
import com.oa.android.rf.taxihome.bean.WxPayBean;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Constant;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.pay.PayResult;
import com.oa.android.rf.taxihome.utils.StoreMember;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

public class ServicePaymentActivity extends BaseActivity {
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.tv_select)
    TextView select;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tv_jflx)
    TextView jflx;
    @BindView(R.id.tv_ljjf)
    TextView ljjf;
    @BindView(R.id.tv_zdxf)
    ImageView zdxf;
    @BindView(R.id.carNo)
    TextView carNo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.noDataTxt)
    TextView noDataTxt;
    @BindView(R.id.amount)
    TextView amount;
    /**
     * Kept, like canclePay and call below, so cancelNet can cancel the request when the screen is
     * destroyed.
     */
    private Call<BaseEntity<GetPayMsgInfoBean>> getPayMsgInfoCall;
    /**
     * Launch type read from the intent, "1", "2" or "3", which initData maps to a fee name.
     */
    private String type;
    private UserBean user;
    private Call<BaseEntity> canclePay;
    private Call<BaseEntity<PayBean>> call;
    /**
     * Message code by which mHandler recognizes the result posted by the Alipay worker thread.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Chosen channel: -1 for none yet, 0 for Alipay, 1 for WeChat; it is also sent to the receipt
     * screen as its type extra.
     */
    private int payType = -1;
    /**
     * Record id of the pending fee as text; getPay refuses to start while it is null or empty.
     */
    private String trainerNo;
    /**
     * Fee name sent to the server and to the records list; it stays null if the type is none of
     * the three known values.
     */
    private String strType;
    private String payAmount;
    /**
     * Payment number from the prepay response; CanclePay closes the order by it, and the receipt
     * shows it as the order number.
     */
    private String paymentId;
    private String payName;
    private String orderNo;
    /**
     * True from the moment a WeChat request is sent until the EventBus result arrives; while it is
     * true, each onResume closes the order.
     */
    private boolean isPayFinish=false;

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen while a WeChat payment has no answer yet closes the order.
        if (isPayFinish) {
            CanclePay();
        }
    }

    @Override
    protected void initView() {
        select.setText("缴费记录");
    }

    @Override
    protected void initData(Bundle bundle) {
        // Nothing loads unless the base class passes a non-null bundle; the type itself is read
        // from the intent, not from the bundle.
        if (bundle != null) {
            type = getIntent().getStringExtra("type");
            // Each type sets the server fee name plus the title, icon and fee label; for example
            // "2" asks the server for 承租金 but titles the screen 出租车管理费 and labels it 车辆管理费.
            if (type.equals("1")) {
                strType = "GPS费用1";
                titleName.setText("GPS服务费");
                imageView.setImageResource(R.mipmap.service_gpsfwf);
                jflx.setText(titleName.getText());
            } else if (type.equals("2")) {
                strType = "承租金";
                titleName.setText("出租车管理费");
                imageView.setImageResource(R.mipmap.service_czcglf);
                jflx.setText("车辆管理费");
            } else if (type.equals("3")) {
                strType = "管理费";
                titleName.setText("车辆承包费");
                imageView.setImageResource(R.mipmap.service_clcbf);
                jflx.setText(titleName.getText());
            }
            // The stored user supplies the card id that the lookup below uses as its key.
            user = StoreMember.getInstance().getMember(this);
            //请求数据
            showLodingDialog();
            getPayMsgInfoCall = Retrofit.getApi(context).getWaitPayByIdCardAndType(user.getCard_id(), strType);
            getPayMsgInfoCall.enqueue(new ApiCallBack<BaseEntity<GetPayMsgInfoBean>>(new ApiCall<BaseEntity<GetPayMsgInfoBean>>() {
                @Override
                public void onResult(boolean success, BaseEntity<GetPayMsgInfoBean> result, String msg) {
                    // The dialog closes before setData, so it goes away on success and on failure
                    // alike.
                    closeLodingDialog();
                    setData(success, result, msg);
                }
            }));
        }

    }

    private void setData(boolean success, BaseEntity<GetPayMsgInfoBean> result, String msg) {
        // A failed call, a null body or null data shows the no-data text in place of the form.
        if (success && result != null && result.getData() != null) {
            scrollView.setVisibility(View.VISIBLE);
            noDataTxt.setVisibility(View.GONE);
            GetPayMsgInfoBean data = result.getData();
            carNo.setText(data.getVehNo());
            name.setText(data.getPayee());
            // When there is no stored user, the phone field shows the record's card id.
            phone.setText(user != null ? user.getTel() : data.getCardID());
            amount.setText("￥"+data.getAmount() + "元");
            // The raw amount is kept for the receipt, without the currency sign and unit added for
            // display.
            payAmount = data.getAmount();
            // The pending fee's record id is the order key PrePay takes, and its name goes to the
            // receipt.
            trainerNo = String.valueOf(data.getId());
            payName = data.getFeeName();
            ljjf.setText("立即缴费");
            ljjf.setClickable(true);
        } else {
            scrollView.setVisibility(View.GONE);
            noDataTxt.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.back, R.id.tv_select, R.id.tv_ljjf, R.id.wxpay_selected, R.id.alipay_selected, R.id.tv_zdxf})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_select:
                Intent intent = new Intent(this, ServicePaymentListActivity.class);
                // The records list gets the server fee name, not the raw launch type.
                intent.putExtra("type", strType);
                startActivity(intent);
                break;
            case R.id.tv_ljjf:
                //支付
                pay();
                break;
            case R.id.wxpay_selected:
                payType = 1;
                break;
            case R.id.alipay_selected:
                payType = 0;
                break;
            case R.id.tv_zdxf:
                //自动续费
                Drawable drawable = zdxf.getDrawable().getCurrent();
                Drawable unDrawable = getResources().getDrawable(R.mipmap.service_unselect);
                Drawable.ConstantState constantState = drawable.getConstantState();
                Drawable.ConstantState constantStateUn = unDrawable.getConstantState();
                if (constantState.equals(constantStateUn)) {
                    zdxf.setImageResource(R.mipmap.service_select);
                } else {
                    zdxf.setImageResource(R.mipmap.service_unselect);
                }
                break;
            default:
                break;
        }
    }

    private void pay() {
        // The checks run in order: network first, then whether a channel was chosen, then for
        // WeChat the installed app's supported API level against a fixed minimum.
        if (isNetworkConnected(this)) {
            if (payType == -1) {
                showShortToast("请选择支付方式");
                return;
            }
            if (payType == 0) {
                // The string passed here must match the channel names that getPay compares in the
                // response.
                getPay("Alipay");
            } else if (payType == 1) {
                // 微信版本需支持支付接口
                boolean isSuccess = WXAPIFactory.createWXAPI(this, Constant.WX_APPID).getWXAppSupportAPI() >= 570425345;
                if (isSuccess) {
                    getPay("Wxpay");
                } else {
                    showShortToast("请下载微信后再支付");
                }
            }
        } else {
            showShortToast("无网络连接，请打开网络");
        }
    }


    /**
     * 获取服务编号
     */
    private void getPay(String info) {
        // Without a loaded fee record there is no order key to send.
        if (trainerNo == null || trainerNo.equals("")) {
            showShortToast("订单查询失败，请稍后重试");
            return;
        }
        showLodingDialog();
        // PrePay takes the channel, the fixed client kind "APP" and the fee record id; the channel
        // named in the reply decides which SDK is launched.
        call = Retrofit.getApi(ServicePaymentActivity.this).PrePay(info, "APP", trainerNo);
        call.enqueue(new ApiCallBack<BaseEntity<PayBean>>(new ApiCall<BaseEntity<PayBean>>() {
            @Override
            public void onResult(boolean success, BaseEntity<PayBean> result, String msg) {
                closeLodingDialog();
                // If the screen has already finished, the response is dropped once the dialog is
                // closed.
                if (!isAlive()) return;
                if (success) {
                    if (result.getData() != null) {
                        //记录paymentId
                        paymentId = result.getData().no;
                        orderNo = result.getData().id + "";
                        Log.e("sssss", "no===" + result.getData().no);
                        Log.e("sssss", "id===" + result.getData().id);
                        //唤起支付宝或微信支付
                        if (result.getData().channel.equals("Alipay")) {
                            sendPayALiReq(result.getData().alipay.info);
                        } else if (result.getData().channel.equals("Wxpay")) {
                            // Set before WeChat opens, so that returning to this screen without a
                            // result closes the order in onResume.
                            isPayFinish=true;
                            sendPayWeiXinReq(result.getData().wxpay);
                        }
                    }
                } else {
                    showShortToast(msg);
                }
            }
        }));
    }

    /**
     * 判断是否联网
     */
    private boolean isNetworkConnected(Context context) {
        // Returns true only when an active network exists and reports itself available; a null
        // context or no active network gives false.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }


    /**
     * 支付宝发送支付请求
     */
    private void sendPayALiReq(final String info) {
        // PayTask.pay blocks until the user finishes in Alipay, so it runs on a new thread and
        // posts its raw result string to mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(ServicePaymentActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(info, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为“9000”时按支付成功处理
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Clears the app-wide order state on success, as the WeChat path in
                        // onResult also does.
                        MyApplication.state = "";
                        MyApplication.xdOrderId = 0;
                        paySuccess();

                    } else {
                        // Both "8000" and every other non-success status close the order in the
                        // same way.
                        if (TextUtils.equals(resultStatus, "8000")) {
                            CanclePay();
                        } else {
                            CanclePay();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 微信支付
     */
    private void sendPayWeiXinReq(WxPayBean wxPayBean) {
        // Builds the WeChat pay request entirely from the server's prepay fields; only
        // packageValue is a fixed string.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(wxPayBean.appid);
        PayReq request = new PayReq();
        request.appId = wxPayBean.appid;
        request.partnerId = wxPayBean.partnerid;
        request.prepayId = wxPayBean.prepayid;
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayBean.noncestr;
        request.timeStamp = wxPayBean.timestamp;
        request.sign = wxPayBean.sign;
        api.sendReq(request);
    }

    /**
     * 接收eventbus发来的支付结果
     */
    @Subscribe
    public void onResult(String payResultBean) {
        // The WeChat result arrives over EventBus as a string: "0" counts as success and anything
        // else closes the order; in both cases isPayFinish is then cleared.
        if (payResultBean.equals("0")) {
            MyApplication.state = "";
            MyApplication.xdOrderId = 0;
            paySuccess();
        } else {
            CanclePay();
        }
        isPayFinish=false;
    }


    /**
     * 取消支付、关闭订单
     */
    private void CanclePay() {
        // Closes the order identified by paymentId and only reports the outcome in a toast; the
        // screen stays open.
        canclePay = Retrofit.getApi(this).CanclePay(paymentId);
        canclePay.enqueue(new ApiCallBack<BaseEntity>(new ApiCall<BaseEntity>() {
            @Override
            public void onResult(boolean success, BaseEntity result, String msg) {
                if (success) {
                    showShortToast("支付已取消");
                } else {
                    showShortToast(msg);
                }
            }
        }));
    }

    /**
     * 支付成功
     */
    private void paySuccess() {
        // The receipt time is the device clock when success is handled, formatted as
        // year-month-day hour:minute:second.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String time = sdf.format(curDate);
        // The receipt receives payType as its type and paymentId as its order number; this screen
        // then finishes, so back does not return to it.
        startActivity(new Intent(ServicePaymentActivity.this, ServicePaymentDetailsActivity.class)
                .putExtra("type", payType)
                .putExtra("amount", payAmount)
                .putExtra("payName", payName)
                .putExtra("time", time)
                .putExtra("orderNo", paymentId));
        finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_service_payment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelNet();
    }

    private void cancelNet() {
        // Only enqueued calls are cancelled; a null field means that request was never made.
        if (getPayMsgInfoCall != null && getPayMsgInfoCall.isExecuted()) {
            getPayMsgInfoCall.cancel();
        }
        if (canclePay != null && canclePay.isExecuted()) {
            canclePay.cancel();
        }
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
    }


}
