/*
 * Shows the video lessons for one trainer as a list and opens a lesson's detail screen when a row
 * is tapped. initData reads trainerNo and then calls getData, which requests the video list
 * through the shared Retrofit API. The callback appends the results to mListData, the same list
 * the VideoListAdapter was built on, and then refreshes the adapter. Tapping a row posts that
 * row's name on the default EventBus and starts EducationVideoInfoActivity with the row's chapter
 * number and the trainer number.
 */
package com.oa.android.rf.taxihome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.VideoListAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.VideoListBean;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.Call;

public class EducationVideoListActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListView mListView;

    @BindView(R.id.tv_title)
    TextView titleName;

    /**
     * Holds the latest list request; getData overwrites it each time it runs.
     */
    private Call<BaseEntity<List<VideoListBean>>> call = null;
    /**
     * Handed to the adapter in initView; getData fills this same list and then notifies the
     * adapter, so rows show only after both steps.
     */
    private List<VideoListBean> mListData = new ArrayList<>();
    private VideoListAdapter mAdapter;


    private String trainerNo;

    @Override
    protected int getContentView() {
        return R.layout.activity_education_video_list;
    }

    @Override
    protected void initView() {
        titleName.setText("视频学习");

        mAdapter = new VideoListAdapter(this, mListData);
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Posts the tapped item's name as a plain String event on the default bus before
                // the detail screen is started.
                EventBus.getDefault().post(mListData.get(position).name);
                Intent intent = new Intent(EducationVideoListActivity.this, EducationVideoInfoActivity.class);
                intent.putExtra("chapterNo", mListData.get(position).no);
                intent.putExtra("trainerNo", trainerNo);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData(Bundle bundle) {
        if (bundle != null) {
            // trainerNo is read from the launching intent only when the bundle passed in is
            // non-null; otherwise it stays null and getData sends null.
            trainerNo = getIntent().getStringExtra("trainerNo");
        }

        getData();
    }

    private void getData() {
        call = Retrofit.getApi(this).getVideoList(trainerNo, "video");
        call.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<List<VideoListBean>>>() {
            @Override
            public void onResult(boolean isSuccess, BaseEntity<List<VideoListBean>> data, String error) throws JSONException {
                closeLodingDialog();
                // The response can arrive after the screen is gone; returning here keeps the views
                // from being touched then.
                if (!isAlive()) return;
                if (isSuccess) {
                    // A null or empty result leaves the list as it was and shows no message.
                    if (data.getData() == null || data.getData().size() == 0) {
                        return;
                    }
                    // Results are appended, not replaced, so a second call to getData would add
                    // the same items again.
                    mListData.addAll(data.getData());
                    mAdapter.notifyDataSetChanged();

                } else {
                    showShortToast(error);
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

}
