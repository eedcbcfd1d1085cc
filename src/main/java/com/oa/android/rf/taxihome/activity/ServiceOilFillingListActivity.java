package com.oa.android.rf.taxihome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.YbListAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.OilFillingBean;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * The driver's fuel-subsidy records (油补). Tapping one opens ServiceOilFillingConfirmedActivity
 * with that record under "OilFillingBean"; the list reloads on return.
 */
public class ServiceOilFillingListActivity extends BaseActivity {
    ListView listView;
    ImageView empty;

    private YbListAdapter mAdapter;
    private List<OilFillingBean> mListData = new ArrayList<>();
    private Call<BaseEntity<List<OilFillingBean>>> call;

    @Override
    protected int getContentView() {
        return R.layout.base_no_page_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("油补确认");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        listView = findViewById(R.id.listView);
        empty = findViewById(R.id.empty);
        mAdapter = new YbListAdapter(this, mListData);
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle bundle) {
        listView.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, ServiceOilFillingConfirmedActivity.class).putExtra("OilFillingBean", mListData.get(position))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        showLodingDialog();
        call = Retrofit.getApi(this).getYbInfo(user.getCard_id());
        call.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<List<OilFillingBean>>>() {
            @Override
            public void onResult(boolean success, BaseEntity<List<OilFillingBean>> result, String msg) {
                closeLodingDialog();
                if (!isAlive()) return;
                if (success) {
                    mListData.clear();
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
