/*
 * Runs the exam booking screen. It loads the member's details into text views, then lists bookable
 * entries through AppointmentAdapter. Tapping an entry starts a chain of requests that checks
 * payment, confirms and saves an order number, and finally asks the server whether booking is
 * allowed. Each step shows and closes the loading dialog and stops if the screen is no longer
 * alive. The steps share mAppointmentBean and orderNo, and each call is held in a field so
 * onDestroy can cancel it.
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
import com.oa.android.rf.taxihome.adapter.AppointmentAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.AppointmentBean;
import com.oa.android.rf.taxihome.bean.DeclareBean;
import com.oa.android.rf.taxihome.bean.PayUserBean;
import com.oa.android.rf.taxihome.dialog.TipsDialog;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.utils.StoreMember;

import java.util.List;

import org.json.JSONException;

import retrofit2.Call;

public class DeclareTestAppointmentActivity extends BaseActivity{
	@BindView(R.id.tv_title)
	TextView titleName;
	@BindView(R.id.tv_select)
	TextView tv_select;
	@BindView(R.id.name)
	TextView name;
	@BindView(R.id.sfzh)
	TextView sfzh;
	@BindView(R.id.lxdh)
	TextView lxdh;
	@BindView(R.id.cylb)
	TextView cylb;
	@BindView(R.id.pxzh)
	TextView pxzh;
	@BindView(R.id.list)
	ListView appointmentList;
	private List<AppointmentBean> mList;
	private AppointmentAdapter mAdapter;
	private Call<BaseEntity<PayUserBean>> UserCall;
	private Call<BaseEntity<List<AppointmentBean>>> YyCCInfoCall;
	private Call<BaseEntity<DeclareBean>> isAppointmentCall;
	private Call<BaseEntity<AppointmentBean>> isPaySuccessCall;
	private Call<BaseEntity> QueryPayCall;
	private Call<BaseEntity> SaveOrderNoCall;
	/**
	 * Holds the server reply from isAppointmentSubmit. "0" opens the info screen; any other text
	 * is shown as a message.
	 */
	private String isAppointment;
	/**
	 * The entry tapped last. It is set before isPaySuccess starts and is passed to
	 * DeclareTestAppointmentInfoActivity at the end of the chain.
	 */
	private AppointmentBean mAppointmentBean;
	/**
	 * Order number returned by isPaySuccess and reused by QueryPay and SaveOrderNo.
	 */
	private String orderNo;
	@Override
	protected int getContentView() {
		return R.layout.activity_declare_test_appointment;
	}

	@Override
	protected void initView() {
		user = StoreMember.getInstance().getMember(DeclareTestAppointmentActivity.this);
		titleName.setText("考试预约");
		tv_select.setText("预约记录");
	}

	@Override
	protected void initData(Bundle bundle) {
		getData();
	}
	private void getData(){
		showLodingDialog();
		// Here the card id is sent as is, with no SecretUtil step.
		UserCall = Retrofit.getApi(this).getUser(user.getCard_id());
		UserCall.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<PayUserBean>>(){
			@Override
			public void onResult(boolean success, BaseEntity<PayUserBean> t, String error) throws JSONException {
				closeLodingDialog();
				if (!isAlive()) {
					return;
				}
				if (success) {
					name.setText(t.getData().getDriverName());
					sfzh.setText(t.getData().getIdCard());
					cylb.setText(t.getData().getTrainType2());
					pxzh.setText(t.getData().getTrainNo());
					lxdh.setText(t.getData().getTel());
					// The entry list is requested only after the member's details arrive, so a
					// failed user call leaves the list unloaded.
					initDataYa();
				}else{
					showShortToast(error);
				}
			}
		}));
	}
	public void initDataYa() {
		showLodingDialog();
        YyCCInfoCall= Retrofit.getApi(this).getYyCCInfo();
        YyCCInfoCall.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<List<AppointmentBean>>>(){
			@Override
			public void onResult(boolean success, BaseEntity<List<AppointmentBean>> t, String error) throws JSONException {
				closeLodingDialog();
				if (!isAlive()) {
					return;
				}
				if (success) {
					mList = t.getData();
					mAdapter = new AppointmentAdapter(context, mList, "1");
					appointmentList.setAdapter(mAdapter);
					// The callback receives a position in mList, the same list given to the
					// adapter, so get(position) finds the tapped entry.
					mAdapter.setOnItemAppointmentClickListener(new AppointmentAdapter.onItemgetAppointment() {
						@Override
						public void onItemgetAppointment(int position) {
							mAppointmentBean =mList.get(position);
							isPaySuccess();
						}
					});
				} else {
					showShortToast(error);
				}
			}
		}));
	}
	/**
	 * First step of the chain. Success yields an order number to verify; failure goes straight to
	 * isAppointment.
	 */
	private void isPaySuccess(){
		showLodingDialog();
		isPaySuccessCall = Retrofit.getApi(this).isPaySuccess(user.getCard_id());
		isPaySuccessCall.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<AppointmentBean>>(){
			@Override
			public void onResult(boolean success, BaseEntity<AppointmentBean> t, String error) throws JSONException {
				closeLodingDialog();
				if (!isAlive()) {
					return;
				}
				if (success) {
					 orderNo =t.getData().getOrderNo();
					 QueryPay(orderNo);
				}else{
					isAppointment();
				}
			}
		}));
	}
	/**
	 * Failure here also falls through to isAppointment, so the booking check runs whether or not
	 * the order verifies.
	 */
	private void QueryPay(String orderNumber){
		showLodingDialog();
		QueryPayCall = Retrofit.getApi(this).QueryPay(orderNumber);
		QueryPayCall.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity>(){
			@Override
			public void onResult(boolean success, BaseEntity t, String error) throws JSONException {
				closeLodingDialog();
				if (!isAlive()) {
					return;
				}
				if (success) {
					SaveOrderNo();
				}else{
					isAppointment();
				}
			}
		}));
	}
	/**
	 * Sends orderNo as both arguments. Only success continues to isAppointment; failure ends the
	 * chain with a toast and no booking check.
	 */
	private void SaveOrderNo(){
		showLodingDialog();
		SaveOrderNoCall = Retrofit.getApi(this).SaveOrderNoSubmit(orderNo,orderNo);
		SaveOrderNoCall.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity>(){
			@Override
			public void onResult(boolean success, BaseEntity t, String error) throws JSONException {
				closeLodingDialog();
				if (!isAlive()) {
					return;
				}
				if (success) {
					isAppointment();
				}else{
					showShortToast(error);
				}
			}
		}));
	}
	/**
	 * Last step of every path except a failed SaveOrderNo. The server's answer decides between
	 * showing a message and opening the booking form.
	 */
	private void isAppointment(){
		showLodingDialog();
		isAppointmentCall = Retrofit.getApi(DeclareTestAppointmentActivity.this).isAppointmentSubmit(user.getCard_id());
		isAppointmentCall.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<DeclareBean>>(){
			@Override
			public void onResult(boolean success, BaseEntity<DeclareBean> t, String error) throws JSONException {
				closeLodingDialog();
				if (!isAlive()) {
					return;
				}
				if(success){
						isAppointment = t.getData().getsBackValue();
						// Any reply other than "0" is shown with "<br>" turned into line breaks;
						// for example "A<br>B" is shown as two lines, A and B. The dialog's
						// confirm does nothing, so the user stays on this screen.
						if (!isAppointment.equals("0")) {
							isAppointment=isAppointment.replace("<br>", "\n");
							new TipsDialog(context).show("提示", isAppointment, new TipsDialog.OnConfirmListner() {
								@Override
								public void onConfirm(boolean confirmed) {
								}
							});
						} else {
							Intent intent = new Intent(DeclareTestAppointmentActivity.this,DeclareTestAppointmentInfoActivity.class);
							// Passes the entry tapped in initDataYa's list, stored before the
							// chain began.
							intent.putExtra("AppointmentBean",mAppointmentBean);
							startActivity(intent);
						}
				}else{
					showShortToast(error);
				}
			}
		}));
	}
	@OnClick({R.id.back,R.id.tv_select})
	public void OnClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.tv_select:
			// Opens the booking records screen with no extras.
			startActivity(new Intent(DeclareTestAppointmentActivity.this,DeclareTestAppointmentDetailActivity.class));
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
	/**
	 * Each of the six calls is cancelled only if it was created and has been enqueued. Calls never
	 * reached in the chain stay null and are skipped.
	 */
	private void cancelNet(){
		if(UserCall != null && UserCall.isExecuted()){
			UserCall.cancel();
		}
		if(YyCCInfoCall != null && YyCCInfoCall.isExecuted()){
			YyCCInfoCall.cancel();
		}
		if(isAppointmentCall != null && isAppointmentCall.isExecuted()){
			isAppointmentCall.cancel();
		}
		if(isPaySuccessCall != null && isPaySuccessCall.isExecuted()){
			isPaySuccessCall.cancel();
		}
		if(QueryPayCall != null && QueryPayCall.isExecuted()){
			QueryPayCall.cancel();
		}
		if(SaveOrderNoCall != null && SaveOrderNoCall.isExecuted()){
			SaveOrderNoCall.cancel();
		}
	}
}
