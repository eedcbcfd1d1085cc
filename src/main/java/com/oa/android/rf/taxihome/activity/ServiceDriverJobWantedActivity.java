/*
 * Shows a list of driver job-seeking entries with pull-to-refresh and load-more, and opens a
 * detail screen when a row is tapped. initView reads the stored member and the "type" extra,
 * builds the adapter over mList, and registers this activity as both swipe listeners before the
 * first load. initData adds the row click handler. mList is shared by the adapter, the click
 * handler and the refresh callbacks, so it is changed in place and never replaced. getData appends
 * a fixed record to mList and tells the adapter to redraw.
 */
package com.oa.android.rf.taxihome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.DriverJobAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.bean.DriverJobInfo;
import com.oa.android.rf.taxihome.bean.UserBean;
import com.oa.android.rf.taxihome.utils.StoreMember;
import com.oa.android.rf.taxihome.view.RefreshEx;

import java.util.ArrayList;
import java.util.List;

public class ServiceDriverJobWantedActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView titleName;
    /**
     * Page counter that onRefresh resets and onLoadMore advances; getData does not read it.
     */
    private int PageNo = 1;
    private int pageSize = 10;
    private List<DriverJobInfo> mList = new ArrayList<>();
    private List<DriverJobInfo> newlist = new ArrayList<>();
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.icon)
    TextView icon;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.content)
    EditText content;
    private UserBean user;
    private DriverJobAdapter mAdapter;
    private String type;

    @Override
    protected int getContentView() {
        return R.layout.activity_service_driver_job_wanted;
    }

    @Override
    protected void initView() {
        user = StoreMember.getInstance().getMember(this);
        // type is passed to the adapter and forwarded to the detail and screening screens; the
        // select button acts only when it is "sjqz".
        type = getIntent().getStringExtra("type");
        titleName.setText("司机求职");
        icon.setVisibility(View.GONE);
        content.setHint("输入寻找车辆司机的性别、需要车型、班次、交车地点、结算方式、发布时间进行查询");
        // The adapter receives mList itself, so adding to or clearing mList and then calling
        // notifyDataSetChanged is how the list is updated.
        mAdapter = new DriverJobAdapter(this, mList, type);
        listView.setAdapter(mAdapter);
        RefreshEx.fixCanNotScrollBug(swipeToLoadLayout, listView);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        EditTextListener();
        getData();
    }

    private void EditTextListener() {
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData(Bundle bundle) {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ServiceDriverJobWantedActivity.this, ServiceQzzpInformationDetailActivity.class);
                // position indexes mList directly, so mList must stay the adapter's list. The extra
                // needs DriverJobInfo to be Serializable.
                intent.putExtra("DriverJobInfo", mList.get(position));
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
    }

    @OnClick({
            R.id.back,
            R.id.icon,
            R.id.tv_select,
    })
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.icon:
                // Clearing the search text also hides the clear icon, which initView already
                // starts hidden.
                content.setText("");
                icon.setVisibility(View.GONE);
                break;
            case R.id.tv_select:
                // Only the "sjqz" type opens the screening screen; for any other type the tap does
                // nothing.
                if (type.equals("sjqz")) {
                    Intent intent = new Intent(ServiceDriverJobWantedActivity.this, ServiceScreeningActivity.class);
                    intent.putExtra("type", type);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    private void getData() {
        // Both swipe indicators are stopped first, so the spinner of whichever gesture triggered
        // this call ends even though the data is added synchronously.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
        DriverJobInfo info = new DriverJobInfo();
        info.setName("李 明");
        info.setSex("男");
        info.setCynx("3年-5年");
        info.setJsfs("按公里数");
        info.setJcqy("管城回族区");
        info.setLxdh("13800000000");
        info.setXycx("朗逸");
        info.setXybc("晚班");
        info.setFbsj("2020-08-26 09:39:27 ");
        info.setQtly("需要找晚班。");
        info.setZgzh("00010");
        info.setZw("巡游车司机");
        info.setCity("郑州");
        // The record is appended, not replacing anything. A refresh clears the list, so afterwards
        // it holds one entry. Each load-more adds another copy, so a refresh followed by two
        // load-mores shows three rows.
        mList.add(info);

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Case-insensitive filter over mList that keeps the items whose toString contains the trimmed
     * query; for example, "ABC " matches an item whose text contains "xabcx". The result is stored
     * in newlist as well as returned.
     */
    private List<DriverJobInfo> getNewData(String str) {
        newlist = new ArrayList<>();
        for (DriverJobInfo info : mList) {
            if (info.toString().trim().toLowerCase().contains(str.trim().toLowerCase())) {
                newlist.add(info);
            }
        }
        return newlist;
    }

    @Override
    public void onLoadMore() {
        PageNo += 1;
        getData();
    }

    @Override
    public void onRefresh() {
        // Clearing before getData makes a refresh show only the newly added record instead of
        // adding to the old rows.
        mList.clear();
        PageNo = 1;
        getData();
    }
}
