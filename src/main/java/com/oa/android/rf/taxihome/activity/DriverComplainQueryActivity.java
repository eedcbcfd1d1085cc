/*
 * Lists the complaints recorded for the current user. initView loads the user from StoreMember and
 * attaches an adapter built on mList. getData clears mList, requests complaints by card id, and
 * either fills the list or shows the empty image. Tapping a row opens
 * DriverComplainQueryDetailActivity with that complaint. The request is kept in a field so
 * onDestroy can cancel it.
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
import com.oa.android.rf.taxihome.adapter.DriverComplainQueryAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.DriverComplainInfo;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.utils.StoreMember;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;

public class DriverComplainQueryActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty)
    ImageView empty;

    private Call<BaseEntity<List<DriverComplainInfo>>> call;
    /**
     * This is shared with the adapter: the adapter reads this same instance, so rows change only
     * when it is changed and then notified.
     */
    private List<DriverComplainInfo> mList = new ArrayList<DriverComplainInfo>();

    private DriverComplainQueryAdapter mAdapter;


    @Override
    protected int getContentView() {
        return R.layout.base_no_page_list;
    }

    @Override
    public void initView() {
        // getData reads user.getCard_id(), so the stored member must be loaded before the request
        // is made.
        user = StoreMember.getInstance().getMember(this);
        titleName.setText("投诉数据列表");
        mAdapter = new DriverComplainQueryAdapter(this, mList);
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle bundle) {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position indexes straight into mList, which is valid because the adapter is built on
            // that list.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(DriverComplainQueryActivity.this, DriverComplainQueryDetailActivity.class);
                // The key must match the one DriverComplainQueryDetailActivity reads. The extra
                // requires DriverComplainInfo to be Serializable.
                intent.putExtra("DriverComplainInfo", mList.get(position));
                startActivity(intent);
            }
        });
        // The listener is set before loading, so rows work as soon as data arrives.
        getData();
    }

    public void getData(){
        showLodingDialog();
        // Clearing first means a repeated call shows only the latest results, with nothing added
        // twice.
        mList.clear();
        call = Retrofit.getApi(this).getComplaintQueryList(user.getCard_id());
        call.enqueue(new ApiCallBack<BaseEntity<List<DriverComplainInfo>>>(new ApiCall<BaseEntity<List<DriverComplainInfo>>>() {
            @Override
            public void onResult(boolean success, BaseEntity<List<DriverComplainInfo>> entity, String message) throws JSONException {
                // The dialog is closed before the liveness check, so it never stays open after the
                // response.
                closeLodingDialog();
                // A response that arrives after the activity is finished is ignored.
                if (!isAlive()){
                    return;
                }
                if (success){
                    // A null or empty result shows the empty image in place of the list.
                    if (entity.getData() == null || entity.getData().size() == 0){
                        listView.setVisibility(View.GONE);
                        empty.setVisibility(View.VISIBLE);
                    }else {
                        listView.setVisibility(View.VISIBLE);
                        empty.setVisibility(View.GONE);
                        mList.addAll(entity.getData());
                        mAdapter.notifyDataSetChanged();
                    }
                }else {
                    // On failure the cleared list stays empty and only the message is shown.
                    showShortToast(message);
                }
            }
        }));
    }

    @OnClick(R.id.back)
    public void OnClick(View view){
        switch (view.getId()){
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
        // A request counts as executed once it is enqueued, so only a request that was actually
        // sent gets cancelled.
        if (call != null && call.isExecuted()){
            call.cancel();
        }
    }
}
