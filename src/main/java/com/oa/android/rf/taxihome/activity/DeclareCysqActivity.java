/*
 * Shows the application notice for an occupational qualification. getData loads the member's
 * existing application by card id and preselects the matching radio button; the choice is then
 * locked when status is above zero, or left editable otherwise. Checking a category runs
 * selectRadioBtn, which maps the button text to a type code and calls getXzData to fill in the
 * condition, material and notice texts for that type. Agreeing opens DeclareCysqListActivity with
 * the category and the loaded bean, unless the application was already submitted. Both requests
 * are kept in fields so onDestroy can cancel them.
 */
package com.oa.android.rf.taxihome.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.CysqBean;
import com.oa.android.rf.taxihome.bean.SysParamBean;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.utils.StoreMember;

import org.json.JSONException;

import retrofit2.Call;

/**
 * DeclareCysqActivity
 *
 * @description 从业资格申请须知页面
 */
public class DeclareCysqActivity extends BaseActivity{
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.sqxz)
    TextView sqxz;
    @BindView(R.id.sqtjbt)
    TextView sqtjbt;
    @BindView(R.id.sqtj)
    TextView sqtj;
    @BindView(R.id.sqclbt)
    TextView sqclbt;
    @BindView(R.id.sqcl)
    TextView sqcl;

    @BindView(R.id.group_lb)
    RadioGroup group;
    @BindView(R.id.xycjsy)
    RadioButton xyc;
    @BindView(R.id.wycjsy)
    RadioButton wyc;
    /**
     * Holds whichever instance last ran initView; that instance clears it when destroyed.
     */
    public static Activity declareCysqActivity;
    /**
     * Type code sent to getXzInfo: Xy_Drv for the 巡游车驾驶员 text and Wy_Drv for 网约车驾驶员. It keeps its
     * previous value if the checked text matches neither.
     */
    private String type;
    /**
     * Text of the checked radio button. It is null until selectRadioBtn runs, and it is passed on
     * as the CyLb extra.
     */
    private String cylb;
    /**
     * Application loaded by getData. It stays null if that request fails, and its status gates the
     * agree button.
     */
    private CysqBean cysqBean;
    private Call<BaseEntity<CysqBean>> CysqInfoCall;
    private Call<BaseEntity<SysParamBean>> xzInfoCall;
    @Override
    protected int getContentView() {
        return R.layout.activity_declare_cysq;
    }

    @Override
    protected void initView() {
        // user is inherited from the base class; getData later reads the card id from it.
        user = StoreMember.getInstance().getMember(this);
        declareCysqActivity = this;
        titleName.setText("从业资格申请须知");
        // Any check change, including a setChecked call made in getData, reloads the notice text
        // for the new category.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                selectRadioBtn();
            }
        });
    }

    @Override
    protected void initData(Bundle bundle) {
        getData();
    }

    private void selectRadioBtn(){
        RadioButton rb = (RadioButton) findViewById(group.getCheckedRadioButtonId());
        cylb= rb.getText().toString();
        if (cylb.equals("巡游车驾驶员")){
            type="Xy_Drv";
            xyc.setText(cylb);
        }else  if (cylb.equals("网约车驾驶员")){
            type="Wy_Drv";
            wyc.setText(cylb);
        }
        // Runs for either category. When the text matched neither, the previous type is requested
        // again.
        getXzData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelNet();
        // Clears the static reference only if it still points here, so a newer instance that has
        // already replaced it keeps its entry.
        if (declareCysqActivity == this) {
            declareCysqActivity = null;
        }
    }

    private void cancelNet(){
        // Only calls that were enqueued are cancelled; each call field stays null until its
        // request has been made.
        if(CysqInfoCall!=null && CysqInfoCall.isExecuted()){
            CysqInfoCall.cancel();
        }
        if(xzInfoCall!=null && xzInfoCall.isExecuted()){
            xzInfoCall.cancel();
        }
    }

    private void getData(){
        showLodingDialog();
        CysqInfoCall = Retrofit.getApi(this).getCysqInfo(user.getCard_id());
        CysqInfoCall.enqueue(new ApiCallBack<BaseEntity<CysqBean>>(new ApiCall<BaseEntity<CysqBean>>() {

            @Override
            public void onResult(boolean isSuccess, BaseEntity<CysqBean> entity, String error) throws JSONException {
                // The dialog is closed before the liveness check, so it is dismissed even when the
                // result is ignored.
                closeLodingDialog();
                if (!isAlive()) return;
                if (isSuccess) {
                    cysqBean = entity.getData();
                    // setChecked fires the change listener from initView, which runs
                    // selectRadioBtn and loads the notice for that category.
                    if (entity.getData().getTrainType().equals("巡游车驾驶员")){
                        type = "Xy_Drv";
                        xyc.setChecked(true);
                    }else  if (entity.getData().getTrainType().equals("网约车驾驶员")){
                        type="Wy_Drv";
                        wyc.setChecked(true);
                    }
                    // A positive status disables every child of the group, so the category can no
                    // longer change. Otherwise the same listener is set again.
                    if (entity.getData().getStatus()>0){
                        for (int i = 0;i<group.getChildCount();i++){
                            group.getChildAt(i).setEnabled(false);
                        }
                    }else {
                        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                selectRadioBtn();
                            }
                        });
                    }
                }else {
                    // With no stored application, the first category becomes the default and its
                    // notice is loaded explicitly.
                    type="Xy_Drv";
                    xyc.setChecked(true);
                    selectRadioBtn();
                }
            }
        }));
    }

    private void getXzData(){
        showLodingDialog();
        xzInfoCall = Retrofit.getApi(this).getXzInfo(type);
        xzInfoCall.enqueue(new ApiCallBack<BaseEntity<SysParamBean>>(new ApiCall<BaseEntity<SysParamBean>>() {

            @Override
            public void onResult(boolean isSuccess, BaseEntity<SysParamBean> entity, String error) throws JSONException {
                closeLodingDialog();
                if (!isAlive()) return;
                if (isSuccess) {
                    // A successful response with no data leaves the previous texts in place.
                    if (entity.getData() == null){
                        return;
                    }
                    sqtjbt.setText(entity.getData().getDriverConstrainTitle());
                    sqtj.setText(entity.getData().getDriverConstrain());
                    sqclbt.setText(entity.getData().getVehicleConstrainTitle());
                    sqcl.setText(entity.getData().getVehicleConstrain());
                    SpannableStringBuilder ssb = new SpannableStringBuilder();
                    ssb.append("缩进"+entity.getData().getRemark());
                    // 前两个字透明显示，作为首行缩进
                    ssb.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0,2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    sqxz.setText(ssb);
                }else {
                    showShortToast(error);
                }
            }
        }));
    }

    @OnClick({R.id.back,R.id.xz_unagree,R.id.xz_agree})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.xz_agree:
                // A submitted application (status above zero) cannot be reopened. A null bean
                // means nothing was loaded, and the form opens without one.
                if (cysqBean != null && cysqBean.getStatus() > 0) {
                    showShortToast("你的申报信息已经提交审核，不能进行修改！");
                }else {
                    Intent intent = new Intent(this, DeclareCysqListActivity.class);
                    intent.putExtra("CyLb", cylb);
                    intent.putExtra("CySqBean", cysqBean);
                    startActivity(intent);
                }
                break;
            case R.id.xz_unagree:
                Toast.makeText(this,"请阅读申请须知，同意才能进入申请页面",Toast.LENGTH_SHORT).show();
                break;
        }
    }

}
