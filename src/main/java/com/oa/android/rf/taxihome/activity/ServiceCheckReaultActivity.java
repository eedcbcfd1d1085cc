/*
 * Shows one driver on-site check record handed over in the launching Intent, loads the files
 * attached to that record from the server into a list, and lets the driver accept or dispute the
 * check. initData fills the text views from the DriverCheckInfo extra and then calls getFileList.
 * The record's Xh is shared state: it keys both the file request and the submit, so the record
 * must be loaded first. The radio buttons set jg and switch the reason field on or off. sumbit
 * sends the choice and closes the screen once the success dialog is confirmed.
 */
package com.oa.android.rf.taxihome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.FileAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.DriverCheckInfo;
import com.oa.android.rf.taxihome.bean.FileInfo;
import com.oa.android.rf.taxihome.dialog.ImageDialog;
import com.oa.android.rf.taxihome.dialog.TipsDialog;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;

public class ServiceCheckReaultActivity extends BaseActivity {

    @BindView(R.id.et_user_name)
    EditText content;
    @BindView(R.id.back)
    LinearLayout back;//返回
    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.tv_name)
    TextView name;//驾驶员名称
    @BindView(R.id.tv_cphm)
    TextView chp;//车牌号码
    @BindView(R.id.tv_wzmc)
    TextView zgzh;//从业资格证号
    @BindView(R.id.tv_clzt)
    TextView phone;//联系电话
    @BindView(R.id.tv_wzdd)
    TextView ssgs;//所属公司名称
    @BindView(R.id.tv_jcxm)
    TextView jcxm;
    @BindView(R.id.tv_kffz)
    TextView kffz;
    @BindView(R.id.tv_jcsj)
    TextView jcsj;
    @BindView(R.id.tv_jcdd)
    TextView jcdd;
    @BindView(R.id.et_ssly)
    EditText etSsly;//申诉理由
    @BindView(R.id.lv_jccl)
    ListViewForScrollView mListView;
    @BindView(R.id.rb_agree)
    RadioButton rbAgree;
    @BindView(R.id.rb_unagree)
    RadioButton rbUnagree;
    @BindView(R.id.ll_check_submit)
    LinearLayout llCheckSubmit;
    @BindView(R.id.ll_text_file)
    LinearLayout llTextFile;

    private List<FileInfo> mList = new ArrayList<>();
    private FileAdapter fileAdapter;

    private String jg = "1"; //1 agree, -1 disagree

    /**
     * A single handler serves all four bound clicks. The two radio cases keep jg and the enabled
     * state of the reason field in step, so a reason can only be typed while disagreeing.
     */
    @OnClick({R.id.back, R.id.submit, R.id.rb_agree, R.id.rb_unagree})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rb_agree:
                etSsly.setEnabled(false);
                jg = "1";
                break;
            case R.id.rb_unagree:
                etSsly.setEnabled(true);
                jg = "-1";
                break;
            case R.id.submit:
                closeKeyboard();
                sumbit();
                break;
        }
    }

    /**
     * Only a disagreement is validated: with jg "-1" an empty reason stops here with a toast and
     * no request is sent. Agreeing skips the check and sends the field's current text, which can
     * still hold text typed before switching back to agree.
     */
    private void sumbit() {
        if (jg.equals("-1")) {
            if (etSsly.getText().toString().equals("")) {
                showShortToast("请填写申诉理由");
                return;
            }
        }

        this.showLodingDialog();
        // Arguments in order: result code, the inherited user's name, reason text and the record's
        // Xh.
        submitDriverCheck = Retrofit.getApi(this).submitDriverCheck(jg, user.getName(), etSsly.getText().toString(), driverCheckInfo.getXh());
        submitDriverCheck.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity>() {
            @Override
            public void onResult(boolean success, BaseEntity result, String message) {
                // The loading dialog is closed before the isAlive check, so it goes away on every
                // reply; everything after is skipped once the activity is gone.
                closeLodingDialog();
                if (!isAlive()) return;
                if (success) {
                    TipsDialog tipsDialog = new TipsDialog(context);
                    // The screen finishes only after the success dialog is confirmed, whatever
                    // isOrNo is.
                    tipsDialog.show("提示", "数据提交成功", new TipsDialog.OnConfirmListner() {
                        @Override
                        public void onConfirm(boolean isOrNo) {
                            finish();
                        }
                    });
                } else {
                    showShortToast(message);
                }
            }
        }));

    }

    /**
     * Holds the most recent submit call and is reassigned on each submit.
     */
    private Call<BaseEntity> submitDriverCheck;

    @Override
    protected void initView() {
        titleName.setText("驾驶员现场检查确认");
        // Starts disabled to match jg's initial value of "1" (agree).
        etSsly.setEnabled(false);
        fileAdapter = new FileAdapter(this, mList);
        mListView.setAdapter(fileAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The action is chosen by the path ending. "a.jpg" or "a.png" opens in an
                // ImageDialog, and "clip.mp4" opens VideoViewActivity with the file name as title
                // and the path as url. Anything else, such as "report.pdf", does nothing when
                // tapped.
                String filePath = mList.get(position).getFilePath();
                if (filePath.endsWith(".jpg") || filePath.endsWith(".png")) {
                    new ImageDialog(context).show(context, filePath);
                } else if (filePath.endsWith("mp4")) {
                    Intent intent = new Intent(ServiceCheckReaultActivity.this, VideoViewActivity.class);
                    intent.putExtra("title", mList.get(position).getFileName());
                    intent.putExtra("url", filePath);
                    startActivity(intent);
                }
            }
        });
    }

    private DriverCheckInfo driverCheckInfo;

    @Override
    protected void initData(Bundle bundle) {
        if (bundle != null) {
            // The type extra decides whether the submit area shows. "PassConfirm" hides it,
            // leaving the screen read-only, and "waitConfirm" shows it; any other value keeps the
            // layout's default visibility.
            String type = getIntent().getStringExtra("type");

            if(type.equals("PassConfirm")){
                llCheckSubmit.setVisibility(View.GONE);
            }else if(type.equals("waitConfirm")){
                llCheckSubmit.setVisibility(View.VISIBLE);
            }

            // The record arrives as a Serializable extra. Its Xh is shown in the content field and
            // is reused by getFileList and sumbit.
            driverCheckInfo = (DriverCheckInfo) getIntent().getSerializableExtra("DriverCheckInfo");
            content.setText(driverCheckInfo.getXh());
            name.setText(driverCheckInfo.getSjName());
            zgzh.setText(driverCheckInfo.getZgZh());
            chp.setText(driverCheckInfo.getCph());
            phone.setText(driverCheckInfo.getLxDh());
            ssgs.setText(driverCheckInfo.getQyMc());
            jcxm.setText(driverCheckInfo.getJcXm());
            kffz.setText(driverCheckInfo.getXmFz());
            jcsj.setText(driverCheckInfo.getJcSj());
            jcdd.setText(driverCheckInfo.getJcDd());
        }

        // getFileList reads driverCheckInfo, so it has to run after the record is taken from the
        // Intent above.
        getFileList();
    }

    /**
     * Requests the files for the record's Xh. The reply is appended to mList, the same list the
     * adapter draws from, and the adapter is then notified. A second call appends again rather
     * than replacing the list.
     */
    public void getFileList() {
        this.showLodingDialog();
        Retrofit.getApi(this).getFileList(driverCheckInfo.getXh()).enqueue(new ApiCallBack<BaseEntity<List<FileInfo>>>(new ApiCall<BaseEntity<List<FileInfo>>>() {
            @Override
            public void onResult(boolean success, BaseEntity<List<FileInfo>> result, String message) throws JSONException {
                closeLodingDialog();
                // The file section is hidden on every reply, even a failed one. It becomes visible
                // again only when data holds at least one entry, so a null or empty list leaves it
                // hidden without a toast.
                llTextFile.setVisibility(View.GONE);
                if (!isAlive()) return;
                if (success) {
                    if (result.getData() == null || result.getData().size() == 0)
                        return;
                    llTextFile.setVisibility(View.VISIBLE);
                    mList.addAll(result.getData());
                    fileAdapter.notifyDataSetChanged();
                } else {
                    showShortToast(message);
                }
            }
        }));
    }

    @Override
    protected int getContentView() {
        // Layout inflated by the base activity, whose views the generated binding then looks up by
        // id.
        return R.layout.activity_service_check_result;
    }
}
