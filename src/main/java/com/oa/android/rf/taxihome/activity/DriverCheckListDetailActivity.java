/*
 * Shows the current user's check results as a list. getData clears the shared list, requests the
 * results for the user's card id, and then fills the list or shows the empty image. Tapping a row
 * opens ServiceCheckReaultActivity with the chosen DriverCheckInfo and a fixed "type" extra. The
 * pending request is kept in a field so onDestroy can cancel it.
 */
package com.oa.android.rf.taxihome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.DriverCheckListAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.DriverCheckInfo;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;

public class DriverCheckListDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty)
    ImageView empty;

    /**
     * Holds the last request so cancelNet can stop it when the screen is destroyed.
     */
    private Call<BaseEntity<List<DriverCheckInfo>>> call;

    private DriverCheckListAdapter mAdapter;
    /**
     * The adapter gets this same list instance, so changing it and calling notifyDataSetChanged is
     * how rows appear.
     */
    private List<DriverCheckInfo> mListData = new ArrayList<DriverCheckInfo>();

    @Override
    protected int getContentView() {
        return R.layout.base_no_page_list;
    }

    @Override
    protected void initView() {
        titleName.setText("考核结果");
        mAdapter = new DriverCheckListAdapter(this, mListData);
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle bundle) {

        // Row positions match indexes into mListData because the adapter is built on that list.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(DriverCheckListDetailActivity.this, ServiceCheckReaultActivity.class);
                // The "PassConfirm" value is passed as-is for ServiceCheckReaultActivity to read.
                intent.putExtra("type", "PassConfirm");
                // The key must match what ServiceCheckReaultActivity reads. The extra requires
                // DriverCheckInfo to be Serializable.
                intent.putExtra("DriverCheckInfo", mListData.get(position));
                startActivity(intent);
            }
        });
        // The click listener is set first, so rows can be tapped as soon as data arrives.
        getData();
    }

    private void getData() {
        showLodingDialog();
        // The list is emptied before each request so that a repeated call does not add the same
        // results twice.
        mListData.clear();
        // user comes from BaseActivity and must be set before this runs, because its card id is
        // the query key.
        call = Retrofit.getApi(this).getDriverCheckList(user.getCard_id(), "2");
        call.enqueue(new ApiCallBack<BaseEntity<List<DriverCheckInfo>>>(new ApiCall<BaseEntity<List<DriverCheckInfo>>>() {
            @Override
            public void onResult(boolean success, BaseEntity<List<DriverCheckInfo>> entity, String message) throws JSONException {
                // The loading dialog is closed before the liveness check, so it is dismissed even
                // when the result is dropped.
                closeLodingDialog();
                // After the activity is finished, the views are no longer touched.
                if (!isAlive()) {
                    return;
                }
                if (success) {
                    // A null or empty result hides the list and shows the empty image. Any other
                    // result does the reverse.
                    if (entity.getData() == null || entity.getData().size() == 0) {
                        listView.setVisibility(View.GONE);
                        empty.setVisibility(View.VISIBLE);
                    } else {
                        listView.setVisibility(View.VISIBLE);
                        empty.setVisibility(View.GONE);
                        mListData.addAll(entity.getData());
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // On failure the list stays as cleared and the server or error message is
                    // shown.
                    showShortToast(message);
                }
            }
        }));

    }

    @OnClick(R.id.back)
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        cancelNet();
    }

    private void cancelNet(){
        // isExecuted is true once enqueue has run, so this check is true only after a request was
        // sent.
        if(call != null && call.isExecuted()){
            call.cancel();
        }
    }
}
