/*
 * Shows a payment receipt built from the values ServicePaymentActivity puts in its intent: channel
 * type, amount, fee name, order number and time. It only reads and displays these values, and the
 * back button closes it.
 */
package com.oa.android.rf.taxihome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.utils.StatusBarUtil;

public class ServicePaymentDetailsActivity extends BaseActivity {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_zffs)
    TextView tvZffs;
    @BindView(R.id.tv_jflx)
    TextView tvJflx;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_time)
    TextView tvTime;


    @Override
    protected void initView() {
        titleName.setText("缴费详情");
        //将状态栏字体设为深色
        StatusBarUtil.StatusBarLightMode(this, 3);
    }

    @Override
    protected void initData(Bundle bundle) {
        // As on the payment screen, the fields fill only when the base class passes a non-null
        // bundle.
        if (bundle != null) {

            Intent intent = getIntent();
            // A missing type gives -1, which matches neither branch and leaves the channel label
            // as the layout sets it.
            int type = intent.getIntExtra("type", -1);
            String amount = intent.getStringExtra("amount");
            String payName = intent.getStringExtra("payName");
            String orderNo = intent.getStringExtra("orderNo");
            String time = intent.getStringExtra("time");
            if (type == 0) {
                tvZffs.setText("支付宝支付");
            } else if (type == 1) {
                tvZffs.setText("微信支付");
            }
            // The amount arrives as text without the sign, so ￥ is added here.
            tvAmount.setText("￥"+amount);
            tvJflx.setText(payName);
            // user is not declared in this class; the phone number comes from it, not from the
            // intent.
            tvTel.setText(user.getTel());
            tvOrderNo.setText("" + orderNo);
            tvTime.setText("" + time);
        }

    }

    @OnClick({R.id.back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_service_payment_details;
    }
}
