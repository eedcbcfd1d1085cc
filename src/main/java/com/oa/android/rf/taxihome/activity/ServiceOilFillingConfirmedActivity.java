/*
 * Displays an OilFillingBean received through the launching Intent and lets the user confirm it or
 * dispute it with a written reason. The choice is then posted with Retrofit's YbSubmit. initView
 * disables the reason box. initData fills the text views, and for a record whose zt is "-1" it
 * preselects disagree, restores the stored reason and makes the box editable. OnClick keeps zt and
 * the reason box in step with the radio buttons and refuses a disputed submit with an empty
 * reason. sumbit enqueues the request, and onDestroy cancels it through cancelNet.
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

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.DeclareBean;
import com.oa.android.rf.taxihome.bean.OilFillingBean;
import com.oa.android.rf.taxihome.dialog.TipsDialog;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.utils.StoreMember;

import org.json.JSONException;

import retrofit2.Call;

public class ServiceOilFillingConfirmedActivity extends BaseActivity {
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.tv_cphm)
    TextView cphm;
    @BindView(R.id.tv_sjname)
    TextView sjname;
    @BindView(R.id.tv_sfzh)
    TextView sfzh;
    @BindView(R.id.tv_qymc)
    TextView qymc;
    @BindView(R.id.tv_btts)
    TextView btts;
    @BindView(R.id.tv_btje)
    TextView btje;
    @BindView(R.id.tv_btdate)
    TextView btdate;
    @BindView(R.id.tv_czlb)
    TextView czlb;
    @BindView(R.id.rb_agree)
    RadioButton agree;
    @BindView(R.id.rb_unagree)
    RadioButton unagree;
    @BindView(R.id.tv_ssly)
    EditText tv_ssly;
    /**
     * Null until the first submit and replaced by each later one. It is kept so cancelNet can
     * cancel the latest request.
     */
    private Call<BaseEntity<DeclareBean>> SubmitCall;
    /**
     * Set in initData. sumbit later reads its getLsh value as the record key.
     */
    private OilFillingBean oilFillingBean;
    /**
     * Sent as-is to YbSubmit. It starts at 1, and the reason field starts disabled, so a submit
     * without touching the radio buttons counts as agree, unless the record opens disputed.
     */
    private int zt=1;//1、同意，-1、不同意
    @Override
    protected void initView() {
        // user is an inherited field. It is loaded here from StoreMember for the current context.
        user = StoreMember.getInstance().getMember(this);
        titleName.setText("油补确认");
        tv_ssly.setEnabled(false);
    }

    @Override
    protected void initData(Bundle bundle) {
        // The caller must put a serializable OilFillingBean under the extra key "OilFillingBean",
        // because every line below dereferences it.
        oilFillingBean = (OilFillingBean) getIntent().getSerializableExtra("OilFillingBean");
        cphm.setText(oilFillingBean.getCph());
        sjname.setText(oilFillingBean.getSjName());
        sfzh.setText(oilFillingBean.getSfZh());
        qymc.setText(oilFillingBean.getQyJc());
        btts.setText(oilFillingBean.getBtTs());
        btje.setText(oilFillingBean.getBtJe());
        btdate.setText(oilFillingBean.getBtQsRq() + " 至 " + oilFillingBean.getBtZzRq());
        czlb.setText(oilFillingBean.getCzLb());
        // A zt of "-1" reopens a disputed record: disagree is checked, the earlier reason from
        // getBhYy is shown, and zt becomes -1 with the box editable. Any other zt leaves zt at 1
        // and the box disabled.
        if (oilFillingBean.getZt().equals("-1")){
            unagree.setChecked(true);
            tv_ssly.setText(oilFillingBean.getBhYy());
            zt = -1;
            tv_ssly.setEnabled(true);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_service_oilfilling_confirmed;
    }

    @OnClick({R.id.back, R.id.rb_agree, R.id.rb_unagree, R.id.submit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Choosing agree wipes the reason text and hint, so an agree submit sends an empty
            // reason string with zt 1.
            case R.id.rb_agree:
                tv_ssly.setEnabled(false);
                tv_ssly.setText("");
                tv_ssly.setHint("");
                zt=1;
                break;
            // Choosing disagree keeps whatever text is already in the box and only adds the hint.
            case R.id.rb_unagree:
                tv_ssly.setEnabled(true);
                tv_ssly.setHint("申诉理由......");
                zt=-1;
                break;
            case R.id.submit:
                // The empty check applies only while zt is -1. For example, disagree with a blank
                // box shows a toast and sends nothing, while agree with a blank box submits.
                if (tv_ssly.getText().toString().equals("")&& zt == -1){
                    showShortToast("请输入申诉理由！");
                    return;
                }
                sumbit();
                break;
        }
    }

    /**
     * Shows the loading dialog before the request is queued. The reason, the record key and zt are
     * read at call time.
     */
    private void sumbit() {
        showLodingDialog();
        SubmitCall = Retrofit.getApi(this).YbSubmit(tv_ssly.getText().toString(),oilFillingBean.getLsh(),zt);
        SubmitCall.enqueue(new ApiCallBack<BaseEntity<DeclareBean>>(new ApiCall<BaseEntity<DeclareBean>>() {

            @Override
            public void onResult(boolean success, BaseEntity<DeclareBean> resultData, String msg) throws JSONException {
                // The loading dialog is closed on every result, success or failure, before isAlive
                // decides whether any further UI work is done.
                closeLodingDialog();
                if (!isAlive()) {
                    return;
                }
                if (success){
                        // On success the tips dialog's confirm closes the activity whatever value
                        // isOk has.
                        TipsDialog dialog = new TipsDialog(ServiceOilFillingConfirmedActivity.this.context);
                        dialog.show("提示", "数据提交成功", new TipsDialog.OnConfirmListner() {
                            @Override
                            public void onConfirm(boolean isOk) {
                                ServiceOilFillingConfirmedActivity.this.finish();
                            }
                        });
                }else {
                    // On failure the message from the callback is shown and the screen stays open
                    // for another attempt.
                    showShortToast(msg);
                }
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any submit still in flight so its callback does less work for a destroyed
        // screen.
        cancelNet();
    }

    /**
     * Cancels only when a call exists and has been executed. An enqueued Retrofit call already
     * counts as executed.
     */
    private void cancelNet() {
        if (SubmitCall != null) {
            if (SubmitCall.isExecuted()) {
                SubmitCall.cancel();
            }
        }
    }
}
