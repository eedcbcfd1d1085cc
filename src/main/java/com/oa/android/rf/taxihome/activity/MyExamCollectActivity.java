/*
 * Lists the user's collected exam questions in a ListView with swipeable rows. getData builds an
 * empty list and adapter, starts the fetch and registers two row callbacks. A tap opens
 * ExamCollectDetailActivity with the whole list and the row position. A delete asks for
 * confirmation, then cancleCollect tells the server and removes the row. The adapter and both
 * network callbacks share mList, so each change to it is followed by notifyDataSetChanged.
 */
package com.oa.android.rf.taxihome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.ExamCollectAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.ExamCollectBean;
import com.oa.android.rf.taxihome.dialog.TipsDialog;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.view.SwipeListLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyExamCollectActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.listView)
    ListView listView;
    private ExamCollectAdapter myAdapter;
    private List<ExamCollectBean> mList;

    @Override
    protected void initView() {
        titleName.setText("我的收藏");
    }

    @Override
    protected void initData(Bundle bundle) {
        getData();

    }

    public void getData() {
        // The list shows the driver's collected questions, loaded from the server.
        mList = new ArrayList<>();
        // The adapter holds this same list instance, so later addAll and remove calls show up
        // after notifyDataSetChanged; assigning a new list to mList would leave the adapter on the
        // old one.
        myAdapter = new ExamCollectAdapter(this, mList);
        listView.setAdapter(myAdapter);
        loadCollects();
        myAdapter.setOnItemClickListener(new ExamCollectAdapter.onItemgetListener() {
            @Override
            public void onItemgetListener(int poisin) {

                Intent intent = new Intent(MyExamCollectActivity.this, ExamCollectDetailActivity.class);
                // The list goes as a Serializable under the key "List<ExamCollectBean>" and the
                // tapped index under "position"; the detail screen must read those same keys.
                intent.putExtra("List<ExamCollectBean>", (Serializable)mList);
                intent.putExtra("position", poisin);
                startActivity(intent);
            }
        });
        myAdapter.setOnItemDelectCollectClickListener(new ExamCollectAdapter.onItemgetDelectCollectListener() {
            @Override
            public void onItemgetDelectCollectListener(final int poisin, final SwipeListLayout sll_main) {
                new TipsDialog(context).showCallBack("提示", "确认取消收藏？", new TipsDialog.OnConfirmListner() {
                    @Override
                    public void onConfirm(boolean confirmed) {
                        // The swiped row is closed whatever the answer, so declining the delete
                        // also closes it.
                        sll_main.setStatus(SwipeListLayout.Status.Close, true);
                        if (confirmed) {
                            cancleCollect(poisin);
                        }
                    }
                });
            }
        });
    }

    private void loadCollects() {
        showLodingDialog();
        // The fetch is keyed on the inherited user's card id, and the dialog shown just before is
        // closed when the result comes back.
        Retrofit.getApi(this).getCollectList(user.getCard_id()).enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<List<ExamCollectBean>>>() {
            @Override
            public void onResult(boolean success, BaseEntity<List<ExamCollectBean>> entity, String msg) {
                closeLodingDialog();
                if (!isAlive()) {
                    return;
                }
                if (success) {
                    // Server rows are appended to the shared list rather than replacing it.
                    mList.addAll(entity.getData());
                    myAdapter.notifyDataSetChanged();
                } else {
                    showShortToast(msg);
                }
            }
        }));
    }

    @Override
    protected int getContentView() {
        return R.layout.base_no_page_list;
    }

    @OnClick({R.id.back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private void cancleCollect(int poisin) {
        // The question id is read at the tapped position when the request is made, and this call
        // shows no loading dialog.
        Retrofit.getApi(this).cancelCollect(user.getCard_id(), mList.get(poisin).getQuesId()).enqueue(new ApiCallBack<>(new ApiCall<BaseEntity>() {
            @Override
            public void onResult(boolean success, BaseEntity entity, String msg) {
                if (!isAlive()) {
                    return;
                }
                if (success) {
                    // poisin is an int, so this removes by index; for example, confirming on the
                    // third row removes index 2.
                    mList.remove(poisin);
                    myAdapter.notifyDataSetChanged();
                } else {
                    showShortToast(msg);
                }
            }
        }));
    }

}
