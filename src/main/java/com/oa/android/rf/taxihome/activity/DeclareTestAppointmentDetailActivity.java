/*
 * Fetches the signed-in member's exam appointment records and downloads the admission ticket PDF
 * for the one shown. initData starts the record request keyed by the member's card id. On success,
 * the first record fills the detail text views, including tv_pxzh. The save handler then builds a
 * print URL from tv_pxzh and passes it to downFile, which reports the outcome through toasts on
 * the main thread. Every response callback closes the loading dialog and stops if the activity is
 * no longer alive, and onDestroy cancels any request that was already enqueued.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.AppointmentAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.AppointmentBean;
import com.oa.android.rf.taxihome.bean.DeclareBean;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Constant;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.utils.DownloadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;

/**
 * Shows the member's first appointment record and lets the user download its admission ticket
 * as a PDF. The PDF is keyed by the text in tv_pxzh.
 */
public class DeclareTestAppointmentDetailActivity extends BaseActivity {


    /**
     * Bound fields are package-visible because DeclareTestAppointmentDetailActivity_ViewBinding,
     * in the same package, assigns them directly.
     */
    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.tv_sjname)
    TextView tv_sjname;
    @BindView(R.id.tv_sfzh)
    TextView tv_sfzh;
    @BindView(R.id.tv_cylb)
    TextView tv_cylb;
    /**
     * Holds the record's key as well as displaying it: the save handler and getZkzData both read
     * their request key from this view's text, and it stays empty until a record arrives.
     */
    @BindView(R.id.tv_pxzh)
    TextView tv_pxzh;
    @BindView(R.id.tv_kssj)
    TextView tv_kssj;
    @BindView(R.id.tv_kskm)
    TextView tv_kskm;
    @BindView(R.id.tv_kscc)
    TextView tv_kscc;
    @BindView(R.id.tv_kdmc)
    TextView tv_kdmc;
    @BindView(R.id.tv_ksdd)
    TextView tv_ksdd;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.save)
    Button save;
    /**
     * Made visible when a download is started from the save handler.
     */
    @BindView(R.id.tips)
    TextView tips;

    private AppointmentBean appointmentBean;

    private AppointmentAdapter appointmentAdapter;
    /**
     * Responses are appended to this list, and only index 0 is displayed, so the first record of
     * the earliest response is the one shown.
     */
    private List<AppointmentBean> mList = new ArrayList<>();
    /**
     * Kept in a field so cancelNet can cancel it in onDestroy.
     */
    private Call<BaseEntity<List<AppointmentBean>>> AppointmentCall;

    @Override

    protected void initView() {
        titleName.setText("预约记录详情");
    }

    @Override
    protected void initData(Bundle bundle) {
        getTestListData();
    }
//     获取预约记录
    public void getTestListData() {
        showLodingDialog();
        // user is inherited from BaseActivity, and its card id is the only request parameter.
        AppointmentCall = Retrofit.getApi(this).getOrderData(user.getCard_id());
        AppointmentCall.enqueue(new ApiCallBack<BaseEntity<List<AppointmentBean>>>(new ApiCall<BaseEntity<List<AppointmentBean>>>() {
            @Override
            public void onResult(boolean success, BaseEntity<List<AppointmentBean>> entity, String message) throws JSONException {
                // The dialog is closed before the alive check, so it is dismissed on every
                // outcome, including when the rest of the callback is skipped.
                closeLodingDialog();
                if (!isAlive()) return;
                if (success) {
                    // Null or empty data leaves every field blank, so tv_pxzh stays empty and a
                    // later save tap shows the no-appointment toast instead of downloading.
                    if (entity.getData() == null || entity.getData().isEmpty()) return;
                    mList.addAll(entity.getData());
                    Log.d("xys1",entity.getData().toString());
                    // If two records come back, only the first is shown and the second is ignored.
                    tv_sjname.setText(mList.get(0).getSjName());
                    tv_sfzh.setText(mList.get(0).getSfZh());
                    tv_cylb.setText(mList.get(0).getPxLb());
                    tv_pxzh.setText(mList.get(0).getPxZh());
                    tv_kssj.setText(mList.get(0).getKsSj());
                    tv_kskm.setText(mList.get(0).getKmLx());
                    tv_kscc.setText(mList.get(0).getKsOrder());
                    tv_kdmc.setText(mList.get(0).getKdMc());
                    tv_ksdd.setText(mList.get(0).getKsDd());
                } else {
                    showShortToast(message);
                }
            }
        }));
    }
    /**
     * Both buttons are routed here through the debounced listeners that the binding class
     * attaches.
     */
    @OnClick({R.id.back,R.id.save})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.save:
                // The empty check on tv_pxzh means no request is made until a record has filled
                // that view.
                if (!tv_pxzh.getText().toString().equals("")) {
                    save.setClickable(true);
                    tips.setVisibility(View.VISIBLE);

                    // For example, tv_pxzh "A1" gives BASE_URL +
                    // "taxihome-biz/admission/print/A1".
                    String url=Constant.BASE_URL+"taxihome-biz/admission/print/"+tv_pxzh.getText().toString();
                    downFile(url);
                } else {
                    showShortToast("您还没有预约考试！");
                    save.setClickable(false);
                }
                break;
        }
    }
//    下载准考证
    private Call<BaseEntity<DeclareBean>> getZkzCall;
    /**
     * Requests the ticket data for the tv_pxzh key first, then downloads the same print URL that
     * the save handler builds.
     */
    private void getZkzData() {
        showLodingDialog();
        getZkzCall =Retrofit.getApi(this).getZkzList(tv_pxzh.getText().toString());
        getZkzCall.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<DeclareBean>>() {
            @Override
            public void onResult(boolean success, BaseEntity<DeclareBean> entity, String message) throws JSONException {
                closeLodingDialog();
                if (!isAlive()) return;
                if (success) {
                    tips.setVisibility(View.VISIBLE);
                    Log.d("xys2",entity.getData().toString());
                    String url=Constant.BASE_URL+"taxihome-biz/admission/print/"+tv_pxzh.getText().toString();
                    downFile(url);
                } else {
                    showShortToast(message);
                }
            }
        }));
    }

    /**
     * 下载文件的方法
     */
    private void downFile(String downUrl) {
        // Every download uses the same target folder under external storage and the same fixed
        // file name, whatever the tv_pxzh key is.
        DownloadUtil.get().download(
                downUrl,
                Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Download",
                "准考证.pdf",
                new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        // This runs on the download's worker thread, which then ends; the toast is
                        // shown from the main thread.
                        runOnUiThread(() -> showShortToast("准考证保存成功"));

                    }

                    @Override
                    public void onDownloading(int progress) {
                        // Progress is only logged and is not shown on screen.
                        Log.d("xys", "下载进度" + progress);
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        // Like the success callback, the failure callback moves to the main thread
                        // before showing its toast.
                        runOnUiThread(() -> showShortToast("准考证保存失败"));
                    }
                });
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_declare_appointment_detail;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelNet();
    }

    /**
     * isExecuted is true once a call has been enqueued, so only requests that were actually
     * started are cancelled. A call that was never created stays null and is skipped.
     */
    private void cancelNet() {
        if (AppointmentCall != null && AppointmentCall.isExecuted()) {
            AppointmentCall.cancel();
        }
        if (getZkzCall != null && getZkzCall.isExecuted()) {
            getZkzCall.cancel();
        }
    }

}
