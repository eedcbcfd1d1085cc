/*
 * Shows the user's payment records as a paged list, fetched by the user's card id and the "type"
 * extra given at launch. initData stores the type, turns off both swipe gestures and calls
 * onRefresh, which clears the list, resets to page 1 and runs getData. getData enqueues the
 * request, and setData appends the returned rows and switches between the list and the empty view.
 * onLoadMore asks for another page only while the rows held fill every page fetched so far, and
 * tapping a row opens the detail screen with that row's fields.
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
import com.oa.android.rf.taxihome.adapter.ServicePaymentListAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseListEntity;
import com.oa.android.rf.taxihome.bean.GetPayMsgInfoListBean;
import com.oa.android.rf.taxihome.net.ApiListCall;
import com.oa.android.rf.taxihome.net.ApiListCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.view.RefreshEx;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;

/**
 * ***************************************************
 * @Description :缴费
 * ***************************************************
 */
public class ServicePaymentListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.empty_order)
    LinearLayout llEmpty;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * 1-based page number sent with each request; onRefresh resets it to 1 and onLoadMore advances
     * it before fetching again.
     */
    private int PageNo = 1;
    private int pageSize = 10;
    /**
     * The adapter shows this same list, so rows appended here appear after notifyDataSetChanged;
     * pages pile up until onRefresh clears it.
     */
    private List<GetPayMsgInfoListBean> listdata = new ArrayList<GetPayMsgInfoListBean>();
    private ServicePaymentListAdapter adapter;
    /**
     * Holds only the latest enqueued request, the one onDestroy can cancel.
     */
    private Call<BaseListEntity<GetPayMsgInfoListBean>> messageListCall;
    private String type;

    @Override
    protected int getContentView() {
        return R.layout.activity_service_payment_list;
    }

    @Override
    protected void initView() {
        adapter = new ServicePaymentListAdapter(listdata);
        listView.setAdapter(adapter);
        RefreshEx.fixCanNotScrollBug(swipeToLoadLayout, listView);

        //条目点击跳转详情
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ServicePaymentListActivity.this, ServicePaymentDetailsActivity.class);
                // A pay way matching neither literal, including null, becomes -1, because equals
                // is called on the literal strings.
                GetPayMsgInfoListBean row = listdata.get(position);
                // The receipt reads the pay method as an int: 0 Alipay, 1 WeChat.
                intent.putExtra("type", "Alipay".equals(row.getPayWay()) ? 0 : "Wxpay".equals(row.getPayWay()) ? 1 : -1);
                intent.putExtra("amount", row.getAmount());
                intent.putExtra("payName", row.getFeeName());
                intent.putExtra("orderNo", row.getNo());
                intent.putExtra("time", row.getPayTime());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData(Bundle bundle) {
        type = getIntent().getStringExtra("type");
        titleName.setText("缴费记录");
        // With both gestures off, the only fetch this screen starts is the onRefresh call below,
        // even though both listeners are still registered.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setRefreshEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        onRefresh();
    }


    @OnClick({R.id.back})
    public void OnClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    private void getData() {
        // Both indicators are turned off as soon as a fetch starts, including the load-more
        // indicator that onLoadMore has just turned on.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
        // The request uses the current PageNo, so callers set PageNo before calling here.
        messageListCall = Retrofit.getApi(context).getPayByIdCard(user.getCard_id(),type, PageNo, pageSize);
        messageListCall.enqueue(new ApiListCallBack<>(new ApiListCall<BaseListEntity<GetPayMsgInfoListBean>>() {
            @Override
            public void onResult(boolean status, BaseListEntity<GetPayMsgInfoListBean> response, String errorMsg) throws JSONException {
                setData(status, response, errorMsg);
            }
        }));
    }

    private void setData(boolean isSuccess, BaseListEntity<GetPayMsgInfoListBean> response, String errorMsg) {
        // A failed call, a null list or an empty page adds nothing, but the visibility switch
        // below still runs, so the empty view shows whenever no rows are held.
        if (isSuccess && response.getData() != null && response.getData().size() > 0) {
            listdata.addAll(response.getData());
            adapter.notifyDataSetChanged();
        }
        if (listdata.isEmpty()) {
            listView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
    }


    @Override
    public void onLoadMore() {
        // With pageSize 10: after page 1 returns 10 rows, 10 is not below 10 * 1, so page 2 is
        // fetched; if it returns 4, 14 is below 20 and loading stops.
        int thisPageSize = listdata != null ? listdata.size() : 0;
        if (thisPageSize < pageSize * PageNo) {
            //恢复loading的标识为false
            swipeToLoadLayout.setLoadingMore(false);
        } else {
            //恢复loading的标识为true
            swipeToLoadLayout.setLoadingMore(true);
            PageNo++;
            getData();
        }
    }


    @Override
    public void onRefresh() {
        // The adapter is notified only in setData when rows arrive; if none do, the list view is
        // hidden instead.
        listdata.clear();
        PageNo = 1;
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isExecuted is true once enqueue has run, so the latest request is cancelled; earlier
        // calls replaced in messageListCall are not.
        if (messageListCall != null && messageListCall.isExecuted()) {
            messageListCall.cancel();
        }

    }
}
