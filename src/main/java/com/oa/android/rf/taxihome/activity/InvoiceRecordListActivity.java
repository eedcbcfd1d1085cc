/*
 * Lists invoice records with pull-to-refresh and pull-to-load-more, and opens the detail screen
 * for a tapped row. initView binds the adapter to mListData, and initData registers this activity
 * as the refresh and load-more listener. onResume calls onRefresh, so each return to the screen
 * restarts at page 1. onRefresh and onLoadMore only set PageNo before calling getData, which
 * rebuilds or extends the shared mListData, notifies the adapter and switches between the list and
 * the empty view.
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
import com.oa.android.rf.taxihome.adapter.InvoiceRecordAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.InvoiceRecordBean;
import com.oa.android.rf.taxihome.net.Constant;
import com.oa.android.rf.taxihome.view.RefreshEx;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * class describe：发票记录列表
 */

public class InvoiceRecordListActivity extends BaseActivity implements OnRefreshListener,
        OnLoadMoreListener {
    private Call<BaseEntity<List<InvoiceRecordBean>>> call;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.empty)
    LinearLayout llEmpty;

    /**
     * Shared with the adapter and the item click handler. It changes only in getData and
     * onRefresh, and getData always notifies the adapter afterwards.
     */
    private List<InvoiceRecordBean> mListData = new ArrayList<>();
    private InvoiceRecordAdapter mAdapter;
    /**
     * Page counter: 1 means replace the list, and any higher value means append to it.
     */
    private int PageNo =1;
    private int pageSize =10;

    @Override
    protected void initView() {
        titleName.setText("开票记录");
        mAdapter = new InvoiceRecordAdapter(this,mListData);
        listView.setAdapter(mAdapter);
        RefreshEx.fixCanNotScrollBug(swipeToLoadLayout,listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(InvoiceRecordListActivity.this,InvoiceRecordDetailActivity.class);
                // Position i indexes mListData directly, so the list and the adapter must stay in
                // the same order. The extra requires InvoiceRecordBean to be Serializable, and the
                // key must match the one InvoiceRecordDetailActivity reads.
                intent.putExtra("InvoiceRecordBean",mListData.get(i));
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData(Bundle bundle) {
        // Both gestures are enabled and routed to this activity's onRefresh and onLoadMore.
        swipeToLoadLayout.setLoadMoreEnabled(true);
        swipeToLoadLayout.setRefreshEnabled(true);
        // 刷新监听
        swipeToLoadLayout.setOnRefreshListener(this);
        // 上拉加载监听
        swipeToLoadLayout.setOnLoadMoreListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after initData, so the listeners are already set. Each resume reloads page 1 and
        // discards rows appended by earlier load-more calls.
        onRefresh();
    }

    private void getData() {
        // Both spinners are stopped first, whichever gesture started the call.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
        // Page 1 clears the list and fills five type-0 beans with amount 56, so a refresh after
        // any number of load-mores returns the list to 5 rows.
        if (PageNo==1){
            mListData.clear();
            for (int i = 0; i < 5; i++) {
                InvoiceRecordBean bean =new InvoiceRecordBean();
                bean.setInvoiceDate("2020-11-25 10:10");
                bean.setId(i);
                bean.setUrl(Constant.BASE_URL + "invoice/20191124/B4B56807-0B35-480E-9D5B-E534CA9FBE7B.png");
                bean.setEmail("invoice@mail.example");
                bean.setTaxNo("12345678945646");
                bean.setInvoiceName("HKFG123456");
                bean.setContent("GPS维修费");
                bean.setAmount(56);
                bean.setInvoiceType(0);
                mListData.add(bean);
            }
        }else {
            // Each later page builds two type-1 beans with amount 28 and adds each one twice, so
            // the list grows by four rows per call: 5, then 9, then 13.
            for (int i = 0; i < 2; i++) {
                InvoiceRecordBean bean =new InvoiceRecordBean();
                bean.setInvoiceDate("2020-11-25 10:10");
                bean.setId(i);
                bean.setUrl(Constant.BASE_URL + "invoice/20191124/B4B56807-0B35-480E-9D5B-E534CA9FBE7B.png");
                bean.setEmail("invoice@mail.example");
                bean.setTaxNo("12345678945646");
                bean.setInvoiceName("HKFG123456");
                bean.setContent("GPS维修费");
                bean.setAmount(28);
                bean.setInvoiceType(1);
                mListData.add(bean);
                mListData.add(bean);
            }
        }
        mAdapter.notifyDataSetChanged();
        // Runs after the adapter update, so the empty layout replaces the list only when no rows
        // remain.
        if (mListData.isEmpty()) {
            listView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.back)
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }
    @Override
    public void onLoadMore() {
        // Incremented before loading, so the first load-more uses page 2.
        PageNo++;
        getData();
    }

    @Override
    public void onRefresh() {
        // Clearing the list and resetting PageNo before getData makes the page-1 branch run.
        mListData.clear();
        PageNo = 1;
        getData();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_invoice_record_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelNet();
    }

    private void cancelNet() {
    }
}
