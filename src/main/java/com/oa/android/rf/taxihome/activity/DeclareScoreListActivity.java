/*
 * Shows the logged-in member's score list. initData fetches the list using the member's card id
 * passed through SecretUtil.encrypt, fills a ListView through ScoreAdapter, and opens
 * DeclareScoreListDetailActivity with the tapped ScoreInfo. A null, empty or failed result hides
 * the list and shows imageView instead. The pending request is kept in ScoreListCall so onDestroy
 * can cancel it.
 */
package com.oa.android.rf.taxihome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.ScoreAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.ScoreInfo;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.utils.SecretUtil;
import com.oa.android.rf.taxihome.utils.StoreMember;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;

public class DeclareScoreListActivity extends BaseActivity{
	@BindView(R.id.back)
	LinearLayout back;
	@BindView(R.id.tv_title)
	TextView titleName;
	@BindView(R.id.lv_listView)
	ListView listView;
	@BindView(R.id.imageView)
	ImageView imageView;
	/**
	 * Backing list for ScoreAdapter. Results are appended with addAll, and the click listener
	 * reads items from it by position, so adapter positions and list indices must stay aligned.
	 */
	private List<ScoreInfo> mList = new ArrayList<ScoreInfo>();
	private ScoreAdapter scoreAdapter;
	/**
	 * Kept so cancelNet can cancel a request that is still in flight when the screen is destroyed.
	 */
	private Call<BaseEntity<List<ScoreInfo>>> ScoreListCall;

	@Override
	protected int getContentView() {
		return R.layout.activity_declare_score_list;
	}

	@Override
	protected void initView() {
		// getTestListData reads user.getCard_id(), so user must be set before any request is made.
		user = StoreMember.getInstance().getMember(DeclareScoreListActivity.this);
		titleName.setText("考试记录");
	}

	@Override
	protected void initData(Bundle bundle) {
		getTestListData();
	}
    public void getTestListData() {
    	showLodingDialog();
    	ScoreListCall = Retrofit.getApi(this).getScoreList(SecretUtil.encrypt(user.getCard_id()));
    	ScoreListCall.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<List<ScoreInfo>>>() {
    		@Override
    		public void onResult(boolean success, BaseEntity<List<ScoreInfo>> t, String error) throws JSONException {
    			// The dialog is closed before the isAlive check, so it is dismissed even when the
    			// screen is going away. After that, views are touched only while the screen is
    			// alive.
    			closeLodingDialog();
    			if (!isAlive()) {
    				return;
    			}
    			if (success) {
    				// A null list and a list of size zero are handled the same way: the list is
    				// hidden and imageView takes its place.
    				if (t.getData() == null || t.getData().size()==0) {
    					listView.setVisibility(View.GONE);
    					imageView.setVisibility(View.VISIBLE);
    				}else{
    					mList.addAll(t.getData());
    					scoreAdapter = new ScoreAdapter(context, mList);
    					listView.setAdapter(scoreAdapter);
    					scoreAdapter.notifyDataSetChanged();
    					listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    						@Override
    						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    							Intent intent = new Intent(DeclareScoreListActivity.this,DeclareScoreListDetailActivity.class);
    							// The key "ScoreInfo" must match the one
    							// DeclareScoreListDetailActivity reads back with
    							// getSerializableExtra.
    							intent.putExtra("ScoreInfo", mList.get(position));
    							startActivity(intent);
    						}
    					});
    				}
				} else {
					// On failure the same empty state is shown, and the error text appears as a
					// short toast.
					listView.setVisibility(View.GONE);
					imageView.setVisibility(View.VISIBLE);
					showShortToast(error);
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
		default:
			break;
		}
	}
	

	@Override
	public void onDestroy() {
		super.onDestroy();
		cancelNet();
	}
	private void cancelNet(){
		// Only a call that has been enqueued (isExecuted) is cancelled. A null field means no
		// request was ever started.
		if(ScoreListCall != null && ScoreListCall.isExecuted()){
			ScoreListCall.cancel();
		}
	}
}
