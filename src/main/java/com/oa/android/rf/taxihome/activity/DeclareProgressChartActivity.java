/*
 * Shows an applicant's progress through the licensing steps. On start it requests the member's
 * application record by card id and fills the name, id number, licence number and category views.
 * It then uses the id number from that response for a second request, whose "info" payload is
 * turned into ProgressChartBean rows for the list. The two requests run strictly in sequence, each
 * with its own loading dialog, and both are cancelled when the activity is destroyed.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.ProgressChartAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.CysqBean;
import com.oa.android.rf.taxihome.bean.ProgressChartBean;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.utils.StoreMember;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 进度图
 */
public class DeclareProgressChartActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView titleName;         //标题
    @BindView(R.id.tv_name)
    TextView tvName;            //姓名
    @BindView(R.id.tv_idcard)
    TextView tvIdCard;          //身份证号
    @BindView(R.id.tv_pxzh)
    TextView tvPxzh;            //培训证号
    @BindView(R.id.tv_cylb)
    TextView tvCylb;            //从业类别
    @BindView(R.id.traceRv)
    ListView traceRv;         //步骤

    private ProgressChartAdapter mAdapter;
    /**
     * Replaced as a whole by each successful progress response rather than appended to.
     */
    private List<ProgressChartBean> mList = new ArrayList<>();

    private String [] step1 = {"用户注册","从业申请","公安审核","信息采集","考试缴费","考试预约","考试","发证"};    //步骤
    /**
     * Both calls are kept in fields so that cancelNet can cancel whichever one has been started.
     */
    private Call<BaseEntity> JdSubmitCall;
    private Call<BaseEntity<CysqBean>> UserInfoCall;


    @Override
    protected int getContentView() {
        return R.layout.activity_declare_progress_chart;
    }

    @Override
    protected void initView() {
        user = StoreMember.getInstance().getMember(this);
        titleName.setText("进度查看");
        

    }

    @Override
    protected void initData(Bundle bundle) {
        initProgress();

    }

    /**
     * 进度图
     */
    private void initProgress() {
        showLodingDialog();
        // Looks the record up by the card id of the member read in initView. The id number for the
        // progress query comes from this response, not from the member.
        UserInfoCall = Retrofit.getApi(this).getCysqInfo(user.getCard_id());
        UserInfoCall.enqueue(new ApiCallBack<BaseEntity<CysqBean>>(new ApiCall<BaseEntity<CysqBean>>() {
            @Override
            public void onResult(boolean isOk, BaseEntity<CysqBean> baseEntity, String message) throws JSONException {
                closeLodingDialog();
                // The loading dialog is closed first either way. If the activity is gone by the
                // time the response arrives, no views are touched.
                if(!isAlive()){
                    return;
                }
                if (isOk) {
                    tvName.setText(baseEntity.getData().getDriverName());
                    tvIdCard.setText(baseEntity.getData().getIdCard());
                    tvPxzh.setText(baseEntity.getData().getLicNo());
                    tvCylb.setText(baseEntity.getData().getTrainType());
                    // The progress request starts only after this one succeeds, so a failure here
                    // leaves the step list empty.
                    initDataYa(baseEntity.getData().getIdCard());
                }else{
                    showShortToast(message);
                }
            }
        }));
    }

    /**
     *  从业资格证的进度图
     */
    private void initDataYa(String idCard) {
        showLodingDialog();
        JdSubmitCall = Retrofit.getApi(this).JdSubmit(idCard);
        JdSubmitCall.enqueue(new ApiCallBack<BaseEntity>(new ApiCall<BaseEntity>() {
            @Override
            public void onResult(boolean isOk, BaseEntity baseEntity, String message) throws JSONException {
                closeLodingDialog();
                if(!isAlive()){
                    return;
                }
                if (isOk) {
                    // data arrives as an untyped object and is parsed again from its string form.
                    // "info" is read as text and reparsed, so it may come either as a nested array
                    // or as a string holding one. The step objects sit in its first element.
                    JSONObject mJsonObj = new JSONObject(baseEntity.getData().toString());
                    JSONArray jsonArray = new JSONArray(mJsonObj.optString("info"));
                    // An applicant with no steps gets an empty "info", and so an empty list.
                    JSONArray jsonArray3 = jsonArray.optJSONArray(0) == null ? new JSONArray() : new JSONArray(jsonArray.optJSONArray(0).toString());

                    List<ProgressChartBean> mList = new ArrayList<>();
                    // Walks the steps from last to first, so the list shows them in reverse server
                    // order. Each row still gets its 1-based position from the server order: with
                    // 3 steps the rows read 03, 02, 01.
                    for (int a = jsonArray3.length() - 1; a >= 0; a--) {
                        JSONObject jObject = jsonArray3.getJSONObject(a);
                        ProgressChartBean pB = new ProgressChartBean();
                        // Positions below 10 get a leading zero: a=0 gives 01, a=8 gives 09 and
                        // a=9 gives 10.
                        if(a<9){
                            pB.setNumber("0"+(a+1));
                        }else{
                            pB.setNumber((a+1)+"");
                        }
                        pB.setStep(jObject.optString("step"));
                        pB.setState(jObject.optString("state"));
                        // Line breaks inside a date become spaces so the date shows on one line.
                        // The regex \n matches a newline character.
                        if(jObject.optString("date").contains("\n")){
                            pB.setDate(jObject.optString("date").replaceAll("\\n", " "));
                        }else{
                            pB.setDate(jObject.optString("date"));
                        }
                        pB.setIcon(jObject.optString("icon"));
                        mList.add(pB);
                    }
                    // The local list shadows the field, so the field is assigned explicitly before
                    // a fresh adapter is set on the list view.
                    DeclareProgressChartActivity.this.mList = mList;
                    mAdapter = new ProgressChartAdapter(context,mList);
                    traceRv.setAdapter(mAdapter);
                }else {
                    showShortToast(message);
                }
            }
        }));
    }


    @OnClick({R.id.back})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelNet();
    }

    private void cancelNet(){
        // isExecuted is true once enqueue has been called, so only calls that were actually
        // started get cancelled.
        if(UserInfoCall!= null && UserInfoCall.isExecuted()){
            UserInfoCall.cancel();
        }
        if(JdSubmitCall!= null && JdSubmitCall.isExecuted()){
            JdSubmitCall.cancel();
        }
    }
}
