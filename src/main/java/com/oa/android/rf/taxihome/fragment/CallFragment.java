/*
 * Ride-calling screen that shows an AMap map with the "my location" layer, and starts a location
 * client that keeps reporting every 2000 ms. initData first forwards the saved state to
 * mapview.onCreate, then init reads the map from it and starts locating. The map view's resume,
 * pause and destroy follow the fragment's own lifecycle callbacks, and onDestroy also destroys the
 * location client. Pressing the stop button swaps the picture and shows the start button in its
 * place.
 */
package com.oa.android.rf.taxihome.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseFragment;

/**
 * 文件描述：叫车
 */

public class CallFragment extends BaseFragment implements AMapLocationListener {

    @BindView(R.id.mapView)
    MapView mapview;
    @BindView(R.id.call_pic)
    ImageView callpic;
    @BindView(R.id.start_button)
    Button start_button;
    @BindView(R.id.stop_button)
    Button stop_button;

    private AMap mAMap;
    public AMapLocationClient mLocationClient = null; //声明mlocationClient对象,定位监听器
    private AMapLocationClientOption mLocationOption = null; //声明mLocationOption对象，定位参数

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_call;
    }

    @Override
    protected void initView() {
        callpic.setImageResource(R.mipmap.call_go);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mapview.onCreate(savedInstanceState);
        init();
    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        // The null check makes this setup run at most once per fragment instance, so a repeated
        // call cannot create a second location client.
        if (mAMap == null) {
            mAMap = mapview.getMap();
            UiSettings uiSettings = mAMap.getUiSettings();
            uiSettings.setMyLocationButtonEnabled(true);
            mAMap.setMyLocationEnabled(true);//允许显示“我的位置”图层
            initLocation();//定位
        }


    }

    /**
     * 定位
     */
    private void initLocation() {
        mLocationClient = new AMapLocationClient(getActivity());//初始化定位
        mLocationClient.setLocationListener(this);//设置定位回调监听
        mLocationOption = new AMapLocationClientOption();//初始化定位参数
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mLocationOption.setNeedAddress(true);//设置是否返回地址信息（又称地理编码）
        mLocationOption.setOnceLocation(false);//设置是否只定位一次
        mLocationOption.setWifiActiveScan(true);//设置是否强制刷新WIFI
        mLocationOption.setMockEnable(false);//设置是否允许模拟位置
        mLocationOption.setInterval(2000);//设置定位间隔,单位毫秒
        mLocationClient.setLocationOption(mLocationOption);//给定位客户端对象设置定位参数
        mLocationClient.startLocation();//启动定位
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    @Override
    public void onResume() {
        super.onResume();
        mapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapview.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapview.onDestroy();
        // mLocationClient is only created inside init, so it is still null if init never ran; the
        // check avoids calling onDestroy on null.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @OnClick({R.id.start_button, R.id.stop_button, R.id.wdddLine})
    public void OnClick(View view) {
        // Only stop_button changes the screen: it sets the return picture, shows start_button and
        // hides itself. The other two ids end the switch without action.
        switch (view.getId()) {
            case R.id.start_button:
                break;
            case R.id.stop_button:
                callpic.setImageResource(R.mipmap.call_back);
                start_button.setVisibility(View.VISIBLE);
                stop_button.setVisibility(View.GONE);
                break;
        }
    }
}
