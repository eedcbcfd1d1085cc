/*
 * Collects invoice details for fees chosen on an earlier screen and submits them. initData reads
 * the fee list from the bundle and shows the fee names and their sum. The two radio buttons switch
 * between company and personal, which shows or hides the tax number, bank and account rows. submit
 * packs the form fields and the fee list into one JSON string and sends it with the user's card
 * id, closing the screen only on success.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.ApplyInvoiceBean;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 发票申请页面 */
public class ApplyInvoiceDetailActivity extends BaseActivity {
  @BindView(R.id.tv_title)
  TextView titleNmae;

  @BindView(R.id.et_fptt)
  EditText etFptt;

  @BindView(R.id.et_fpsh)
  EditText etFpsh;

  @BindView(R.id.tv_fpnr)
  TextView tvFpnr;

  @BindView(R.id.tv_fpje)
  TextView tvFpje;

  @BindView(R.id.et_dz)
  EditText etDz;

  @BindView(R.id.et_dh)
  EditText etDh;

  @BindView(R.id.et_khyh)
  EditText etKhyh;

  @BindView(R.id.et_yhzh)
  EditText etYhzh;

  @BindView(R.id.et_email)
  EditText etEmail;

  @BindView(R.id.rb_qy)
  RadioButton rbQy;

  @BindView(R.id.rb_gr)
  RadioButton rbGr;


  @BindView(R.id.ll_fpsh)
  LinearLayout llFpsh;

  @BindView(R.id.ll_khyh)
  LinearLayout llKhyh;

  @BindView(R.id.ll_yhzh)
  LinearLayout llYhzh;

  @BindView(R.id.view1)
  View view1;

  @BindView(R.id.view2)
  View view2;


  @Override
  protected void initView() {
    titleNmae.setText("申请开票");
  }

  /**
   * Filled in initData and reused unchanged by submit as the "fees" array, so initData must run
   * before submit.
   */
  private List<ApplyInvoiceBean> mList;

  /**
   * Shows the fees picked on the list screen: their names and their total.
   */
  @Override
  protected void initData(Bundle bundle) {
    // The bundle must hold a serializable list under "list"; the loop below reads it without a
    // null check.
    mList = (List<ApplyInvoiceBean>) bundle.getSerializable("list");
    StringBuilder names = new StringBuilder();
    double total = 0.0;
    for (ApplyInvoiceBean bean : mList) {
      // The separator goes only between names: fees "A" and "B" give "A、B", and a single fee gives
      // just its name.
      names.append(names.length() > 0 ? "、" : "").append(bean.getFeeName());
      // Amounts arrive as strings: "12.5" and "7.5" sum to 20.0, which is shown as "￥20.0".
      total += Double.parseDouble(bean.getAmount());
    }
    tvFpnr.setText(names);
    tvFpje.setText("￥" + total);
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_apply_invoice_detail;
  }

  @OnClick({R.id.back,R.id.rb_qy,R.id.rb_gr,R.id.submit})
  public void OnClick(View v){
    switch (v.getId()){
      case R.id.back:
        finish();
        break;
      // Company mode highlights this button and shows the tax number, bank and account rows along
      // with their dividers.
      case R.id.rb_qy:
        rbQy.setTextColor(getResources().getColor(R.color.color_438DF0));
        rbGr.setTextColor(getResources().getColor(R.color.color_333333));
        llFpsh.setVisibility(View.VISIBLE);
        llKhyh.setVisibility(View.VISIBLE);
        llYhzh.setVisibility(View.VISIBLE);
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.VISIBLE);
        break;
      case R.id.rb_gr:
        rbQy.setTextColor(getResources().getColor(R.color.color_333333));
        rbGr.setTextColor(getResources().getColor(R.color.color_438DF0));
        // GONE rather than INVISIBLE, so the hidden rows also give up their space in the layout.
        llFpsh.setVisibility(View.GONE);
        llKhyh.setVisibility(View.GONE);
        llYhzh.setVisibility(View.GONE);
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        break;
      case R.id.submit:
        submit();
        break;
    }
  }

  /** 提交开票申请：开票信息与所选费用 */
  private void submit() {
    JSONObject json = new JSONObject();
    try {
      // The fields are read whatever their visibility, so text typed before switching to personal
      // is still sent.
      json.put("type", rbQy.isChecked() ? "企业" : "个人");
      json.put("title", etFptt.getText().toString().trim());
      json.put("taxNo", etFpsh.getText().toString().trim());
      json.put("address", etDz.getText().toString().trim());
      json.put("tel", etDh.getText().toString().trim());
      json.put("bank", etKhyh.getText().toString().trim());
      json.put("account", etYhzh.getText().toString().trim());
      json.put("email", etEmail.getText().toString().trim());
      // The list goes through Gson and is then parsed into a JSONArray, so it nests as a real
      // array and not as a quoted string.
      json.put("fees", new JSONArray(new Gson().toJson(mList)));
    } catch (JSONException e) {
      e.printStackTrace();
    }
    showLodingDialog();
    // The whole form travels as one JSON string next to the card id of the user held by the base
    // activity.
    Retrofit.getApi(this).applyInvoice(user.getCard_id(), json.toString()).enqueue(new ApiCallBack<>(new ApiCall<BaseEntity>() {
      @Override
      public void onResult(boolean success, BaseEntity result, String msg) {
        // The loading dialog is closed before the isAlive check, so it is dismissed even when the
        // screen is already gone.
        closeLodingDialog();
        if (!isAlive()) {
          return;
        }
        // The message is shown on success and on failure; only success closes the screen, so a
        // failed submit keeps the form filled for another try.
        showShortToast(msg);
        if (success) {
          finish();
        }
      }
    }));
  }
}
