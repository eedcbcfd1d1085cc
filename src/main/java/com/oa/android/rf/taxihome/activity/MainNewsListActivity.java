/*
 * Sets the title and back button, binds a SimpleAdapter over rows, then fetches the news for the
 * user's card id in one call. Each result item becomes a map whose title, content and time keys
 * the adapter writes, in that pairing, into the JcXm, Xh and JcSj views of item_base_list. The
 * empty view is shown only when the result held no items.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.NewsListBean;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通知消息: the driver's messages from the server, newest first, each with its title, text and
 * time.
 */
public class MainNewsListActivity extends BaseActivity {
    /**
     * Backs the adapter directly; rows are only ever appended, so the adapter must be notified
     * after each batch.
     */
    private final List<Map<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.base_no_page_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("通知消息");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        adapter = new SimpleAdapter(this, rows, R.layout.item_base_list,
                new String[]{"title", "content", "time"}, new int[]{R.id.JcXm, R.id.Xh, R.id.JcSj});
        ((ListView) findViewById(R.id.listView)).setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle bundle) {
        showLodingDialog();
        Retrofit.getApi(this).getNewsList(user.getCard_id()).enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<List<NewsListBean>>>() {
            @Override
            public void onResult(boolean success, BaseEntity<List<NewsListBean>> result, String msg) {
                closeLodingDialog();
                // The dialog is closed first; nothing touches the views once the activity is no
                // longer alive.
                if (!isAlive()) {
                    return;
                }
                if (!success) {
                    showShortToast(msg);
                    return;
                }
                // For example, two items give two rows and hide the empty view, while zero items
                // leave rows empty and show it. A failed call returns before this point and leaves
                // the empty view as the layout sets it.
                for (NewsListBean news : result.getData()) {
                    Map<String, String> row = new HashMap<>();
                    row.put("title", news.getInfo().getTitle());
                    row.put("content", news.getInfo().getContent());
                    row.put("time", news.getInfo().getCreatetime());
                    rows.add(row);
                }
                adapter.notifyDataSetChanged();
                findViewById(R.id.empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }));
    }
}
