/*
 * Shows the member's employment application and, in revocation mode, lets them withdraw it.
 * initView reads the launch "type" extra: "1" shows the submit row with the revocation title, and
 * "2" hides it for a read-only record view. getData fetches the application by the member's card
 * id, fills every field and saves its check status. A submit tap asks for confirmation only while
 * that status is unreviewed, and sumbit then sends the displayed id number and name to the
 * revocation endpoint. Both requests are cancelled on destroy.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.CysqBean;
import com.oa.android.rf.taxihome.bean.DeclareBean;
import com.oa.android.rf.taxihome.dialog.TipsDialog;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.utils.StoreMember;

import org.json.JSONException;

import retrofit2.Call;

/**
 * 撤销申请
 */
public class DeclareRevocationApplicationActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView titleName;     //标题
    @BindView(R.id.tv_name)
    TextView name;          //姓名
    @BindView(R.id.tv_xb)
    TextView xb;           //性别
    @BindView(R.id.tv_sfzh)
    TextView sfzh;        //身份证
    @BindView(R.id.tv_mz)
    TextView mz;        //民族
    @BindView(R.id.tv_zzmm)
    TextView zzmm;   //政治面貌
    @BindView(R.id.tv_whcd)
    TextView whcd;     //文化程度
    @BindView(R.id.tv_phone)
    TextView phone;         //手机号
    @BindView(R.id.tv_zjcx)
    TextView zjcx;       //准驾车型
    @BindView(R.id.tv_hjdz)
    TextView hjdz; //户籍地址
    @BindView(R.id.tv_xzdz)
    TextView xzdz;       //现住地址
    @BindView(R.id.tv_zgz)
    TextView zgz;    //从业资格证
    @BindView(R.id.tv_dabh)
    TextView dabh;          //档案编号
    @BindView(R.id.tv_cltime)
    TextView cltime;        //取得时间
    @BindView(R.id.tv_cylb)
    TextView cylb;     //从业类别
    @BindView(R.id.tv_lzfs)
    TextView lzfs;//领证方式
    @BindView(R.id.tv_sjr)
    TextView sjr;     //收件人
    @BindView(R.id.tv_sjrphone)
    TextView sjrphone;      //收件人手机号
    @BindView(R.id.tv_txdz)
    TextView txdz;          //通讯地址
    @BindView(R.id.submit)
    Button submit;          //提交
    @BindView(R.id.Ly)
    LinearLayout Ly;   //收件布局
    @BindView(R.id.tjLine)
    LinearLayout tjLine;    //提交
    /**
     * Set once from the Intent. Values other than "1" and "2" leave the title and the submit row
     * as the layout defines them.
     */
    private String type;   //撤销或记录

    private Call<BaseEntity<CysqBean>> CysqInfoCall;
    private Call<BaseEntity<DeclareBean>> RevSubmitCall;
    /**
     * Filled only by a successful getData response, and compared by the submit handler with the
     * unreviewed status.
     */
    private String checkStatus;    //审核状态
    @Override
    protected int getContentView() {
        return R.layout.activity_declare_revocation_application;
    }

    @Override
    protected void initView() {
        user = StoreMember.getInstance().getMember(this);
        type = getIntent().getStringExtra("type");
        // equals is called on type, so the launching Intent has to carry a "type" extra.
        if(type.equals("1")){
            tjLine.setVisibility(View.VISIBLE);
            titleName.setText("撤销申请");
        }else if(type.equals("2")){
            tjLine.setVisibility(View.GONE);
            titleName.setText("申请记录");
        }

    }

    @Override
    protected void initData(Bundle bundle) {
        getData();
    }

    /**
     * 获取从业资格证信息
     */
    private void getData() {
        showLodingDialog();
        // The application is fetched by the card id of the member read at the start of initView.
        CysqInfoCall = Retrofit.getApi(this).getCysqInfo(user.getCard_id());
        CysqInfoCall.enqueue(new ApiCallBack<BaseEntity<CysqBean>>(new ApiCall<BaseEntity<CysqBean>>() {
            @Override
            public void onResult(boolean isOk, BaseEntity<CysqBean> baseEntity, String message) throws JSONException {
                closeLodingDialog();
                if(!isAlive()){
                    return;
                }
                if (isOk) {
                    name.setText(baseEntity.getData().getDriverName());
                    mz.setText(baseEntity.getData().getNation());
                    xb.setText(baseEntity.getData().getSex());
                    sfzh.setText(baseEntity.getData().getIdCard());
                    zzmm.setText(baseEntity.getData().getPoliticalStatus());
                    whcd.setText(baseEntity.getData().getEducation());
                    phone.setText(baseEntity.getData().getTel());
                    zjcx.setText(baseEntity.getData().getLicType());
                    hjdz.setText(baseEntity.getData().getRegistration());
                    xzdz.setText(baseEntity.getData().getAddress());
                    dabh.setText(baseEntity.getData().getLicNo());
                    cltime.setText(baseEntity.getData().getLicDate());
                    cylb.setText(baseEntity.getData().getTrainType());
                    // A certificate number that is empty or equal to the text "null" counts as not
                    // obtained. Any other value counts as obtained.
                    if (baseEntity.getData().getCertNo().equals("null") || baseEntity.getData().getCertNo().equals("")) {
                        zgz.setText("未取得");
                    } else {
                        zgz.setText("已取得");
                    }
                    // An empty recipient means self pickup and hides the mailing rows. Any other
                    // value fills the recipient, phone and mailing address.
                    if (baseEntity.getData().getRecipient().equals("")) {
                        lzfs.setText("自取");
                        Ly.setVisibility(View.GONE);
                    } else {
                        lzfs.setText("邮寄");
                        sjr.setText(baseEntity.getData().getRecipient());
                        sjrphone.setText(baseEntity.getData().getRecMobile());
                        txdz.setText(baseEntity.getData().getMail());
                    }
                    // Saved for the submit button, which decides from it whether revocation is
                    // still allowed.
                    checkStatus = baseEntity.getData().getCheckStatus();
                }else {
                    showShortToast(message);
                    // After a failed load the submit button stops taking clicks, so no revocation
                    // request can follow.
                    submit.setClickable(false);
                }
            }
        }));
    }

    @OnClick({R.id.back, R.id.submit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                //判断是否审核
                if(checkStatus.equals("未审核")){
                    // Revocation is offered only while the status equals the unreviewed text
                    // exactly. Any other status shows a notice and disables the button.
                    new TipsDialog(this).showCallBack("确定要撤销申请吗？", new TipsDialog.OnConfirmListner() {
                        @Override
                        public void onConfirm(boolean confirmed) {
                            // Only a confirmed dialog sends the request; dismissing it does
                            // nothing.
                            if (confirmed) {
                                //点击确定
                                sumbit();
                            }
                        }
                    });
                }else{
                    showShortToast("公安部门已审核从业申请，无法撤销！");
                    submit.setClickable(false);
                }

                break;
        }
    }

    /**
     * 提交申请
     */
    private void sumbit() {
        showLodingDialog();
        // The id number and name are read back from the text views filled by getData, so the
        // request carries exactly what the screen shows.
        RevSubmitCall = Retrofit.getApi(this).RevSqSubmit(sfzh.getText().toString(),name.getText().toString());
        RevSubmitCall.enqueue(new ApiCallBack<BaseEntity<DeclareBean>>(new ApiCall<BaseEntity<DeclareBean>>() {
            @Override
            public void onResult(boolean isOk, BaseEntity<DeclareBean> baseEntity, String message) throws JSONException {
                closeLodingDialog();
                if(!isAlive()){
                    return;
                }
                if (isOk) {
                    // On success a tip dialog appears, and the screen closes once it is confirmed.
                    new TipsDialog(context).show("提示", "撤销申请成功", new TipsDialog.OnConfirmListner() {
                        @Override
                        public void onConfirm(boolean confirmed) {
                            finish();
                        }
                    });
                }else {
                    showShortToast(message);
                }
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelNet();
    }

    private void cancelNet(){
        // Only calls already enqueued are cancelled. The revocation call exists only after a
        // confirmed submit.
        if(CysqInfoCall!= null && CysqInfoCall.isExecuted()){
            CysqInfoCall.cancel();
        }
        if(RevSubmitCall!= null && RevSubmitCall.isExecuted()){
            RevSubmitCall.cancel();
        }
    }

}
