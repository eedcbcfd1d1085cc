/*
 * Subclasses call setUp with a title and an adapter, then call load with a Retrofit call. Each
 * successful reply replaces mListData, which the adapter must display, and switches between the
 * list and the empty picture. The latest call is kept so it can be cancelled when the screen is
 * destroyed.
 */
package com.oa.android.rf.taxihome.base;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * A base_no_page_list screen filled by one request: its rows, or the empty picture when there are
 * none.
 */
public abstract class BaseListActivity<T> extends BaseActivity {
    protected ListView listView;
    protected ImageView empty;
    /**
     * The adapter passed to setUp should read from this list; each successful load clears and
     * refills it.
     */
    protected final List<T> mListData = new ArrayList<>();
    private BaseAdapter mAdapter;
    private Call<BaseEntity<List<T>>> call;

    @Override
    protected int getContentView() {
        return R.layout.base_no_page_list;
    }

    /**
     * Must run before load, because load's reply uses mAdapter, listView and empty.
     */
    protected void setUp(String title, BaseAdapter adapter) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        listView = findViewById(R.id.listView);
        empty = findViewById(R.id.empty);
        mAdapter = adapter;
        listView.setAdapter(adapter);
    }

    /** Shows the rows the request answers, in place of those shown. */
    protected void load(Call<BaseEntity<List<T>>> request) {
        showLodingDialog();
        // Only the latest call is kept; an earlier call still in flight is not cancelled here.
        call = request;
        call.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<List<T>>>() {
            @Override
            public void onResult(boolean success, BaseEntity<List<T>> result, String msg) {
                closeLodingDialog();
                // The dialog is closed first, then a reply that arrives after the screen is gone
                // is dropped.
                if (!isAlive()) return;
                if (success) {
                    mListData.clear();
                    // Null data counts as no rows, so the empty picture is shown.
                    if (result.getData() != null) {
                        mListData.addAll(result.getData());
                    }
                    mAdapter.notifyDataSetChanged();
                    listView.setVisibility(mListData.isEmpty() ? View.GONE : View.VISIBLE);
                    empty.setVisibility(mListData.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    // On failure the rows already shown stay as they were.
                    showShortToast(msg);
                }
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only a call that enqueue has started.
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
    }
}
