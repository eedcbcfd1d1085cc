/*
 * Lists the member's driver assessment records and opens one for confirmation. initView attaches
 * an adapter over mListData. Each onResume cancels any pending request, clears the list and
 * requests the records again by card id. A successful response either fills the list or shows the
 * empty image. Tapping a row starts ServiceCheckReaultActivity with the record and the type
 * "waitConfirm".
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

public class DriverCheckListActivity extends BaseActivity {


    /**
     * Uses the shared list layout, which supplies both listView and the empty image.
     */
    protected int getContentView() {
        return R.layout.base_no_page_list;
    }

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty)
    ImageView empty;
    @BindView(R.id.tv_title)
    TextView titleName;

    /**
     * The adapter wraps mListData itself, so changes to the list show up after
     * notifyDataSetChanged.
     */
    private DriverCheckListAdapter mAdapter;
    /**
     * The list object is never replaced, only cleared and refilled, which keeps the adapter's
     * reference valid.
     */
    private List<DriverCheckInfo> mListData = new ArrayList<>();

    @Override
    protected void initView() {
        titleName.setText("考核确认");
        mAdapter = new DriverCheckListAdapter(this, mListData);
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle bundle) {
        // The row position indexes mListData directly, which is valid because the adapter shows
        // that same list.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(DriverCheckListActivity.this, ServiceCheckReaultActivity.class);
                intent.putExtra("type", "waitConfirm");
                // The record is passed as Serializable, so DriverCheckInfo must implement
                // Serializable.
                intent.putExtra("DriverCheckInfo", mListData.get(position));
                startActivity(intent);
            }
        });
    }

    private Call<BaseEntity<List<DriverCheckInfo>>> call;

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume reloads the list when the user comes back from the result
        // screen.
        getData();
    }

    private void getData() {
        showLodingDialog();
        // Clearing before each request, and cancelling the one still in flight, keeps repeated
        // resumes from appending duplicate rows.
        cancelNet();
        mListData.clear();
        mAdapter.notifyDataSetChanged();
        // The card id and the literal "1" are passed through unchanged as the request parameters.
        call = Retrofit.getApi(this).getDriverCheckList(user.getCard_id(),"1");
        call.enqueue(new ApiCallBack<BaseEntity<List<DriverCheckInfo>>>(new ApiCall<BaseEntity<List<DriverCheckInfo>>>() {
            @Override
            public void onResult(boolean success, BaseEntity<List<DriverCheckInfo>> entity, String message) throws JSONException {
                closeLodingDialog();
                if (!isAlive()) return;
                if (success) {
                    // The list was already cleared before the request, so an empty response just
                    // swaps the list for the empty image.
                    if (entity.getData() == null || entity.getData().size() == 0) {
                        listView.setVisibility(View.GONE);
                        empty.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Visibility is restored here because an earlier empty response may have
                    // hidden the list.
                    listView.setVisibility(View.VISIBLE);
                    empty.setVisibility(View.GONE);
                    mListData.addAll(entity.getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // On failure the list stays cleared and only the server message is shown.
                    showShortToast(message);
                }
            }
        }));
    }

    @OnClick(R.id.back)
    public void OnClick(View view) {
        switch (view.getId()) {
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

    /**
     * Called from getData before each new request as well as from onDestroy, and it cancels only a
     * call that was already enqueued.
     */
    private void cancelNet() {
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
    }

}
