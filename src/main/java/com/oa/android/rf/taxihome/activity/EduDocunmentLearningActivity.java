/*
 * Requests the document list through Retrofit as soon as the screen's data is initialised, showing
 * a loading dialog while the request runs. The reply closes the dialog and returns if the activity
 * is no longer alive. On success the returned data is written to the debug log under tag "xys". On
 * failure the message appears as a short toast. The back button finishes the activity, and
 * onDestroy cancels the request if it has been sent.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.DocumentAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.DocumentLearningBean;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;

/**
 * 文档学习
 */

public class EduDocunmentLearningActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView titleName;


    private DocumentAdapter myAdapter;

    private List<DocumentLearningBean> mList = new ArrayList<>();

    private Call<BaseEntity<List<DocumentLearningBean>>> ListCall;

    @Override
    protected int getContentView() {
        // The layout must contain the tv_title and back views that the binding looks up, or
        // binding fails.
        return R.layout.base_no_page_list;
    }

    @Override
    protected void initView() {
        titleName.setText("文档学习");
    }

    @Override
    protected void initData(Bundle bundle) {
        getData();
    }


    private void getData() {
        showLodingDialog();
        // The call is kept in the field so cancelNet can reach it after the activity is destroyed.
        ListCall = Retrofit.getApi(this).getDocumentList();
        // The diamond lets ApiCallBack take its type from the ApiCall passed in.
        ListCall.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<List<DocumentLearningBean>>>() {
            @Override
            public void onResult(boolean success, BaseEntity<List<DocumentLearningBean>> entity, String msg) throws JSONException {
                closeLodingDialog();
                // Returning here keeps a late reply from showing a toast on a finished screen.
                if (!isAlive()) {
                    return;
                }
                if (success) {
                    // On success the list is only logged; nothing from it is put on screen.
                    Log.d("xys", entity.getData().toString());
                } else {
                    showShortToast(msg);
                }
            }
        }));
    }

    @OnClick({
            R.id.back,
    })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            default:
                break;
        }

    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, then any request already sent is cancelled.
        super.onDestroy();
        cancelNet();
    }

    private void cancelNet() {
        if (ListCall != null && ListCall.isExecuted()) {
            ListCall.cancel();
        }
    }

}
