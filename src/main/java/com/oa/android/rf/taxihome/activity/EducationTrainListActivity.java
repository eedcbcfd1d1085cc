/*
 * Lists training items for one of four modes chosen by the "type" string: sign-up, payment, video
 * study and document study. The mode sets the titles and decides which screen opens for a tapped
 * item, which is passed its number as trainerNo. Paging works as follows: onResume calls
 * onRefresh, which clears mListData and resets PageNo; onLoadMore increments PageNo; getData
 * appends each returned page. The field type is shared by the request, item taps and the
 * right-title tap. getData rewrites it to "study" while the title reads "文档学习", so document mode
 * loads the same list as video study.
 */
package com.oa.android.rf.taxihome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.EducationTrainListAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.EducationTrainInfo;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.view.RefreshEx;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;

public class EducationTrainListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.tv_select)
    TextView titleRight;

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty)
    LinearLayout llEmpty;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * The same list instance backs mAdapter, so it is only cleared or appended to, each time
     * followed by notifyDataSetChanged.
     */
    private List<EducationTrainInfo.EducationTrainBean> mListData = new ArrayList<>();
    private EducationTrainListAdapter mAdapter;

    private int PageNo = 0;
    private int pageSize = 10;
    private Call<BaseEntity<EducationTrainInfo>> call;
    /**
     * Read from the intent and also used as the list filter in getData, which may overwrite it.
     */
    private String type;


    @Override
    protected int getContentView() {
        return R.layout.activity_education_train_list;
    }

    @Override
    protected void initView() {
        mAdapter = new EducationTrainListAdapter(this, mListData);
        listView.setAdapter(mAdapter);
        RefreshEx.fixCanNotScrollBug(swipeToLoadLayout, listView);

    }

    @Override
    protected void initData(Bundle bundle) {

        // The "type" extra and the titles are read only when the intent carries extras.
        if (bundle != null) {

            // "sign" sets the titles to training sign-up and training records. "pay" sets training
            // payment and payment records. The two study modes hide the right title.
            type = getIntent().getStringExtra("type");
            if (type.equals("sign")) {
                titleName.setText("培训报名");
                titleRight.setText("培训记录");
            } else if (type.equals("pay")) {
                titleName.setText("培训缴费");
                titleRight.setText("缴费记录");
            } else if (type.equals("study")) {
                titleName.setText("视频学习");
                // INVISIBLE keeps the right title's space in the layout, so the centred title does
                // not shift.
                titleRight.setVisibility(View.INVISIBLE);
            } else if (type.equals("document")) {
                titleName.setText("文档学习");
                titleRight.setVisibility(View.INVISIBLE);
            }
        }

        swipeToLoadLayout.setLoadMoreEnabled(true);
        swipeToLoadLayout.setRefreshEnabled(true);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Intent intent = null;
                // The two study modes are told apart by title text rather than type. In document
                // mode, type already reads "study" after the first load, but the title still
                // routes the tap to the document list.
                if (type.equals("sign")) {
                    //点击报名
                    intent = new Intent(EducationTrainListActivity.this, EducationApplyActivity.class);
                } else if (type.equals("pay")) {
                    //点击缴费
                    intent = new Intent(EducationTrainListActivity.this, EducationPaymentActivity.class);
                } else if (titleName.getText().toString().equals("视频学习")) {
                    //点击视频学习
                    intent = new Intent(EducationTrainListActivity.this, EducationVideoListActivity.class);
                } else if (titleName.getText().toString().equals("文档学习")) {
                    //点击文档学习
                    intent = new Intent(EducationTrainListActivity.this, EducationDocunmentListActivity.class);
                }
                // Every mode passes the tapped row's number under "trainerNo".
                intent.putExtra("trainerNo", mListData.get(i).getNo());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads from the first page.
        onRefresh();
    }

    private void getData() {
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
        // The loading dialog stays up until the callback closes it.
        showLodingDialog();

        if (titleName.getText().toString().equals("文档学习")) {
            // Example: in document mode type becomes "study" here, so the request below asks for
            // the same list as video study.
            type = "study";
        }

        // Sends the user's card id, the current page, page size 10 and the mode string.
        call = Retrofit.getApi(this).getTrainList(user.getCard_id(), PageNo, pageSize, type);
        call.enqueue(new ApiCallBack<BaseEntity<EducationTrainInfo>>(new ApiCall<BaseEntity<EducationTrainInfo>>() {
            @Override
            public void onResult(boolean success, BaseEntity<EducationTrainInfo> educationTrainInfoBaseEntity, String msg) throws JSONException {
                closeLodingDialog();
                if (!isAlive()) return;
                // Rows are appended only on success with a non-empty page. Otherwise the server
                // message is shown, so a load-more that returns zero rows shows a toast and keeps
                // the rows already loaded.
                if (success && educationTrainInfoBaseEntity.getData() != null && educationTrainInfoBaseEntity.getData().getData().size() > 0) {
                    mListData.addAll(educationTrainInfoBaseEntity.getData().getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    showShortToast(msg);
                }
                // Visibility depends on the whole accumulated list, not the last page: after 10
                // loaded rows, an empty second page still leaves the list visible.
                if (mListData.isEmpty()) {
                    listView.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                } else {

                    listView.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);
                }
            }
        }));
    }

    @Override
    public void onLoadMore() {
        // Example: after a refresh (page 0), the first load-more requests page 1.
        PageNo++;
        getData();
    }

    @Override
    public void onRefresh() {
        mListData.clear();
        // Cleared and notified before the request so old rows vanish at once. PageNo is reset so
        // the next request starts from page 0.
        mAdapter.notifyDataSetChanged();
        PageNo = 0;
        getData();
    }

    @OnClick({R.id.back, R.id.tv_select})
    public void OnClick(View v) {
        switch (v.getId()) {

            case R.id.back:
                finish();
                break;
            // The record screens open only in sign and pay modes. The study modes hide this view,
            // and a tap in them does nothing.
            case R.id.tv_select:
                //记录
                if (type.equals("sign")) {
                    //报名点击出现报名记录
                    startActivity(new Intent(this, EducationApplyRecordListActivity.class));
                } else if (type.equals("pay")) {
                    //缴费点击出现缴费记录
                    startActivity(new Intent(this, EducationPaymentListActivity.class));
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelNet();
    }

    private void cancelNet() {
        // Cancels only a request that was actually enqueued.
        if (call != null && call.isExecuted())
            call.cancel();
    }
}
