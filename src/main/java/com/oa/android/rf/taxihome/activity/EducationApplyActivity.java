/*
 * Lets a trainee sign up for training. On start it enqueues two requests without waiting on
 * either: one for the trainee's details, which fill the read-only fields, and one for the school
 * list. Two drop-down lists stay hidden until their header rows are tapped. Picking a school
 * stores its number in schoolNo and shows its name and address, and picking a method copies that
 * label into mTvType. Submit checks that both were picked, sends schoolNo, the method text and
 * trainerNo, and then shows a dialog whose confirm closes the screen; all three calls are kept in
 * fields so onDestroy can cancel them.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.BaseSelectStringAdapter;
import com.oa.android.rf.taxihome.adapter.EducationApplySchoolAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.EducationSchoolApplyBean;
import com.oa.android.rf.taxihome.bean.EducationSchoolApplyStudentBean;
import com.oa.android.rf.taxihome.dialog.TipsDialog;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;

/**
 * 功能：---网络移动培训---报名
 */
public class EducationApplyActivity extends BaseActivity {
	@BindView(R.id.tv_title)
	TextView titleName;// 标题
	@BindView(R.id.tv_name)
	TextView mTvName;//姓名
	@BindView(R.id.tv_idcard)
	TextView mTvIdcard;//身份证号
	@BindView(R.id.tv_phone)
	TextView mTvPhone;//联系方式
	@BindView(R.id.tv_pxjh)
	TextView mTvPxjh;// 培训计划
	@BindView(R.id.tv_pxlx)
	TextView mTvPxlx;//培训类型
	@BindView(R.id.tv_cylb)
	TextView mTvCylb;// 从业类别
	@BindView(R.id.tv_address)
	TextView mTvAddress;//培训学校地址
	@BindView(R.id.tv_school)
	TextView mTvSchool;// 培训学校
	@BindView(R.id.tv_type)
	TextView mTvType;// 培训方式
	@BindView(R.id.listview_school)
	ListViewForScrollView mSchoolListView;
	@BindView(R.id.listview_type)
	ListViewForScrollView mTypeListView;

	/**
	 * Set first from the intent extra, then overwritten with the number returned by the trainee
	 * info request, so submit sends the server's value once that request succeeds.
	 */
	private String trainerNo;// 		学员编号
	/**
	 * Only set by tapping a row in the school list; submit checks the school text view, not this
	 * field.
	 */
	private String schoolNo;//		学校编号

	private EducationApplySchoolAdapter educationApplySchoolAdapter;
	private BaseSelectStringAdapter baseSelectStringAdapter;

	/**
	 * Passed to the school adapter in initView; new rows are appended here and followed by
	 * notifyDataSetChanged.
	 */
	private List<EducationSchoolApplyBean> mListData = new ArrayList<>();
	/**
	 * Fixed method labels added in initData; the chosen label's text is what submit sends.
	 */
	private List<String> mListDataType = new ArrayList<>();
	private Call<BaseEntity<List<EducationSchoolApplyBean>>> schoolListCall;
	private Call<BaseEntity<EducationSchoolApplyStudentBean>> trainerBaseInfoCall;
	private Call<BaseEntity> call;
	/**
	 * Each flag records whether its drop-down is shown, so one tap on the header toggles it;
	 * picking a row also closes the list and resets the flag.
	 */
	private boolean isSchoolOpen = false;
	private boolean isTypeOpen = false;

	@Override
	protected int getContentView() {
		return R.layout.activity_education_apply;
	}

	@Override
	protected void initView() {
		titleName.setText("培训报名");

		educationApplySchoolAdapter = new EducationApplySchoolAdapter(context, mListData);
		mSchoolListView.setAdapter(educationApplySchoolAdapter);
		mSchoolListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// Row index i maps straight into mListData because the adapter was built over this
				// same list.
				mTvAddress.setText(mListData.get(i).getAddress());
				mTvSchool.setText(mListData.get(i).getName());
				schoolNo = mListData.get(i).getNo();
				isSchoolOpen = false;
				mSchoolListView.setVisibility(View.GONE);
			}
		});

		baseSelectStringAdapter = new BaseSelectStringAdapter(context, mListDataType);
		mTypeListView.setAdapter(baseSelectStringAdapter);
		mTypeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				mTvType.setText(mListDataType.get(i));
				isTypeOpen = false;
				mTypeListView.setVisibility(View.GONE);
			}
		});
	}

	@Override
	protected void initData(Bundle bundle) {
		// trainerNo is read from the launching intent only when bundle is non-null; otherwise it
		// is still null when getStudentInfo sends it.
		if (bundle != null) {
			trainerNo = getIntent().getStringExtra("trainerNo");
		}
		// The order here is the row order in the method list, and the label itself is sent on
		// submit, e.g. tapping row 1 sends the second label.
		mListDataType.add("网络培训");
		mListDataType.add("现场培训");
		mListDataType.add("直播培训");

		getStudentInfo();
		getSchoolList();
	}

	private void getStudentInfo(){
		showLodingDialog();
		trainerBaseInfoCall = Retrofit.getApi(this).getTrainerBaseInfo(trainerNo);
		trainerBaseInfoCall.enqueue(new ApiCallBack(new ApiCall<BaseEntity<EducationSchoolApplyStudentBean>>() {
			@Override
			public void onResult(boolean success, BaseEntity<EducationSchoolApplyStudentBean> response, String msg) throws JSONException {
				closeLodingDialog();
				// Drops the reply when isAlive() reports false, so views are not touched after the
				// screen has gone.
				if (!isAlive()) {
					return;
				}
				if (success) {
					// A successful reply with no data leaves the fields as they are and shows no
					// message.
					if (response.getData() == null) {
						return;
					}
					EducationSchoolApplyStudentBean educationSchoolApplyStudentBean = response.getData();
					mTvName.setText(educationSchoolApplyStudentBean.getName());
					mTvIdcard.setText(educationSchoolApplyStudentBean.getCardId());
					mTvPhone.setText(educationSchoolApplyStudentBean.getTal());
					mTvPxjh.setText(educationSchoolApplyStudentBean.getProject());
					mTvCylb.setText(educationSchoolApplyStudentBean.getCareerType());
					mTvPxlx.setText(educationSchoolApplyStudentBean.getLearnType());
					trainerNo = educationSchoolApplyStudentBean.getTrainerNo();
				} else {
					showShortToast(msg);
				}
			}
		}));
	}

	private void getSchoolList() {
		showLodingDialog();
		schoolListCall = Retrofit.getApi(this).getSchoolList();
		schoolListCall.enqueue(new ApiCallBack(new ApiCall<BaseEntity<List<EducationSchoolApplyBean>>>() {
			@Override
			public void onResult(boolean success, BaseEntity<List<EducationSchoolApplyBean>> response, String msg) throws JSONException {
				closeLodingDialog();
				if (!isAlive()) {
					return;
				}
				if (success) {
					// A missing or empty list leaves the school drop-down with no rows and shows
					// no message.
					if (response.getData() == null || response.getData().size() == 0) {
						return;
					}
					// Appends rather than replaces; it runs once per screen, from initData.
					mListData.addAll(response.getData());
					educationApplySchoolAdapter.notifyDataSetChanged();
				} else {
					showShortToast(msg);
				}
			}
		}));
	}

	@OnClick({R.id.submit, R.id.back, R.id.ll_choose_school, R.id.ll_choose_type})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.submit:
				submit();
				break;
			case R.id.back:
				finish();
				break;
			case R.id.ll_choose_school:
				if (isSchoolOpen) {
					mSchoolListView.setVisibility(View.GONE);
					isSchoolOpen = false;
				} else {
					mSchoolListView.setVisibility(View.VISIBLE);
					isSchoolOpen = true;
				}
				break;
			case R.id.ll_choose_type:
				if (isTypeOpen) {
					mTypeListView.setVisibility(View.GONE);
					isTypeOpen = false;
				} else {
					mTypeListView.setVisibility(View.VISIBLE);
					isTypeOpen = true;
				}
				break;
		}
	}

	private void submit(){
		// An empty school or method text stops the request with a toast before any loading dialog
		// is shown.
		if (mTvSchool.getText().toString().equals("")) {
			showShortToast("请选择培训学校");
			return;
		}
		if (mTvType.getText().toString().equals("")) {
			showShortToast("请选择培训方式");
			return;
		}
		showLodingDialog();
		// Sends the method's label text, not its index, with schoolNo and trainerNo.
		call = Retrofit.getApi(this).getTrainerApply(schoolNo, mTvType.getText().toString(), trainerNo);
		call.enqueue(new ApiCallBack(new ApiCall<BaseEntity>() {
			@Override
			public void onResult(boolean success, BaseEntity response, String msg) throws JSONException {
				closeLodingDialog();
				if (!isAlive()) {
					return;
				}
				if (success) {
					// The screen closes from the dialog's confirm callback, whatever value confirm
					// carries.
					new TipsDialog(context).show("提示", "您已报名成功", new TipsDialog.OnConfirmListner() {
						@Override
						public void onConfirm(boolean confirm) {
							finish();
						}
					});
				} else {
					showShortToast(msg);
				}
			}
		}));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		cancelNet();
	}

	private void cancelNet() {
		// Only a call that was started is cancelled; a null field means that request was never
		// made.
		if (schoolListCall != null && schoolListCall.isExecuted()) {
			schoolListCall.cancel();
		}
		if (trainerBaseInfoCall != null && trainerBaseInfoCall.isExecuted()) {
			trainerBaseInfoCall.cancel();
		}
		if (call != null && call.isExecuted()) {
			call.cancel();
		}
	}
}
