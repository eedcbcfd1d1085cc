/*
 * Shows the logged-in driver's operating-violation list and opens a detail screen for a tapped
 * row. initView loads the stored member and attaches the adapter to mList. initData wires the row
 * clicks and calls getData. getData fills mList from the server by the member's card id and
 * switches between the list and an empty image. The pending call is kept so onDestroy can cancel
 * it.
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
import com.oa.android.rf.taxihome.adapter.DriverYyWzQueryAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.DriverYywzInfo;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.utils.StoreMember;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;

public class DriverYywzQueryActivity extends BaseActivity {

    /**
     * The adapter holds this same list, so changes made here show up after notifyDataSetChanged.
     */
    private List<DriverYywzInfo> mList = new ArrayList<>();

    private DriverYyWzQueryAdapter mAdapter;

    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.listView)
    ListView listView;

    @BindView(R.id.empty)
    ImageView empty;

    private Call<BaseEntity<List<DriverYywzInfo>>> call;

    @Override
    public void initView() {
        // user must be set before any request, since getData reads its card id.
        user = StoreMember.getInstance().getMember(this);
        titleName.setText("营运违章列表");

        mAdapter = new DriverYyWzQueryAdapter(this, mList);
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle bundle) {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //查看违章详情
                Intent intent = new Intent(DriverYywzQueryActivity.this, DriverYywzQueryDetailActivity.class);
                // The chosen row object goes to the detail screen under the key DriverYywzInfo,
                // which that screen reads back with getSerializableExtra.
                intent.putExtra("DriverYywzInfo", mList.get(position));
                startActivity(intent);
            }
        });
        getData();
    }

    /**
     * 请求服务器获取信息
     */
    private void getData() {
        showLodingDialog();
        // Cleared before each request so that a reload does not append to old rows.
        mList.clear();
        call = Retrofit.getApi(this).getBreakRulesQueryList(user.getCard_id());
        call.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<List<DriverYywzInfo>>>() {

            @Override
            public void onResult(boolean success, BaseEntity<List<DriverYywzInfo>> content, String message) throws JSONException {
                closeLodingDialog();
                if (!isAlive()) {
                    return;
                }
                if (success) {

                    // A null list and an empty list both show the empty image; mList then stays
                    // empty.
                    if(content.getData()==null || content.getData().size()==0){
                        listView.setVisibility(View.GONE);
                        empty.setVisibility(View.VISIBLE);
                        return;
                    }

                    listView.setVisibility(View.VISIBLE);
                    empty.setVisibility(View.GONE);
                    mList.addAll(content.getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    showShortToast(message);
                }
            }
        }));
    }

    @OnClick(R.id.back)
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelNet();
    }

    private void cancelNet() {
        // isExecuted is true once enqueue has run, so only a request that was started is
        // cancelled.
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.base_no_page_list;
    }
}
