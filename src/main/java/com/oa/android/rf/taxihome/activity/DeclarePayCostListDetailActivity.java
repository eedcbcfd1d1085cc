/*
 * Shows one payment record read-only. setData takes a PayCostBean from the launching Intent and
 * copies its fields into the bound text views. The back button closes the screen. setData writes
 * straight into those views, so it relies on them being bound before initData runs.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.bean.PayCostBean;

/**
 * 缴费记录详情
 */
public class DeclarePayCostListDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView titleNmae;         //标题
    @BindView(R.id.tv_tsbh)
    TextView trainNo;         //培训编号
    @BindView(R.id.tv_cphm)
    TextView driverName;        //姓名
    @BindView(R.id.tv_btsr)
    TextView idCard;            //身份证号
    @BindView(R.id.tv_tssj)
    TextView payType;            //缴费类型
    @BindView(R.id.tv_tsnr)
    TextView fee;         //费用
    @BindView(R.id.tv_ajzt)
    TextView cashier;        //收费人员
    @BindView(R.id.sfzh)
    TextView payDate;           //缴费日期
    @BindView(R.id.tv_pxlb)
    TextView pxlb;         //培训类别
    @BindView(R.id.order_no)
    TextView orderNo;           //交易流水号
    @BindView(R.id.sf_date)
    TextView sfDate;            //收费时间

    private PayCostBean payCostBean;   //缴费记录

    @Override
    protected int getContentView() {
        return R.layout.activity_declare_pay_cost_list_detail;
    }

    @Override
    protected void initView() {
        titleNmae.setText("缴费详情");

    }

    @Override
    protected void initData(Bundle bundle) {
        setData();

    }

    /**
     * 设置值
     */
    private void setData() {
        // The caller must put the record into the Intent as a Serializable extra under exactly
        // this key, because every getter below is called on the result.
        payCostBean = (PayCostBean) getIntent().getSerializableExtra("PayCostBean");
        trainNo.setText(payCostBean.getTrainNo());
        driverName.setText(payCostBean.getDriverName());
        idCard.setText(payCostBean.getIdCard());
        payType.setText(payCostBean.getPayType());
        // Prefixing an empty string turns the fee into its text form. If the fee is an int,
        // passing it bare would pick the setText overload that takes a resource id instead.
        fee.setText("" + payCostBean.getFee());
        cashier.setText(payCostBean.getCashier());
        payDate.setText(payCostBean.getPayDate());
        pxlb.setText(payCostBean.getTrainType());
        orderNo.setText(payCostBean.getPaySerial());
        sfDate.setText(payCostBean.getPayTime());

    }


    /**
     * Only the back button is wired here, and a click on it ends the activity.
     */
    @OnClick({R.id.back})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        }
    }

}
