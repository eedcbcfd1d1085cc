/*
 * Lists a trainer's study documents in a two-level list, with chapters as groups and documents as
 * children, and opens a tapped document in a detail screen. initData calls getData, whose callback
 * appends the fetched chapters to mFirstList and passes them to getSecondData. getSecondData
 * flattens every section's documents into mSecondList and tags each one with its section's
 * chapterNo. setData then regroups those documents under each chapter by matching chapterNo
 * against the chapter's no, fills datas, and setAdapter binds datas and expands every group. Child
 * clicks read back from datas, so the adapter and datas must describe the same lists.
 */
package com.oa.android.rf.taxihome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.DocumentCatalogueAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.DocumentCatalogueBean;
import com.oa.android.rf.taxihome.bean.DocumentListBean;
import com.oa.android.rf.taxihome.bean.EducationDocumentBean;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;

public class EducationDocunmentListActivity extends BaseActivity {
    @BindView(R.id.expandablelist)
    ExpandableListView expandablelist;
    @BindView(R.id.tv_title)
    TextView titleName;

    private DocumentCatalogueAdapter mAdapter;
    /**
     * Kept so onDestroy can cancel the request if it is still running.
     */
    private Call<BaseEntity<List<DocumentListBean>>> call;
    private String trainerNo;
    /**
     * Documents from all sections of all chapters in one flat list, each stamped with its
     * chapterNo so setData can regroup them.
     */
    private List<EducationDocumentBean> mSecondList=new ArrayList<>();
    private List<DocumentListBean> mFirstList=new ArrayList<>();
    /**
     * Group rows handed to the adapter; null until the first setData, which creates it and appends
     * to it.
     */
    private ArrayList<DocumentCatalogueBean> datas;


    @Override
    protected int getContentView() {
        return R.layout.activity_document_list;
    }

    @Override
    protected void initView() {
        titleName.setText("文档学习");

        expandablelist.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false leaves the click to ExpandableListView, so tapping a group still
                // expands or collapses it.
                return false;
            }
        });

        expandablelist.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                //传递groupPosition和childPosition 到适配器
                mAdapter.setSelectItem(groupPosition, childPosition);
                // The positions come from the adapter built over datas, so they index the same
                // group and child lists; the detail screen receives the document's name and url as
                // extras.
                EducationDocumentBean educationDocumentBean = datas.get(groupPosition).getList().get(childPosition);
                Intent intent = new Intent(EducationDocunmentListActivity.this, EducationDocunmentDetailActivity.class);
                intent.putExtra("name",educationDocumentBean.getName());
                intent.putExtra("url",educationDocumentBean.getUrl());
                startActivity(intent);
                return false;
            }

        });

    }

    @Override
    protected void initData(Bundle bundle) {
        if (bundle != null) {
            // trainerNo is read only when bundle is non-null; otherwise it is still null when
            // getData sends the request.
            trainerNo = getIntent().getStringExtra("trainerNo");


        }
      getData();


    }

    private void getData() {
        call = Retrofit.getApi(this).getDocumentList(trainerNo,"file");
        call.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<List<DocumentListBean>>>() {
            @Override
            public void onResult(boolean success, BaseEntity<List<DocumentListBean>> data, String errorMsg) throws JSONException {
                closeLodingDialog();
                // Skips all UI work if the activity is no longer alive when the response arrives.
                if (!isAlive()) return;
                if (success) {
                    // With null or empty data nothing is built and no adapter is set, so the list
                    // stays blank.
                    if (data.getData() != null && data.getData().size() != 0) {
                        mFirstList.addAll(data .getData());
                       getSecondData(data .getData());
                    }

                } else {
                    showShortToast(errorMsg);
                }
            }
        }));

    }

    /**
     * The parameter shadows the field of the same name and holds only the chapters just received.
     * Each chapter's sections and each section's document list are dereferenced without a null
     * check.
     */
    private void getSecondData(List<DocumentListBean> mFirstList) {
        if (mFirstList.size() >0) {
            for (int i = 0; i < mFirstList.size(); i++) {
                List<DocumentListBean.Section> sections = mFirstList.get(i).sections;
                if (sections.size() >0) {

                    for (int j = 0; j <sections.size(); j++) {
                        List<EducationDocumentBean> sectionDocumentData = sections.get(j).document;
                        if (sectionDocumentData .size()> 0) {
                            for (int k = 0; k < sectionDocumentData .size(); k++) {
                                // Copies the section's chapterNo onto each document; setData
                                // groups by this value, not by list position.
                                sectionDocumentData.get(k).setChapterNo(sections.get(j).chapterNo);
                                mSecondList.add(sectionDocumentData.get(k));
                            }

                        }
                    }

                }
            }
        }
        setData();
    }


    /**
     * 【外部数据初始化适配器】
     */
    private void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new DocumentCatalogueAdapter(this, datas);
            expandablelist.setAdapter(mAdapter);
        } else {
            mAdapter.flashData(datas);
        }
        //获取总的分组数
        int groupCount = expandablelist.getCount();
        //遍历所有分组并展开
        for (int i = 0; i < groupCount; i++) {
            // Expands every group so all documents are visible without tapping a chapter.
            expandablelist.expandGroup(i);
        }
    }

    private void setData() {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        for (int i = 0; i < mFirstList.size(); i++) {
            DocumentCatalogueBean title = new DocumentCatalogueBean();
            // Pads to two digits: i = 0 gives "01", i = 8 gives "09", i = 9 gives "10".
            if (i < 9) {
                title.setNum("0" + (i + 1));
            } else {
                title.setNum((i + 1) + "");
            }
            title.setTitle(mFirstList.get(i).name);
            title.setCharpt(mFirstList.get(i).no);
            ArrayList<EducationDocumentBean> list = new ArrayList<>();
            for (int j = 0; j < mSecondList.size(); j++) {
                // Each chapter scans the whole flat list, so a document whose chapterNo matches no
                // chapter's no appears in no group, and chapters sharing a no each get the same
                // documents.
                if (mSecondList.get(j).getChapterNo().equals(title.getCharpt())) {
                    list.add(mSecondList.get(j));
                }
            }
            title.setList(list);
            // datas is appended to and never cleared here, so every call to setData adds one more
            // full set of groups.
            datas.add(title);
        }
        setAdapter();
    }


    @OnClick(R.id.back)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelNet();
    }

    // 取消网络
    private void cancelNet() {
        // Only a request that was actually enqueued is cancelled; a null call means getData never
        // ran.
        if (null != call && call.isExecuted()) {
            call.cancel();
        }
    }
}
