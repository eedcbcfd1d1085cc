/*
 * Shows a service menu screen that hosts an AMap MapView and turns taps on many tiles into
 * launches of other activities. initData starts the map with the saved state and sends one
 * asynchronous request whose result fills the customer-service phone number lxdh. The lifecycle
 * overrides pass resume, pause and destroy on to the map after the base class has handled them.
 * OnClick is bound through ButterKnife and switches on the tapped view's ID. Most cases only start
 * an activity, some add a "type" extra so one activity serves several tiles, five location tiles
 * first require MyApplication.location to be non-null, and the phone tile works only once lxdh has
 * arrived.
 */
package com.oa.android.rf.taxihome.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.MapView;
import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.activity.DriverCheckListActivity;
import com.oa.android.rf.taxihome.activity.DriverCheckListDetailActivity;
import com.oa.android.rf.taxihome.activity.DriverComplainQueryActivity;
import com.oa.android.rf.taxihome.activity.DriverGetChannelActivity;
import com.oa.android.rf.taxihome.activity.DriverYywzQueryActivity;
import com.oa.android.rf.taxihome.activity.PileAroundSearchActivity;
import com.oa.android.rf.taxihome.activity.ServiceApplyInvoiceListActivity;
import com.oa.android.rf.taxihome.activity.ServiceCarOwnerHiringActivity;
import com.oa.android.rf.taxihome.activity.ServiceDriverHealthActivity;
import com.oa.android.rf.taxihome.activity.ServiceDriverJobWantedActivity;
import com.oa.android.rf.taxihome.activity.ServiceFeedbackActivity;
import com.oa.android.rf.taxihome.activity.ServiceGpsRepairsActivity;
import com.oa.android.rf.taxihome.activity.ServiceInformationReleaseActivity;
import com.oa.android.rf.taxihome.activity.ServiceOilFillingListActivity;
import com.oa.android.rf.taxihome.activity.ServicePassengersTravelActivity;
import com.oa.android.rf.taxihome.activity.ServicePaymentActivity;
import com.oa.android.rf.taxihome.activity.ServiceRegistrationInformationActivity;
import com.oa.android.rf.taxihome.activity.ServiceSecondHandCarTradingActivity;
import com.oa.android.rf.taxihome.activity.ServiceTalentInformationActivity;
import com.oa.android.rf.taxihome.activity.ServiceVaccineReportActivity;
import com.oa.android.rf.taxihome.activity.ServiceVehiclePositioningActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.base.BaseFragment;
import com.oa.android.rf.taxihome.base.MyApplication;
import com.oa.android.rf.taxihome.bean.AppBean;
import com.oa.android.rf.taxihome.dialog.TipsDialog;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.utils.TimeZoneUtil;
import com.oa.android.rf.taxihome.utils.ToastUtil;

import retrofit2.Call;

public class ServiceFragment extends BaseFragment{

 /**
  * Customer-service phone number; it is null until getLxDh's request succeeds with data, so until
  * then, or after a failed request, tapping the phone tile does nothing.
  */
 private String lxdh;
    /**
     * The app-info request, assigned and enqueued only in getLxDh.
     */
    private Call<BaseEntity<AppBean>> appInfo;

    /**
     * ServiceFragment_ViewBinding sets this field as a required view, so binding fails if the
     * layout lacks R.id.mapView, and its unbind sets the field back to null.
     */
    @BindView(R.id.mapView)
    MapView mapview;

    @Override
    protected int getLayoutId() {
        // The layout must contain R.id.mapView and every service_* ID listed in @OnClick, because
        // the binding looks up each of them as a required view and fails if one is missing.
        return R.layout.fragment_service;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The MapView gets onCreate with the saved bundle before the onResume, onPause and
        // onDestroy calls below, so the map can restore its own state.
        mapview.onCreate(savedInstanceState);
        // Asks for the phone number once per initData call; the answer arrives later, so lxdh can
        // still be null when the user first taps.
        getLxDh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passed on after super so the map resumes together with the fragment; the map does not
        // follow the host lifecycle unless each event is handed to it.
        mapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the map whenever the fragment pauses, matching the onResume call above.
        mapview.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the map release its resources once the fragment itself is destroyed.
        mapview.onDestroy();
    }


    /**
     * Every ID listed here needs a case in the switch below; an ID that is listed but has no case
     * is still bound, yet a tap on it does nothing.
     */
    @OnClick({R.id.service_sjjk,R.id.service_ckxc,R.id.service_ymsb,R.id.service_zxdh,R.id.service_yjfk,R.id.service_khqr,
            R.id.service_khjg,R.id.service_yywz,R.id.service_tscx,R.id.service_gpsfwf,R.id.service_czcglf,R.id.service_clcbf,
            R.id.service_sqfp,R.id.service_ybqr,R.id.service_zcxx,R.id.service_cldw,R.id.service_spjk,R.id.service_sjqz,
            R.id.service_sjxxfb,R.id.service_czzp,R.id.service_czxxfb,R.id.service_rcxx,R.id.service_gpsbxsq,R.id.service_2scjy,
            R.id.service_cdz,R.id.service_jqz,R.id.service_qcmr,R.id.service_4sd})
    public void OnClick(View view){
        switch (view.getId()) {
            case R.id.service_sjjk:
                startActivity(new Intent(getActivity(), ServiceDriverHealthActivity.class));
                break;
            case R.id.service_ckxc:
                startActivity(new Intent(getActivity(), ServicePassengersTravelActivity.class));
                break;
            case R.id.service_ymsb:
                startActivity(new Intent(getActivity(), ServiceVaccineReportActivity.class));
                break;
            case R.id.service_zxdh:
                //点击向客服拨打电话
                if (lxdh != null) {
                    new TipsDialog(context).showConsultingPhone("提示", "直接拨打电话" + lxdh, new TipsDialog.OnConfirmListner() {
                        @Override
                        public void onConfirm(boolean confirm) {
                            // Dials through TimeZoneUtil only when the user confirmed in the
                            // TipsDialog; declining leaves nothing to do.
                            if (confirm) {
                                TimeZoneUtil.dial(context, lxdh);
                            }
                        }
                    });
                }
                break;
            case R.id.service_yjfk:
                startActivity(new Intent(getActivity(), ServiceFeedbackActivity.class));
                break;
            case R.id.service_khqr:
                startActivity(new Intent(getActivity(), DriverCheckListActivity.class));
                break;
            case R.id.service_khjg:
                startActivity(new Intent(getActivity(), DriverCheckListDetailActivity.class));
                break;
            case R.id.service_yywz:
                startActivity(new Intent(getActivity(), DriverYywzQueryActivity.class));
                break;
            case R.id.service_tscx:
                startActivity(new Intent(getActivity(), DriverComplainQueryActivity.class));
                break;
            case R.id.service_gpsfwf:
                // The "type" extra chooses what ServicePaymentActivity handles: this tile sends
                // "1", service_czcglf sends "2" and service_clcbf sends "3", so three tiles share
                // one screen.
                Intent gpsfwfIntent = new Intent(getActivity(), ServicePaymentActivity.class);
                gpsfwfIntent.putExtra("type", "1");
                startActivity(gpsfwfIntent);
                break;
            case R.id.service_czcglf:
                Intent czcglfIntent = new Intent(getActivity(), ServicePaymentActivity.class);
                czcglfIntent.putExtra("type", "2");
                startActivity(czcglfIntent);
                break;
            case R.id.service_clcbf:
                Intent clcbfIntent = new Intent(getActivity(), ServicePaymentActivity.class);
                clcbfIntent.putExtra("type", "3");
                startActivity(clcbfIntent);
                break;
            case R.id.service_sqfp:
                startActivity(new Intent(getActivity(), ServiceApplyInvoiceListActivity.class));
                break;
            case R.id.service_ybqr:
                startActivity(new Intent(getActivity(), ServiceOilFillingListActivity.class));
                break;
            case R.id.service_zcxx:
                startActivity(new Intent(getActivity(), ServiceRegistrationInformationActivity.class));
                break;
            case R.id.service_cldw:
                // With no fix stored in MyApplication.location, the tile shows a short toast and
                // returns instead of opening a location-based screen; the same guard appears
                // before each PileAroundSearchActivity launch below.
                if (MyApplication.location == null) {
                    ToastUtil.makeShortToast(getActivity(), "定位失败，请开启位置信息后重试");
                    return;
                }
                startActivity(new Intent(getActivity(), ServiceVehiclePositioningActivity.class));
                break;
            case R.id.service_spjk:
                startActivity(new Intent(getActivity(), DriverGetChannelActivity.class));
                break;
            case R.id.service_sjqz:
                // Sends the tile's own name "sjqz" as the type; service_czzp and service_rcxx pass
                // "czzp" and "rcxx" to their activities in the same way.
                Intent sjqzIntent = new Intent(getActivity(), ServiceDriverJobWantedActivity.class);
                sjqzIntent.putExtra("type", "sjqz");
                startActivity(sjqzIntent);
                break;
            case R.id.service_sjxxfb:
                // ServiceInformationReleaseActivity serves two tiles, which are told apart by type
                // "1" here and "2" for service_czxxfb.
                Intent sjxxfbIntent = new Intent(getActivity(), ServiceInformationReleaseActivity.class);
                sjxxfbIntent.putExtra("type", "1");
                startActivity(sjxxfbIntent);
                break;
            case R.id.service_czzp:
                Intent czzpIntent = new Intent(getActivity(), ServiceCarOwnerHiringActivity.class);
                czzpIntent.putExtra("type", "czzp");
                startActivity(czzpIntent);
                break;
            case R.id.service_czxxfb:
                Intent czxxfbIntent = new Intent(getActivity(), ServiceInformationReleaseActivity.class);
                czxxfbIntent.putExtra("type", "2");
                startActivity(czxxfbIntent);
                break;
            case R.id.service_rcxx:
                Intent rcxxIntent = new Intent(getActivity(), ServiceTalentInformationActivity.class);
                rcxxIntent.putExtra("type", "rcxx");
                startActivity(rcxxIntent);
                break;
            case R.id.service_gpsbxsq:
                startActivity(new Intent(getActivity(), ServiceGpsRepairsActivity.class));
                break;
            case R.id.service_2scjy:
                startActivity(new Intent(getActivity(), ServiceSecondHandCarTradingActivity.class));
                break;
            case R.id.service_cdz:
                if (MyApplication.location == null) {
                    ToastUtil.makeShortToast(getActivity(), "定位失败，请开启位置信息后重试");
                    return;
                }
                // PileAroundSearchActivity gets the place category as literal text in its "type"
                // extra; the four nearby-search tiles differ only in this text.
                startActivity(new Intent(getActivity(), PileAroundSearchActivity.class).putExtra("type", "充电站"));
                break;
            case R.id.service_jqz:
                if (MyApplication.location == null) {
                    ToastUtil.makeShortToast(getActivity(), "定位失败，请开启位置信息后重试");
                    return;
                }
                startActivity(new Intent(getActivity(), PileAroundSearchActivity.class).putExtra("type", "加气站"));
                break;
            case R.id.service_qcmr:
                if (MyApplication.location == null) {
                    ToastUtil.makeShortToast(getActivity(), "定位失败，请开启位置信息后重试");
                    return;
                }
                startActivity(new Intent(getActivity(), PileAroundSearchActivity.class).putExtra("type", "汽车美容"));
                break;
            case R.id.service_4sd:
                if (MyApplication.location == null) {
                    ToastUtil.makeShortToast(getActivity(), "定位失败，请开启位置信息后重试");
                    return;
                }
                startActivity(new Intent(getActivity(), PileAroundSearchActivity.class).putExtra("type", "4S店"));
                break;
        }
    }

    //获取客服联系电话
    private void getLxDh() {
        // Stores the Call in appInfo and enqueues it, so the request runs asynchronously and
        // reports back through ApiCallBack into onResult.
        appInfo = Retrofit.getApi(context).getAppInfo();
        appInfo.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<AppBean>>() {
            @Override
            public void onResult(boolean success, BaseEntity<AppBean> baseEntity, String msg) {
                // The callback can arrive after the fragment is gone; returning when isAlive() is
                // false means neither lxdh nor a toast is touched in that case.
                if (!isAlive()) {
                    return;
                }
                if (success) {
                    // A successful response can carry no data; lxdh then keeps its previous value
                    // instead of failing on getTel().
                    if (baseEntity.getData() == null) {
                        return;
                    }
                    lxdh = baseEntity.getData().getTel();
                } else {
                    // On failure, msg is shown as a short toast and lxdh keeps its previous value.
                    showShortToast(msg);
                }
            }
        }));
    }
}
