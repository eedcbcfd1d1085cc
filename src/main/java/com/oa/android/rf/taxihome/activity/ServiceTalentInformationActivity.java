/*
 * Reads type in initView because both listeners pass it on, then sets up the adapter over mList.
 * initData fetches the whole talent list in a single call with no filter arguments and appends it.
 * The filter screen is opened with a plain startActivity, not for a result.
 */
package com.oa.android.rf.taxihome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.TalentInformationAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.TalentInformationInfo;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;

import java.util.ArrayList;
import java.util.List;

/**
 * 人才信息: the drivers' list from the server. A row opens its detail; 筛选 opens the filter screen,
 * both with the "type" extra this screen was started with.
 */
public class ServiceTalentInformationActivity extends BaseActivity {
    /**
     * Null if the starting intent had no "type" extra; it is forwarded unchanged.
     */
    private String type;
    private ListView listView;
    private List<TalentInformationInfo> mList = new ArrayList<>();
    private TalentInformationAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_service_talent_information;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        ((TextView) findViewById(R.id.tv_title)).setText("人才信息");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_select).setOnClickListener(v ->
                startActivity(new Intent(this, ServiceScreeningActivity.class).putExtra("type", type)));
        listView = findViewById(R.id.listView);
        mAdapter = new TalentInformationAdapter(this, mList);
        listView.setAdapter(mAdapter);
        // position indexes mList directly, which relies on the adapter showing mList in order; the
        // row object itself goes into the intent under "TalentInformationInfo".
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, ServiceQzzpInformationDetailActivity.class);
            intent.putExtra("TalentInformationInfo", mList.get(position));
            intent.putExtra("type", type);
            startActivity(intent);
        });
    }

    @Override
    protected void initData(Bundle bundle) {
        showLodingDialog();
        Retrofit.getApi(this).getTalentList().enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<List<TalentInformationInfo>>>() {
            @Override
            public void onResult(boolean success, BaseEntity<List<TalentInformationInfo>> result, String msg) {
                closeLodingDialog();
                // After the dialog closes, a response that arrives for a finished activity is
                // dropped.
                if (!isAlive()) {
                    return;
                }
                // Success appends the items and refreshes the list; failure only shows a toast
                // with msg and leaves the list as it was, which is empty on the first load.
                if (success) {
                    mList.addAll(result.getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    showShortToast(msg);
                }
            }
        }));
    }
}
