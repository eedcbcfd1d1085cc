/*
 * Lets the user pick a video channel and starts monitoring on it. initData loads the user's
 * channels into mListData, which backs a list that select_channel toggles open and closed. Tapping
 * a row records its position in index, shows the channel in tvChannel and closes the list. submit
 * uses that index to send the chosen channel and plate number, then opens
 * DriverVideoMonitorActivity with the returned bean. isOpen always mirrors whether the list is
 * visible.
 */
package com.oa.android.rf.taxihome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.DriverChannelAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.DriverVideoMonitorBean;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class DriverGetChannelActivity extends BaseActivity {

    @BindView(R.id.tv_channel)
    TextView tvChannel;
    @BindView(R.id.listview)
    ListViewForScrollView mListView;

    private DriverChannelAdapter driverChannelAdapter;
    private List<DriverVideoMonitorBean> mListData = new ArrayList<>();

    /**
     * This is kept in step with the list's visibility by both the row click and the select_channel
     * toggle.
     */
    private boolean isOpen = false;
    /**
     * -1 means no channel has been chosen yet. Otherwise it is a position in mListData.
     */
    private int index = -1;

    @Override
    protected int getContentView() {
        return R.layout.activity_driver_get_channel;
    }

    @Override
    protected void initView() {
        driverChannelAdapter = new DriverChannelAdapter(context, mListData);
        mListView.setAdapter(driverChannelAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                index = position;
                // A channel value of 3, for example, is shown as "通道3".
                tvChannel.setText("通道" + mListData.get(position).getChannel());
                // Choosing a row also closes the list, so isOpen is reset to match.
                isOpen = false;
                mListView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initData(Bundle bundle) {
        showLodingDialog();
        // Neither request in this class is stored, so the isAlive check is what stops a late
        // response from touching a finished screen.
        Retrofit.getApi(this).getVideoChannel(user.getCard_id()).enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<List<DriverVideoMonitorBean>>>() {
            @Override
            public void onResult(boolean success, BaseEntity<List<DriverVideoMonitorBean>> entity, String message) throws JSONException {
                // The dialog is closed before the liveness check, so it is dismissed in every
                // case.
                closeLodingDialog();
                if (!isAlive()){
                    return;
                }

                if (success){
                    mListData.addAll(entity.getData());
                    driverChannelAdapter.notifyDataSetChanged();
                }else {
                    showShortToast(message);
                }

            }
        }));
    }

    @OnClick({R.id.back,R.id.select_channel,R.id.submit})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.select_channel:
                // Each tap flips the list between shown and hidden.
                if (isOpen){
                    mListView.setVisibility(View.GONE);
                    isOpen = false;
                }else {
                    mListView.setVisibility(View.VISIBLE);
                    isOpen = true;
                }
                break;
            case R.id.submit:
                submitData();
                break;
        }
    }

    private void submitData(){
        // Before any row is picked, index is -1 and the text is empty, so the submit stops here
        // with a prompt.
        if (tvChannel.getText().toString().equals("") || index == -1){
            showLongToast("请先选择通道类型");
            return;
        }
        showLodingDialog();
        // The channel and plate number are read from the same row the user chose.
        Retrofit.getApi(this).playVideoMonitor(mListData.get(index).getChannel(), mListData.get(index).getPlateNo()).enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<DriverVideoMonitorBean>>() {
            @Override
            public void onResult(boolean success, BaseEntity<DriverVideoMonitorBean> entity, String message) throws JSONException {
                closeLodingDialog();
                if (!isAlive()){
                    return;
                }
                if (success){
                    Intent intent = new Intent(DriverGetChannelActivity.this, DriverVideoMonitorActivity.class);
                    // The returned bean is passed on for DriverVideoMonitorActivity to read under
                    // this key.
                    intent.putExtra("DriverVideoMonitorBean", entity.getData());
                    startActivity(intent);
                }else {
                    showShortToast(message);
                }
            }
        }));
    }

}
