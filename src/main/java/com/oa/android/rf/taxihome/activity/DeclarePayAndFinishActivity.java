/*
 * Loads the signed-in member's payment profile, turns the amount due into a payment QR code, and
 * can then confirm the payment and record the order. On start, getData fetches the profile by the
 * stored member's card id. On success it fills the form and chains into checkPay, which fetches
 * the amount due. Tapping confirm runs getPayInfo, whose QR image is shown, saved to storage, and
 * reveals the mnjf button; mnjf runs isPaySuccess, which stores orderNo and chains into
 * SaveOrderNo. Each request's Call is kept in a field so onDestroy can cancel it.
 */
package com.oa.android.rf.taxihome.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.AppointmentBean;
import com.oa.android.rf.taxihome.bean.DeclareBean;
import com.oa.android.rf.taxihome.bean.PayUserBean;
import com.oa.android.rf.taxihome.dialog.TipsDialog;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.utils.BitmapUtil;
import com.oa.android.rf.taxihome.utils.StoreMember;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import org.json.JSONException;

import retrofit2.Call;

/***
 * 用户缴费详情页
 */
public class DeclarePayAndFinishActivity extends BaseActivity {

    @BindView(R.id.back)
    LinearLayout back;

    @BindView(R.id.tv_title)
    TextView titleName;

    /**
     * One handler serves all the bound click views and switches on the view id: back closes the
     * screen, tv_select opens the payment history list, and mnjf starts the payment check.
     */
    @OnClick({R.id.back, R.id.confirm, R.id.wxzf, R.id.tv_select, R.id.mnjf})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.confirm:
                // sfzh is filled only by the profile response in getData, so an empty field means
                // no profile was loaded and no QR request is sent.
                if (sfzh.getText().toString() != null && !sfzh.getText().toString().equals("")) {
                    getPayInfo();
                } else {
                    showShortToast("此身份证号学员信息不存在!");
                }
                break;
            case R.id.tv_select:
                startActivity(new Intent(this, DeclarePayCostListActivity.class));//缴费记录
                break;
            case R.id.mnjf:
                isPaySuccess();//模拟缴费是否支付成功
                break;
        }
    }


    @BindView(R.id.name)//姓名
            TextView name;
    @BindView(R.id.sfzh)//身份证号
            TextView sfzh;
    @BindView(R.id.lxdh)//电话号
            TextView lxdh;
    @BindView(R.id.cylb)
            TextView cylb;
    @BindView(R.id.pxzh)//培训证号
            TextView pxzh;
    @BindView(R.id.kskm)//考试科目
            TextView kskm;
    @BindView(R.id.money)//缴费金额
            TextView money;
    @BindView(R.id.confirm)//生成二维码
            TextView confirm;
    @BindView(R.id.wxzfan)//微信支付按钮
            ImageView wxpay;
    @BindView(R.id.wxzf)
            LinearLayout wxzf;
    @BindView(R.id.tv_select)//缴费记录
            TextView tv_select;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.iv_image)//二维码图片
            ImageView imageView;
    @BindView(R.id.mnjf)//模拟缴费
            TextView mnjf;
    /**
     * Written by the isPaySuccess response and read by SaveOrderNo, so SaveOrderNo must run only
     * after that response has arrived.
     */
    private String orderNo;

    /**
     * Every request method overwrites its field, so only the latest Call of each kind is kept for
     * cancelNet.
     */
    private Call<BaseEntity<AppointmentBean>> isPaySuccessCall;
    private Call<BaseEntity<DeclareBean>> getEwmCall;
    private Call<BaseEntity<PayUserBean>> UserCall;
    private Call<BaseEntity<DeclareBean>> PaySubmitCall;
    private Call<BaseEntity> SaveOrderNoCall;

    @Override
    protected int getContentView() {
        return R.layout.activity_declare_pay;
    }

    @Override
    protected void initView() {
        // getData and isPaySuccess both read this member's card id, so it has to be set before
        // either of them runs.
        user = StoreMember.getInstance().getMember(this);

        titleName.setText("用户缴费");
        tv_select.setText("缴费记录");

    }

    @Override
    protected void initData(Bundle bundle) {
        getData();
    }

    private void getData() {
        showLodingDialog();
        UserCall = Retrofit.getApi(this).getUser(user.getCard_id());
        UserCall.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<PayUserBean>>() {
            @Override
            public void onResult(boolean result, BaseEntity<PayUserBean> response, String errorMsg) throws JSONException {
                closeLodingDialog();
                // The loading dialog is closed before this check, so it is handled even when the
                // view updates below are skipped.
                if (!isAlive()) return;
                if (result) {
                    name.setText(response.getData().getDriverName());
                    sfzh.setText(response.getData().getIdCard());
                    cylb.setText(response.getData().getTrainType2());
                    pxzh.setText(response.getData().getTrainNo());
                    lxdh.setText(response.getData().getTel());
                    kskm.setText(response.getData().getCourseType());
                    // The amount due is fetched with the id card from the response, so checkPay
                    // runs only after a successful profile load.
                    checkPay(response.getData().getIdCard());
                } else {
                    showShortToast(errorMsg);
                    // Without a profile the confirm button is made unclickable, on top of the
                    // empty-field check in OnClick.
                    confirm.setClickable(false);
                }
            }
        }));
    }

    private void checkPay(final String CardId) {
        showLodingDialog();
        PaySubmitCall = Retrofit.getApi(this).JfSubmit(CardId);
        PaySubmitCall.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<DeclareBean>>() {
            @Override
            public void onResult(boolean result, BaseEntity<DeclareBean> response, String errorMsg) throws JSONException {
                closeLodingDialog();
                if (!isAlive()) return;
                if (result) {
                    // sBackValue holds the amount due, and "0" leaves money and the confirm label
                    // unchanged; for example "120" shows "￥ 120" and the label "120元 生成支付二维码".
                    String s = response.getData().getsBackValue();
                    if (!s.equals("0")) {
                        money.setText("￥ " + s);
                        confirm.setText(s + "元 生成支付二维码");
                    }
                } else {
                    showShortToast(errorMsg);
                }
            }
        }));

    }


    private void getPayInfo() {
        showLodingDialog();
        // The request sends the id card shown on screen plus the current time in epoch
        // milliseconds.
        getEwmCall = Retrofit.getApi(this).getEwm(sfzh.getText().toString(), new Date().getTime());
        getEwmCall.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<DeclareBean>>() {
            @Override
            public void onResult(boolean result, BaseEntity<DeclareBean> response, String errorMsg) throws JSONException {
                closeLodingDialog();
                if (!isAlive()) return;
                if (result) {
                    tips.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.VISIBLE);


                    tips.setText("温馨提示:  如果提示二维码保存成功，请直接到微信扫一扫进行扫码支付，否则请先截图此二维码，再到微信扫码进行支付！");


                    // The QR code arrives as a Base64 string from getImg; it is decoded to a
                    // Bitmap, displayed, and then saved.
                    Bitmap bitmap = BitmapUtil.base64ToBitmap(response.getData().getImg());
                    imageView.setImageBitmap(bitmap);
                    savedResultImage(bitmap);
                    // mnjf stays hidden until a QR code has been generated, so the payment check
                    // can only start after this request succeeds.
                    mnjf.setVisibility(View.VISIBLE);

                } else {
                    showShortToast(errorMsg);
                }
            }
        }));
    }

    /**
     * 保存二维码图片到本地
     */
    private void savedResultImage(Bitmap bitmap) {
        try {
            // Naming the file after the current milliseconds, as in "<millis>.jpg", keeps saves
            // made at different moments from overwriting each other.
            String fileName = System.currentTimeMillis() + ".jpg";
            // The image goes straight into the external storage root; mkdir is attempted only when
            // that directory is missing.
            String path = Environment.getExternalStorageDirectory().getAbsolutePath();
            File file = new File(path);
            if (!file.exists()) {
                file.mkdir();
            }
            File myFile = new File(file, fileName);
            FileOutputStream fileOutputStream = new FileOutputStream(myFile);
            // The image is written as a JPEG at quality 100, and whether compress reports success
            // decides which toast is shown below.
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();

            Uri resultUri = Uri.fromFile(myFile);
            // The media-scanner broadcast asks the system to index the new file so it shows up in
            // gallery apps.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, resultUri);
            sendBroadcast(intent);
            if (isSuccess) {
                Toast.makeText(DeclarePayAndFinishActivity.this, "二维码保存成功！", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(DeclarePayAndFinishActivity.this, "二维码保存失败,请自己截图！", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 模拟缴费，判断是否支付成功
     */
    private void isPaySuccess() {
        showLodingDialog();
        // The check uses the stored member's card id; a successful result carries the order number
        // that SaveOrderNo reports back.
        isPaySuccessCall = Retrofit.getApi(this).isPaySuccess(user.getCard_id());
        isPaySuccessCall.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<AppointmentBean>>() {
            @Override
            public void onResult(boolean result, BaseEntity<AppointmentBean> response, String errorMsg) throws JSONException {
                closeLodingDialog();
                if (!isAlive()) return;
                if (result) {
                    orderNo = response.getData().getOrderNo();
                    SaveOrderNo();
                } else {
                    showShortToast(errorMsg);
                }
            }
        }));
    }

    /**
     * 判断模拟缴费成功后，通知服务器缴费成功
     */
    private void SaveOrderNo() {
        showLodingDialog();
        // orderNo is passed as both arguments of SaveOrderNoSubmit.
        SaveOrderNoCall = Retrofit.getApi(this).SaveOrderNoSubmit(orderNo, orderNo);
        SaveOrderNoCall.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity>() {
            @Override
            public void onResult(boolean result, BaseEntity response, String errorMsg) throws JSONException {
                closeLodingDialog();
                if (!isAlive()) return;
                if (result) {
                    // finish() runs from the dialog's confirm callback whatever isConfirm holds,
                    // so the screen closes once the dialog is answered.
                    new TipsDialog(context).show("提示", "缴费成功", new TipsDialog.OnConfirmListner() {
                        @Override
                        public void onConfirm(boolean isConfirm) {
                            finish();
                        }
                    });
                } else {
                    showShortToast(errorMsg);
                }
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelNet();
    }

    /**
     * Each Call is cancelled only if it exists and has been enqueued; requests never started are
     * still null and are skipped.
     */
    private void cancelNet() {
        if (UserCall != null && UserCall.isExecuted()) {
            UserCall.cancel();
        }
        if (PaySubmitCall != null && PaySubmitCall.isExecuted()) {
            PaySubmitCall.cancel();
        }
        if (getEwmCall != null && getEwmCall.isExecuted()) {
            getEwmCall.cancel();
        }
        if (isPaySuccessCall != null && isPaySuccessCall.isExecuted()) {
            isPaySuccessCall.cancel();
        }
        if (SaveOrderNoCall != null && SaveOrderNoCall.isExecuted()) {
            SaveOrderNoCall.cancel();
        }
    }
}
