package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.TravelAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.TravelBean;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 乘客出行: the passenger trips the driver has carried, newest first.
 */
public class ServicePassengersTravelActivity extends BaseActivity {
    ListView listView;
    ImageView empty;

    private TravelAdapter mAdapter;
    private List<TravelBean> mListData = new ArrayList<>();
    private Call<BaseEntity<List<TravelBean>>> call;

    @Override
    protected int getContentView() {
        return R.layout.base_no_page_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("乘客出行");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        listView = findViewById(R.id.listView);
        empty = findViewById(R.id.empty);
        mAdapter = new TravelAdapter(this, mListData);
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle bundle) {
        showLodingDialog();
        call = Retrofit.getApi(this).getTravelList(user.getCard_id());
        call.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<List<TravelBean>>>() {
            @Override
            public void onResult(boolean success, BaseEntity<List<TravelBean>> result, String msg) {
                closeLodingDialog();
                if (!isAlive()) return;
                if (success) {
                    if (result.getData() != null) {
                        mListData.addAll(result.getData());
                    }
                    mAdapter.notifyDataSetChanged();
                    listView.setVisibility(mListData.isEmpty() ? View.GONE : View.VISIBLE);
                    empty.setVisibility(mListData.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    showShortToast(msg);
                }
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
    }
}
