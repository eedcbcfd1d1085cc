/*
 * Lists the logged-in user's repair or feedback records, with the mode chosen by the "type" intent
 * extra. The strings "Repair" and "Feedback" each pick the title, the adapter mode, the request in
 * getData and the detail screen opened on a tap. initView puts the adapter over mListData,
 * onResume reloads the records each time the screen comes to the front, and a tap passes the
 * tapped bean to the detail activity. The request in flight is kept in a field so that onDestroy
 * can cancel it.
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
import com.oa.android.rf.taxihome.adapter.OilFillingListAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.OilFillingBean;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;

public class ServiceGpsRepairsAndFeedBackListActivity extends BaseActivity{
    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty)
    ImageView empty;

    /**
     * The adapter is given this same list object, so clearing or adding to it and then notifying
     * the adapter updates the rows shown.
     */
    private List<OilFillingBean> mListData = new ArrayList<>();
    private OilFillingListAdapter mAdapter;
    private String type;
    private Call<BaseEntity<List<OilFillingBean>>> RepairsAndFeedInfoCall;

    @Override
    protected int getContentView() {
        return R.layout.base_no_page_list;
    }

    @Override
    protected void initView() {
        // type is read once and then checked again in initData and getData; only the exact strings
        // "Repair" and "Feedback" are matched.
        type = getIntent().getStringExtra("type");
        if (type.equals("Repair")){
            titleName.setText("报修记录");
            mAdapter = new OilFillingListAdapter(this,mListData,"bxxx");
            listView.setAdapter(mAdapter);
        }else if (type.equals("Feedback")){
            titleName.setText("反馈记录");
            mAdapter = new OilFillingListAdapter(this,mListData,"fkxx");
            listView.setAdapter(mAdapter);
        }
    }

    @Override
    protected void initData(Bundle bundle) {
        // position indexes mListData, which holds the rows of the latest completed load.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = null;
                if (type.equals("Repair")){
                    intent = new Intent(ServiceGpsRepairsAndFeedBackListActivity.this,ServiceGpsRepairsListDetailActivity.class);
                }else if (type.equals("Feedback")){
                    intent = new Intent(ServiceGpsRepairsAndFeedBackListActivity.this,ServiceFeedBackListDetailActivity.class);
                }
                // The bean goes in as a Serializable extra, so OilFillingBean must implement
                // Serializable.
                intent.putExtra("OilFillingBean", mListData.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume covers the first display and every return to this screen, such as
        // coming back from a detail page.
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        showLodingDialog();
        // The list is cleared before each request so repeated resumes do not duplicate rows. The
        // adapter is told at once, and again when a non-empty result arrives.
        mListData.clear();
        mAdapter.notifyDataSetChanged();
        if (type.equals("Repair")){
            // Both requests are keyed by the user's card id and fill the same list type.
            RepairsAndFeedInfoCall = Retrofit.getApi(this).getRepairsInfo(user.getCard_id());
        }else if (type.equals("Feedback")){
            RepairsAndFeedInfoCall = Retrofit.getApi(this).getFeedInfo(user.getCard_id());
        }
        RepairsAndFeedInfoCall.enqueue(new ApiCallBack<BaseEntity<List<OilFillingBean>>>(new ApiCall<BaseEntity<List<OilFillingBean>>>(){
            @Override
            public void onResult(boolean success, BaseEntity<List<OilFillingBean>> data, String msg) throws JSONException{
                closeLodingDialog();
                if (!isAlive()) {
                    return;
                }
                if (success){
                    //请求成功
                    if (data.getData() == null || data.getData().size()==0){
                        listView.setVisibility(View.GONE);
                        empty.setVisibility(View.VISIBLE);
                    }else{
                        // Visibility is reset here too, so the list comes back after an earlier
                        // load that came up empty.
                        listView.setVisibility(View.VISIBLE);
                        empty.setVisibility(View.GONE);
                        mListData.addAll(data.getData());
                        mAdapter.notifyDataSetChanged();
                    }
                }else{
                    //提示服务器反回的错误信息
                    showShortToast(msg);
                }
            }
        }));
    }

    @OnClick(R.id.back)
    public void OnClick(View v){
        switch(v.getId()){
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
        // Each resume puts a new call in the field, so only the latest request is cancelled, and
        // only if it was enqueued.
        if (RepairsAndFeedInfoCall != null && RepairsAndFeedInfoCall.isExecuted())
            RepairsAndFeedInfoCall.cancel();
    }
}
