/*
 * Lists hiring posts in a ListView inside a SwipeToLoadLayout, with a search box that filters the
 * rows. initView reads the "type" extra and calls getData, which appends a single filled
 * CarOwnerHiringInfo to mList. initData builds the adapter over mList and opens the detail screen
 * for a tapped row. Pull-to-refresh empties mList and resets PageNo, load-more increments it, and
 * both then call getData. Typing replaces the adapter with one over the filtered newlist and
 * points row taps at that list.
 */
package com.oa.android.rf.taxihome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.CarOwnerHiringAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.bean.CarOwnerHiringInfo;
import com.oa.android.rf.taxihome.view.RefreshEx;

import java.util.ArrayList;
import java.util.List;

public class ServiceCarOwnerHiringActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.icon)
    TextView icon;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * 页面跳转参数
     */
    private String type;
    private CarOwnerHiringAdapter mAdapter;
    private List<CarOwnerHiringInfo> mList = new ArrayList<>();
    /**
     * Filtered subset of mList from the last search; row taps read it once a search has run.
     */
    private List<CarOwnerHiringInfo> newlist = new ArrayList<>();
    /**
     * Bumped by onLoadMore and reset by onRefresh; getData does not read it.
     */
    private int PageNo = 1;
    private int pageSize = 10;


    @Override
    protected int getContentView() {
        return R.layout.activity_service_car_owner_hiring;
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        titleName.setText("招聘");
        icon.setVisibility(View.GONE);
        content.setHint("请输入出租车型、班次、交车地点等");
        EditTextListener();
        getData();
    }

    /**
     * 监听搜索框输入，过滤列表
     */
    private void EditTextListener() {
        content.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Runs only after initData has created an adapter. A new adapter is built over
                // newlist on every change, and the click listener is replaced so that a position
                // indexes the filtered list. Example: 3 rows, 1 match, a tap at position 0 opens
                // newlist.get(0).
                if (mAdapter != null) {
                    String newtext = content.getText().toString();
                    newlist = getNewData(newtext);
                    mAdapter = new CarOwnerHiringAdapter(ServiceCarOwnerHiringActivity.this, newlist, type);
                    listView.setAdapter(mAdapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent it = new Intent(ServiceCarOwnerHiringActivity.this, ServiceQzzpInformationDetailActivity.class);
                            it.putExtra("CarOwnerHiringInfo", newlist.get(position));
                            it.putExtra("type", type);
                            startActivity(it);
                        }
                    });
                }
                // The icon serves as a clear button and is shown only while there is text.
                if (content.getText().toString().length() > 0) {
                    icon.setVisibility(View.VISIBLE);
                } else {
                    icon.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * 根据搜索框获得的内容更新数据
     */
    private List<CarOwnerHiringInfo> getNewData(String text) {
        // Also reassigns the newlist field. Matching is case-insensitive on each item's toString,
        // with both sides trimmed; empty text matches every item, since contains("") is true.
        // Example: " Abc " matches "xabcx".
        newlist = new ArrayList<>();
        for (CarOwnerHiringInfo carOwnerHiringInfo : mList) {
            String name = carOwnerHiringInfo.toString();
            if (name.trim().toLowerCase().contains(text.trim().toLowerCase())) {
                //mList是总数据，每次搜索都在原表的基础上进行
                newlist.add(carOwnerHiringInfo);
            }
        }
        return newlist;
    }

    @Override
    protected void initData(Bundle bundle) {
        // The adapter shares mList itself, so getData's appends show once it is notified.
        mAdapter = new CarOwnerHiringAdapter(this, mList, type);
        listView.setAdapter(mAdapter);
        RefreshEx.fixCanNotScrollBug(swipeToLoadLayout, listView);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it = new Intent(ServiceCarOwnerHiringActivity.this, ServiceQzzpInformationDetailActivity.class);
                it.putExtra("CarOwnerHiringInfo", mList.get(position));
                it.putExtra("type", type);
                startActivity(it);
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Stops both the refresh and the load-more indicators first, then appends one fixed entry, so
     * a refresh leaves one row and each load-more adds one more.
     */
    private void getData() {
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
        CarOwnerHiringInfo info = new CarOwnerHiringInfo();
        info.setCph("豫A00000");
        info.setFbr("刘先生");
        info.setSex("不限");
        info.setCynx("3年-5年");
        info.setJsfs("按公里数");
        info.setJcqy("管城回族区");
        info.setJcdd("商都路");
        info.setLxdh("13800000000");
        info.setCzcx("朗逸");
        info.setCzbc("不限");
        info.setFbsj("2020-08-29 19:33:27 ");
        info.setSsdw("示例出租");
        info.setCsys("白色");
        info.setTydate("2014-08-19");
        info.setQtly("要开车稳重，有责任心 ");
        info.setZw("网约车司机");
        info.setCity("郑州");
        mList.add(info);
        // mAdapter is null when this runs before initData.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onLoadMore() {
        PageNo += 1;
        getData();
    }

    @Override
    public void onRefresh() {
        // Cleared before getData so that a refresh rebuilds the list instead of appending to it.
        mList.clear();
        PageNo = 1;
        getData();
    }

    @OnClick({R.id.back, R.id.icon, R.id.tv_select})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.icon:
                // Setting empty text fires onTextChanged, which restores the rows because empty
                // text matches all items.
                content.setText("");
                icon.setVisibility(View.GONE);
                break;
            case R.id.tv_select:
                // The screening screen opens only for the "czzp" type; other types ignore the
                // click.
                if (type.equals("czzp")) {
                    Intent intent = new Intent(this, ServiceScreeningActivity.class);
                    intent.putExtra("type", type);
                    startActivity(intent);
                }
                break;
        }
    }
}
