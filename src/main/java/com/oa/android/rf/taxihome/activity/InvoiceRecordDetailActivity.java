/*
 * Shows one invoice record's fields on a detail screen. initView sets the title, then initData
 * reads the InvoiceRecordBean from the launching intent and copies its values into the bound text
 * views, switching the tax-number row by invoice type. The click handler either closes the screen
 * or opens ImageViewActivity with the record's image URL, so it depends on initData having stored
 * the bean first.
 */
package com.oa.android.rf.taxihome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.bean.InvoiceRecordBean;

public class InvoiceRecordDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
     TextView titleNmae;
    @BindView(R.id.tv_fpttlx)
     TextView tvFpttlx;
    @BindView(R.id.tv_fptt)
     TextView tvFptt;
    @BindView(R.id.tv_sh)
     TextView tvSh;
    @BindView(R.id.tv_fpje)
     TextView tvFpje;
    @BindView(R.id.tv_kprq)
     TextView tvKprq;
    @BindView(R.id.tv_email)
     TextView tvEmail;
    @BindView(R.id.tv_kpzt)
     TextView tvKpzt;
    @BindView(R.id.tv_jfxm)
     TextView tvJfxm;
    @BindView(R.id.tv_fptgf)
     TextView tvFptgf;
    @BindView(R.id.rl_sh)
     RelativeLayout rlSh;
/**
 * Set in initData from the intent extra and read again by OnClick for the image URL.
 */
private InvoiceRecordBean invoiceRecordBean;
/**
 * Copy of the bean's invoice type; only 0 and 1 change the layout.
 */
private int invoiceTitle;

    @Override
    protected void initView() {
        titleNmae.setText("发票详情");
    }

    @Override
    protected void initData(Bundle bundle) {
        // Views are filled only when the bundle is non-null, although the bean itself comes from
        // getIntent() under the key that InvoiceRecordListActivity writes.
        if (bundle!=null){
            invoiceRecordBean = (InvoiceRecordBean) getIntent().getSerializableExtra("InvoiceRecordBean");
            invoiceTitle = invoiceRecordBean.getInvoiceType();
            // Type 0 hides the row rlSh and labels the type personal, and type 1 shows it and
            // labels it enterprise; any other value leaves both as the layout declares them.
            if (invoiceTitle==0){
                rlSh.setVisibility(View.GONE);
                tvFpttlx.setText("个人");
            }else  if (invoiceTitle==1){
                rlSh.setVisibility(View.VISIBLE);
                tvFpttlx.setText("企业");
            }
            tvFptt.setText(invoiceRecordBean.getInvoiceName());
            tvSh.setText(invoiceRecordBean.getTaxNo());
            // Appends the currency unit to the amount by string concatenation.
            tvFpje.setText(invoiceRecordBean.getAmount()+"元");
            tvKprq.setText(invoiceRecordBean.getInvoiceDate());
            tvEmail.setText(invoiceRecordBean.getEmail());
            // The status and the tvFptgf text are fixed strings, not taken from the bean.
            tvKpzt.setText("已开票");
            tvJfxm.setText(invoiceRecordBean.getContent());
            tvFptgf.setText("示例企业");

        }
    }


    @OnClick({R.id.back, R.id.make_pic})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.make_pic:
                Intent intent = new Intent(this, ImageViewActivity.class);
                intent.putExtra("url",invoiceRecordBean.getUrl());
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_invoice_record_detail;
    }
}
