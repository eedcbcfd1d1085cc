/*
 * Shows the trainee's training sign-up records for the current user's card id and reloads them
 * each time the screen resumes. initData builds the adapter over mListData, and getData refreshes
 * that same adapter: it cancels any pending call, clears the list, requests the records, and then
 * either fills the list or swaps it for the empty image. The pending request is also cancelled in
 * onDestroy.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.EducationApplyRecordAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.EducationApplyRecordBean;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;

/**
 * 功能：---网络移动培训---培训记录
 */
public class EducationApplyRecordListActivity extends BaseActivity {
	@BindView(R.id.tv_title)
	TextView titleName;// 标题
	@BindView(R.id.listView)
	ListView listView;
	@BindView(R.id.empty)
	ImageView empty;

	private EducationApplyRecordAdapter mAdapter;

	/**
	 * Owned here and handed to the adapter; getData clears and refills it.
	 */
	private List<EducationApplyRecordBean> mListData = new ArrayList<>();
	private Call<BaseEntity<List<EducationApplyRecordBean>>> call;


	@Override
	protected int getContentView() {
		return R.layout.base_no_page_list;
	}

	@Override
	protected void initView() {
		titleName.setText("培训记录");
	}

	@Override
	protected void initData(Bundle bundle) {
		mAdapter = new EducationApplyRecordAdapter(this, mListData);
		listView.setAdapter(mAdapter);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Every resume, including the first, refetches the records, so the list reflects the
		// server each time the screen comes back.
		getData();
	}

	private void getData() {
		showLodingDialog();
		// A request still in flight from an earlier resume is dropped, and the list is cleared
		// before each request so repeated resumes do not append duplicates. The adapter is told at
		// once, so the list never shows rows that are gone.
		cancelNet();
		mListData.clear();
		mAdapter.notifyDataSetChanged();
		// user comes from the base activity; its card id is the only query key.
		call = Retrofit.getApi(this).getSignRecord(user.getCard_id());
		call.enqueue(new ApiCallBack(new ApiCall<BaseEntity<List<EducationApplyRecordBean>>>() {
			@Override
			public void onResult(boolean success, BaseEntity<List<EducationApplyRecordBean>> response, String msg) throws JSONException {
				closeLodingDialog();
				if (!isAlive()) {
					return;
				}
				if (success) {
					// An empty or missing reply hides the list and shows the empty image; since
					// the list was cleared before the request, no old rows stay behind.
					if (response.getData() == null || response.getData().size() == 0) {
						listView.setVisibility(View.GONE);
						empty.setVisibility(View.VISIBLE);
						return;
					}
					// Both visibilities are set again because an earlier empty load may have
					// hidden the list.
					listView.setVisibility(View.VISIBLE);
					empty.setVisibility(View.GONE);
					mListData.addAll(response.getData());
					mAdapter.notifyDataSetChanged();
				} else {
					showShortToast(msg);
				}
			}
		}));
	}

	@OnClick({R.id.back})
	public void OnClick(View view) {
		switch (view.getId()) {
			case R.id.back:
				finish();
				break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		cancelNet();
	}

	private void cancelNet(){
		// Only a started call is cancelled; null means no load has run yet.
		if (call != null && call.isExecuted()) {
			call.cancel();
		}
	}
}
