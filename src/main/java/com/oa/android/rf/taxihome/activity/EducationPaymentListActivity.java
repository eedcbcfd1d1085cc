/*
 * Shows a paged, pull-to-refresh list of the user's payment records and opens a detail screen when
 * a paid record is tapped. onResume calls onRefresh, which empties listdata and sets PageNo to 0
 * before calling getData. onLoadMore increments PageNo and calls getData. The callback in getData
 * appends the returned page to listdata, the same list the adapter was built on, and then notifies
 * the adapter. The pending Retrofit call is kept in baseEntityCall so onDestroy can cancel it.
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
import com.oa.android.rf.taxihome.adapter.EducationPaymentListAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.EducationPaymentListBean;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.view.RefreshEx;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;

public class EducationPaymentListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Page index sent to payRecord. onRefresh resets it to 0 and each onLoadMore adds one, so the
     * first load-more after a refresh asks for page 1.
     */
    private int PageNo = 0;
    private int pageSize = 10;
    /**
     * The adapter was given this same list instance in initView, so the list is changed in place
     * (clear, addAll) and then the adapter is notified.
     */
    private List<EducationPaymentListBean.EducationPaymentList> listdata = new ArrayList<>();
    private EducationPaymentListAdapter adapter;
    private Call<BaseEntity<EducationPaymentListBean>> baseEntityCall;

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty_order)
    LinearLayout llEmpty;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Starts at -1 and is set only for "Wxpay" (1) or "Alipay" (0). Because it is a field, any
     * other pay_type sends whatever value the previous tap left.
     */
    private int mPayType = -1;
    @Override
    protected int getContentView() {
        return R.layout.activity_service_payment_list;
    }

    @Override
    protected void initView() {
        titleName.setText("缴费记录");
        adapter = new EducationPaymentListAdapter(this, listdata);
        listView.setAdapter(adapter);

        RefreshEx.fixCanNotScrollBug(swipeToLoadLayout, listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long
                    id) {
                String payType = listdata.get(position).getPay_type();
                // Records whose state is "未支付" (unpaid) ignore the tap; every other state opens
                // the detail screen.
                if (listdata.get(position).getPayState().equals("未支付")){
                    return;
                }else {
                    if (payType.equals("Wxpay")) {
                        mPayType = 1;
                    } else if (payType.equals("Alipay")) {
                        mPayType = 0;
                    }
                    Intent payIntent = new Intent(EducationPaymentListActivity.this, ServicePaymentDetailsActivity.class);
                    // The detail screen gets the pay type, the amount, the train type as payName,
                    // the order number and the creation time.
                    payIntent.putExtra("type", mPayType);
                    payIntent.putExtra("amount", listdata.get(position).getAmount());
                    payIntent.putExtra("payName", listdata.get(position).getTrainType());
                    payIntent.putExtra("orderNo", listdata.get(position).getOrder_no());
                    payIntent.putExtra("time",listdata.get(position).getCreate_time());
                    startActivity(payIntent);
                }
            }
        });

    }


    @Override
    protected void initData(Bundle bundle) {
        // Enables both gestures and routes them to this activity's onRefresh and onLoadMore.
        swipeToLoadLayout.setLoadMoreEnabled(true);
        swipeToLoadLayout.setRefreshEnabled(true);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 0 each time the screen comes to the front, including the return from
        // the detail screen.
        onRefresh();
    }

    @OnClick({R.id.back})
    public void OnClick(View v) {
        if (v.getId() == R.id.back) {
            this.finish();
        }
    }


    private void getData() {
        // Both swipe indicators are stopped as soon as the request is sent, not when the response
        // arrives.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
        // Requests the current page by the user's card id, with pageSize 10.
        baseEntityCall = Retrofit.getApi(context).payRecord(user.getCard_id(), PageNo, pageSize);

        baseEntityCall.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<EducationPaymentListBean>>() {


            @Override
            public void onResult(boolean state, BaseEntity<EducationPaymentListBean> baseEntity, String msg) throws JSONException {
                closeLodingDialog();
                // The dialog is closed first, and views are left untouched if the activity is no
                // longer alive.
                if (!isAlive()) return;
                if (state) {
                    // A non-null data wrapper shows the list and appends its rows. A missing
                    // wrapper shows the empty layout instead.
                    if (baseEntity != null && baseEntity.getData() != null) {
                        listView.setVisibility(View.VISIBLE);
                        llEmpty.setVisibility(View.GONE);
                        listdata.addAll(baseEntity.getData().getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        listView.setVisibility(View.GONE);
                        llEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    showShortToast(msg);
                }
            }
        }));
    }

    @Override
    public void onLoadMore() {
        PageNo++;
        getData();
    }

    @Override
    public void onRefresh() {
        // Stale rows are cleared and the adapter notified before the request, so they disappear at
        // once.
        listdata.clear();
        adapter.notifyDataSetChanged();
        PageNo = 0;
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the request only if it was actually enqueued.
        if (baseEntityCall != null && baseEntityCall.isExecuted())
            baseEntityCall.cancel();


    }
}
