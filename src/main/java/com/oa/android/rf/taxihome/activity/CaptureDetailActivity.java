/*
 * Shows a training check-in screen and submits it. initView reads the stored ID card number and
 * the QR code passed in the launching intent. Tapping submit builds a named procedure request from
 * them, URL-encodes it, SM2-encrypts it and posts it through the app's API. On success it closes
 * itself and the capture screen held in CaptureActivity.instance. A started call is cancelled when
 * the screen is destroyed.
 */
package com.oa.android.rf.taxihome.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.crypto.asymmetric.KeyType;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.base.BaseRpNameBean;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.utils.SPUtils;
import com.oa.android.rf.taxihome.utils.Sm2Utils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class CaptureDetailActivity extends BaseActivity {

    @BindView(R.id.titleName)
    public TextView titleName;

    public String idCard;
    public String qrCode;

    public Call<BaseEntity<Object>> call;

    @OnClick({R.id.Detail_cancel, R.id.Detail_Submit, R.id.Detail_back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.Detail_cancel:
                finish();
                break;
            case R.id.Detail_Submit:
                JSONObject params = new JSONObject();
                JSONObject request = new JSONObject();
                try {
                    params.put("p_cardId",idCard);
                    params.put("p_qrCode",qrCode);
                    // The request wraps the parameters under a procedure name, as {"name": ...,
                    // "params": {"p_cardId": ..., "p_qrCode": ...}}. A null qrCode leaves its key
                    // out, because JSONObject.put with a null value drops the key.
                    request.put("name",BaseRpNameBean.rp_drvViolateTrain_attend);
                    request.put("params",params);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The JSON text is percent-encoded before encryption, so the encrypted body
                // carries the encoded form, not raw JSON.
                String postjson = Uri.encode(request.toString());
                // SM2 公钥加密，结果为大写十六进制字符串
                String postbody = Sm2Utils.sm2.encryptBcd(postjson, KeyType.PublicKey);
                call = Retrofit.getApi(this).postProcedureObj(postbody);
                call.enqueue(new ApiCallBack<BaseEntity<Object>>(new ApiCall<BaseEntity<Object>>() {
                    @Override
                    public void onResult(boolean success, BaseEntity<Object> result, String message) throws JSONException {
                        if (success) {
                            showLongToast("签到成功");
                            finish();
                            // Also closes the scanning screen through its static instance, so the
                            // user does not land back on the scanner.
                            CaptureActivity.instance.finish();
                        } else {
                            // On failure the screen stays open and shows the callback's message,
                            // so the user can submit again.
                            showLongToast(message);
                        }
                    }
                }));
                break;
            case R.id.Detail_back:
                finish();
                break;
        }
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initView() {
        titleName.setText("培训签到");
        idCard = SPUtils.getInstance(context).sharedPreferences.getString("idCard","");
        qrCode = getIntent().getStringExtra("qrCode");
    }

    @Override
    public int getContentView() {
        return 2131361822;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the submit call if one was started, so it stops when the screen goes away.
        if (call!=null&&call.isExecuted()){
            call.cancel();
        }
    }
}
