/*
 * Lets the user pay a fee by QR code. initData fetches the user's details by card ID and fills the
 * profile views, then asks the server for the amount owed. Tapping confirm requests a QR code for
 * the ID number shown, displays the decoded image and saves it as a JPEG to external storage. Each
 * request keeps its Call in a field so onDestroy can cancel those that started. Every callback
 * closes the loading dialog, then returns early once isAlive is false, before touching any view.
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
import com.oa.android.rf.taxihome.bean.DeclareBean;
import com.oa.android.rf.taxihome.bean.PayUserBean;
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

public class DeclarePayActivity extends BaseActivity {
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.sfzh)
    TextView sfzh;
    @BindView(R.id.lxdh)
    TextView lxdh;
    @BindView(R.id.cylb)
    TextView cylb;
    @BindView(R.id.pxzh)
    TextView pxzh;
    @BindView(R.id.kskm)
    TextView kskm;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.wxzfan)
    ImageView wxpay;
    @BindView(R.id.wxzf)
    LinearLayout wxzf;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.mnjf)
    TextView mnjf;
    @BindView(R.id.iv_image)
    ImageView imageView;

    /**
     * Each Call is replaced when its request is sent again; only the latest can be cancelled by
     * cancelNet.
     */
    private Call<BaseEntity<DeclareBean>> PaySubmitCall;
    private Call<BaseEntity<PayUserBean>> UserCall;
    private Call<BaseEntity<DeclareBean>> getEwmCall;
    private String orderNo;


    @Override
    protected void initView() {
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
        // The lookup uses the stored member's card ID; if it fails, confirm is made unclickable.
        UserCall = Retrofit.getApi(this).getUser(user.getCard_id());
        UserCall.enqueue(new ApiCallBack<BaseEntity<PayUserBean>>(new ApiCall<BaseEntity<PayUserBean>>() {
            @Override
            public void onResult(boolean isSuc, BaseEntity<PayUserBean> result, String msg) throws JSONException {
                closeLodingDialog();
                if (!isAlive())
                    return;
                if (isSuc) {
                    name.setText(result.getData().getDriverName());
                    sfzh.setText(result.getData().getIdCard());
                    cylb.setText(result.getData().getTrainType2());
                    pxzh.setText(result.getData().getTrainNo());
                    lxdh.setText(result.getData().getTel());
                    kskm.setText(result.getData().getCourseType());
                    // The amount check is chained from here and uses the ID number returned by the
                    // server, not the stored card ID.
                    checkPay(result.getData().getIdCard());
                } else {
                    showShortToast(msg);
                    confirm.setClickable(false);
                }
            }
        }));
    }

    private void checkPay(String sfzh) {
        showLodingDialog();
        PaySubmitCall = Retrofit.getApi(this).JfSubmit(sfzh);
        PaySubmitCall.enqueue(new ApiCallBack<BaseEntity<DeclareBean>>(new ApiCall<BaseEntity<DeclareBean>>() {
            @Override
            public void onResult(boolean isSuc, BaseEntity<DeclareBean> result, String msg) throws JSONException {
                closeLodingDialog();
                if (!isAlive())
                    return;
                if (isSuc) {
                    // sBackValue is the amount as text, and "0" leaves money and the confirm label
                    // untouched. For example, "120" shows "￥ 120" and labels confirm "120元
                    // 生成支付二维码".
                    String s  =  result.getData().getsBackValue();
                    if(!s.equals("0")){
                        money.setText("￥ "+s);
                        confirm.setText(s+"元 生成支付二维码");
                    }
                } else {
                    showShortToast(msg);
                }
            }
        }));
    }

    @OnClick({R.id.back, R.id.confirm, R.id.wxzf, R.id.tv_select})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.confirm:
                // Confirm is refused until getData has filled sfzh, because the QR request sends
                // that text.
                if (sfzh.getText().toString() == null || sfzh.getText().toString().equals("")) {
                    showShortToast("此身份证号学员信息不存在!");
                    return;
                }
                getPayInfo();
                break;
            case R.id.wxzf:
                break;

            case R.id.tv_select:
                startActivity(new Intent(this, DeclarePayCostListActivity.class));
                break;
        }
    }
    private void getPayInfo(){
        showLodingDialog();
        // The current time in milliseconds is sent with the ID number, so each request carries a
        // different value.
        getEwmCall = Retrofit.getApi(this).getEwm(sfzh.getText().toString(),new Date().getTime());

        getEwmCall.enqueue(new ApiCallBack<BaseEntity<DeclareBean>>(new ApiCall<BaseEntity<DeclareBean>>() {
            @Override
            public void onResult(boolean isSuc, BaseEntity<DeclareBean> result, String msg) throws JSONException {
                closeLodingDialog();
                if (!isAlive())
                    return;
                if (isSuc) {
                    tips.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.VISIBLE);
                    tips.setText("温馨提示:  如果提示二维码保存成功，请直接到微信扫一扫进行扫码支付，否则请先截图此二维码，再到微信扫码进行支付！");

                    // The server returns the QR image as base64; it is shown first and then saved.
                    Bitmap bitmap = BitmapUtil.base64ToBitmap(result.getData().getImg());
                    imageView.setImageBitmap(bitmap);
                    savedResultImage(bitmap);

                } else {
                    showShortToast(msg);
                }
            }
        }));

    }

    // 保存微信二维码
    private void savedResultImage(Bitmap bmp) {
        try {
            // Naming the file after the current time in milliseconds keeps repeated saves from
            // overwriting each other.
            String  imgName = System.currentTimeMillis() + ".jpg";

            // The file goes to the root of external storage. An IOException there is only logged,
            // with no toast to the user.
            String path = Environment.getExternalStorageDirectory().getAbsolutePath();
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdir();
            }
            File file = new File(dir,imgName);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // Quality 100 is the maximum JPEG quality; the returned flag decides which toast
            // appears.
            boolean result = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);

            fileOutputStream.flush();
            fileOutputStream.close();

            Uri uri = Uri.fromFile(file);
            // The media-scan broadcast is sent whether or not compression succeeded, so the file
            // appears in the gallery.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (result) {
                Toast.makeText(this, "二维码保存成功！", Toast.LENGTH_LONG).show();
            }else{
                Toast.makeText(this, "二维码保存失败,请自己截图！", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



    @Override
    protected int getContentView() {
        return R.layout.activity_declare_pay;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelNet();
    }

    private void cancelNet() {
        // Only calls that were enqueued are cancelled; a Call that was never sent is skipped.
        if (UserCall != null && UserCall.isExecuted()) {
            UserCall.cancel();
        }
        if (PaySubmitCall != null && PaySubmitCall.isExecuted()) {
            PaySubmitCall.cancel();
        }
        if (getEwmCall != null && getEwmCall.isExecuted()) {
            getEwmCall.cancel();
        }
    }
}
