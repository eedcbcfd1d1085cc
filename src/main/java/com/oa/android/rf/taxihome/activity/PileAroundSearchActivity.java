package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.PlaceAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.base.MyApplication;
import com.oa.android.rf.taxihome.bean.PlaceBean;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Places of the "type" extra (充电站, 加气站, 汽车美容 or 4S店) around the driver's last fix
 * (MyApplication.location), nearest first. Tapping one opens it in a map app.
 */
public class PileAroundSearchActivity extends BaseActivity {
    ListView listView;
    ImageView empty;

    private PlaceAdapter mAdapter;
    private List<PlaceBean> mListData = new ArrayList<>();
    private Call<BaseEntity<List<PlaceBean>>> call;

    @Override
    protected int getContentView() {
        return R.layout.base_no_page_list;
    }

    @Override
    protected void initView() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        listView = findViewById(R.id.listView);
        empty = findViewById(R.id.empty);
        mAdapter = new PlaceAdapter(this, mListData);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            PlaceBean place = mListData.get(position);
            openMapsApp(place.getLatitude(), place.getLongitude(), place.getName());
        });
    }

    @Override
    protected void initData(Bundle bundle) {
        String type = getIntent().getStringExtra("type");
        ((TextView) findViewById(R.id.tv_title)).setText("附近" + type);
        showLodingDialog();
        call = Retrofit.getApi(this).getAroundPlace(type, MyApplication.location.getLatitude(), MyApplication.location.getLongitude());
        call.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<List<PlaceBean>>>() {
            @Override
            public void onResult(boolean success, BaseEntity<List<PlaceBean>> result, String msg) {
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
