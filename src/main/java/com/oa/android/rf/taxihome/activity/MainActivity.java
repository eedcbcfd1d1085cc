/*
 * Runs the app's home screen: five bottom tabs bound to a ViewPager of five fragments, a per-tab
 * title bar, a left drawer of account actions, and an AMap map whose continuous location fixes are
 * copied into MyApplication.location. initView builds the tab controller, styles icon-font views,
 * fills the drawer's user name and masked phone number, then requests permissions, checks for
 * updates and starts the map and locator. initData needs the controller from initView, because it
 * sizes the pager adapter from the controller's item count and binds the two. onResume reloads the
 * stored member and its gesture flag, and the drawer's gesture entry reads that flag. The MapView
 * gets its lifecycle calls from this activity's pause and destroy, and the location client is
 * stopped in onDestroy.
 */
package com.oa.android.rf.taxihome.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.MyViewPagerAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.MyApplication;
import com.oa.android.rf.taxihome.dialog.TipsDialog;
import com.oa.android.rf.taxihome.fragment.CallFragment;
import com.oa.android.rf.taxihome.fragment.CenterFragment;
import com.oa.android.rf.taxihome.fragment.DeclareFragment;
import com.oa.android.rf.taxihome.fragment.EducationFragment;
import com.oa.android.rf.taxihome.fragment.ServiceFragment;
import com.oa.android.rf.taxihome.permission.PermissionsChecker;
import com.oa.android.rf.taxihome.tab.SpecialTab;
import com.oa.android.rf.taxihome.tab.SpecialTabRound;
import com.oa.android.rf.taxihome.utils.StoreMember;
import com.oa.android.rf.taxihome.utils.ToastUtil;
import com.oa.android.rf.taxihome.utils.UpdateManager;

import java.util.ArrayList;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Description 首页
 */

public class MainActivity extends BaseActivity implements AMapLocationListener {
    @BindView(R.id.mapView)
    MapView mapview;
    @BindView(R.id.tab)
    PageNavigationView tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.declare_title)
    TextView declare_title;
    @BindView(R.id.tv_pic)
    TextView tv_pic;
    @BindView(R.id.tv_news)
    TextView tv_news;
    @BindView(R.id.titlelay)
    RelativeLayout titlelay;
    @BindView(R.id.declare_pic)
    TextView declare_pic;
    @BindView(R.id.declare_add)
    TextView declare_add;
    @BindView(R.id.declare_titlelay)
    RelativeLayout declare_titlelay;
    @BindView(R.id.edu_pic)
    TextView edu_pic;
    @BindView(R.id.edu_add)
    TextView edu_add;
    @BindView(R.id.edu_titlelay)
    RelativeLayout edu_titlelay;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_mm)
    TextView tv_mm; //密码保护
    @BindView(R.id.tv_sssz)
    TextView tv_sssz;
    @BindView(R.id.tv_gywm)
    TextView tv_gywm;
    @BindView(R.id.tv_rlsb)
    TextView tv_rlsb;
    @BindView(R.id.tv_wdsq)
    TextView tv_wdsq;
    @BindView(R.id.tv_wdskm)
    TextView tv_wdskm;//我的收款码
    @BindView(R.id.tv_zwsz)
    TextView tv_zwsz;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;//服务协议
    @BindView(R.id.tv_privacypolicy)
    TextView tv_privacypolicy;//隐私协议
    @BindView(R.id.tv_xxxg)
    TextView tv_xxxg;//信息修改
    @BindView(R.id.quit)
    TextView quit;//退出登录

    /**
     * Set to true by the logout confirmation before LoginActivity starts; nothing in this class
     * sets it back to false.
     */
    public static boolean isQuit;
    @BindView(R.id.yhmc)
    TextView yhmc;//用户名
    @BindView(R.id.sjh)
    TextView sjh;//手机号
    private AMap mAMap;
    protected Toolbar toolbar;

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Static handle to the current instance, set in initView.
     */
    public static Activity mainActivity;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private NavigationController navigationController;
    /**
     * Holds "0" when the member has no gesture value. "1" opens the modify screen, and any other
     * value makes the drawer's gesture entry do nothing.
     */
    private String gesture;//手势密码

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        mainActivity = this;

        // 图标字体
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "iconfont.ttf");
        // The order of the addItem calls fixes the tab indexes used below and must match the order
        // of mFragments in initData: 0 government, 1 education, 2 round home item, 3 call, 4
        // service.
        navigationController = tab.custom()
                .addItem(newItem(R.mipmap.tab_declare_unselect, R.mipmap.tab_declare_select, "政务"))
                .addItem(newItem(R.mipmap.tab_edu_unselect, R.mipmap.tab_edu_select, "教育"))
                .addItem(newRoundItem(R.mipmap.tab_main_unselect, R.mipmap.tab_main_select, "首页"))
                .addItem(newItem(R.mipmap.tab_call_unselect, R.mipmap.tab_call_select, "电召"))
                .addItem(newItem(R.mipmap.tab_service_unselect, R.mipmap.tab_service_select, "服务")).build();

        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Each branch shows at most one of the three title bars. Tabs 0 and 4 share
                // declare_titlelay and differ only in its text, and tab 3 hides all three bars.
                if (index == 0) {//政务
                    declare_titlelay.setVisibility(View.VISIBLE);
                    edu_titlelay.setVisibility(View.GONE);
                    titlelay.setVisibility(View.GONE);
                    declare_title.setText("政务");
                } else if (index == 1) {//教育
                    declare_titlelay.setVisibility(View.GONE);
                    edu_titlelay.setVisibility(View.VISIBLE);
                    titlelay.setVisibility(View.GONE);
                } else if (index == 2) {
                    titlelay.setVisibility(View.VISIBLE);
                    declare_titlelay.setVisibility(View.GONE);
                    edu_titlelay.setVisibility(View.GONE);
                    tvTitle.setText("的士家园");
                } else if (index == 3) {//电召
                    titlelay.setVisibility(View.GONE);
                    declare_titlelay.setVisibility(View.GONE);
                    edu_titlelay.setVisibility(View.GONE);
                } else if (index == 4) {//服务
                    declare_titlelay.setVisibility(View.VISIBLE);
                    edu_titlelay.setVisibility(View.GONE);
                    titlelay.setVisibility(View.GONE);
                    declare_title.setText("服务");
                }

            }

            @Override
            public void onRepeat(int index) {

            }
        });

        tv_pic.setTypeface(typeface);
        tv_news.setTypeface(typeface);
        declare_pic.setTypeface(typeface);
        declare_add.setTypeface(typeface);
        edu_pic.setTypeface(typeface);
        edu_add.setTypeface(typeface);
        tv_mm.setTypeface(typeface);
        tv_sssz.setTypeface(typeface);
        tv_gywm.setTypeface(typeface);
        tv_rlsb.setTypeface(typeface);
        tv_wdsq.setTypeface(typeface);
        tv_wdskm.setTypeface(typeface);
        tv_zwsz.setTypeface(typeface);
        tv_agreement.setTypeface(typeface);
        tv_privacypolicy.setTypeface(typeface);
        tv_xxxg.setTypeface(typeface);
        quit.setTypeface(typeface);

        // An empty or null name leaves the drawer's user-name view blank.
        if (user.getName() != null && !user.getName().equals("")) {
            yhmc.setText(user.getName());
        } else {
            yhmc.setText( "");
        }

        // With no phone number the view becomes INVISIBLE, so it still takes up its space. A
        // number whose length is not 11 leaves the view's layout text unchanged.
        if (user.getTel() == null) {
            sjh.setVisibility(View.INVISIBLE);
        } else {
            if (user.getTel().length() == 11) {
                // Keeps the first three and last four characters and masks positions 3 to 6, so an
                // 11-digit number such as d0…d10 shows as d0d1d2****d7d8d9d10.
                sjh.setText(user.getTel().substring(0, 3) + "****" + user.getTel().substring(7, 11));
            }
        }
        // Runs after the views are bound, so the permission prompt, the update check and the map
        // start only once the layout exists.
        questPermission();
        update();
        getLocal();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapview.onResume();
        // Reloaded on every resume so that a gesture password set or changed on another screen is
        // seen when the drawer entry is tapped next.
        user = StoreMember.getInstance().getMember(context);
        if (user.getGesture() == null) {
            gesture = "0";
        } else {
            gesture =user.getGesture();
        }
    }

    @Override
    protected void initData(Bundle bundle) {
        mFragments.clear();
        mFragments.add(new DeclareFragment());//申报
        mFragments.add(new EducationFragment());
        mFragments.add(new CenterFragment());
        mFragments.add(new CallFragment());
        mFragments.add(new ServiceFragment());
        // The page count comes from the tab controller, so the fragment list and the tab items
        // must have the same length (five).
        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), navigationController.getItemCount(), mFragments));
        //绑定
        navigationController.setupWithViewPager(viewPager);
        // Opens on the round home tab at index 2. This fires the selection listener, which shows
        // titlelay with the app title.
        navigationController.setSelect(2);//主页面
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The null check covers an intent that arrives before initView has built the controller;
        // otherwise any new intent returns the user to the home tab.
        if (navigationController != null) {
            navigationController.setSelect(2);
        }
    }

    /**
     * 地图
     */
    private void getLocal() {
        // The null guard makes the map and location client set up only once, so a repeated call
        // does not start a second client.
        if (mAMap == null) {
            // BaseActivity hands initView no saved state, and this screen saves no map state.
            mapview.onCreate(null);
            mAMap = mapview.getMap();
            UiSettings settings = mAMap.getUiSettings();
            settings.setMyLocationButtonEnabled(true);// 显示默认的定位按钮

            // Turns on the map's own location layer. The AMapLocationClient started next is
            // separate and feeds MyApplication.location instead.
            mAMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
            initLocation();
        }

    }

    //初始化定位
    private void initLocation() {
        // This activity is the listener, so fixes arrive in onLocationChanged until onDestroy
        // destroys the client.
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy); //高精度模式
        mLocationOption.setNeedAddress(true);//获取地址描述
        // Continuous mode with a 2000 ms interval gives about one fix every two seconds while the
        // client runs.
        mLocationOption.setOnceLocation(false);//持续定位
        mLocationOption.setWifiActiveScan(true);// 主动刷新WIFI
        mLocationOption.setMockEnable(false);//不允许模拟位置
        mLocationOption.setInterval(2000);//定位间隔2秒
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Only a fix with error code 0 is stored. Failed or null fixes are ignored, and
            // MyApplication.location keeps its previous point (or its initial value if no fix has
            // arrived yet).
            if (aMapLocation.getErrorCode() == 0) {

                LatLng latlng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());

                // Shared with other screens through the application class; it is overwritten on
                // every successful fix.
                MyApplication.location = new LatLonPoint(latlng.latitude, latlng.longitude);

            }
        }
    }

    /**
     * 动态权限申请
     */
    private void questPermission() {
        String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO};

        // If any one of the eight permissions is missing, all eight are requested together under
        // REQUEST_PERMISSIONS. When all are already granted, no dialog is shown.
        if (PermissionsChecker.lacksPermissions(context, PERMISSIONS)) requestPermissions(PERMISSIONS, REQUEST_PERMISSIONS);

    }

    /**
     * 更新
     */
    private void update() {
        UpdateManager updateManager = new UpdateManager(this, false);
        updateManager.checkUpdate();

    }

    /**
     * 构建普通Item
     */
    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        SpecialTab mainTab = new SpecialTab(this);

        mainTab.initialize(drawable, checkedDrawable, text);
        // Both tab builders use the same default and checked text colors, so the round home tab
        // looks like the others apart from its shape.
        mainTab.setTextDefaultColor(getResources().getColor(R.color.color_9c9ba0));
        mainTab.setTextCheckedColor(getResources().getColor(R.color.color_0a80fc));
        return mainTab;
    }

    /**
     * 构建圆形图标Item
     */
    private BaseTabItem newRoundItem(int drawable, int checkedDrawable, String text) {
        SpecialTabRound mainRoundItem = new SpecialTabRound(this);
        mainRoundItem.initialize(drawable, checkedDrawable, text);
        mainRoundItem.setTextDefaultColor(getResources().getColor(R.color.color_9c9ba0));
        mainRoundItem.setTextCheckedColor(getResources().getColor(R.color.color_0a80fc));
        return mainRoundItem;
    }

    /**
     * One handler serves all these view ids, including views in the title bars and in the drawer,
     * and branches on the clicked id.
     */
    @OnClick({R.id.tv_newsicon, R.id.declare_addicon, R.id.tv_settingicon, R.id.declare_settingicon, R.id.edu_settingicon,
            R.id.edu_addicon, R.id.changepwd, R.id.gesturelock, R.id.setface, R.id.MdskmLine, R.id.business_circle,
            R.id.about, R.id.privacypolicy, R.id.agreement, R.id.back, R.id.quit, R.id.xxxg})

    public void OnClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_newsicon://通知消息
                intent = new Intent(this, MainNewsListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_settingicon://我的侧面栏
                // Three title-bar setting icons open the same start-side drawer, so each tab's
                // title bar can reach it.
                drawerLayout.openDrawer(Gravity.START);
                break;
            case R.id.declare_settingicon://左侧面栏政务
                drawerLayout.openDrawer(Gravity.START);

                break;
            case R.id.edu_settingicon://左侧面栏教育
                drawerLayout.openDrawer(Gravity.START);

                break;
            case R.id.declare_addicon://扫一扫
                // Both title-bar add icons open the same popup, anchored at the icon that was
                // tapped.
                Scan(v);
                break;
            case R.id.edu_addicon:
                Scan(v);
                break;
            case R.id.changepwd://修改密码
                startActivity(new Intent(this, SetChangePwdActivity.class));
                break;
            case R.id.gesturelock://手势密码
                //判断是否有手势密码
                if (gesture.equals("0") || gesture == null || gesture.isEmpty()) {
                    //如果用户未设置过手势密码  则设置手势密码
                    intent = new Intent(this, SetGestureLockActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } else if (gesture.equals("1")) {
                    //修改手势密码
                    intent = new Intent(this, ModifyGestureActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                break;
            case R.id.setface://人脸设置
                // The face setting and business-point entries only show a "coming soon" toast.
                showShortToast("此功能即将开通，敬请期待");
                break;
            case R.id.business_circle://业务代办受理点
                ToastUtil.makeShortToast(this, "此功能即将开通，敬请期待。");
                break;
            case R.id.about://关于
                intent = new Intent(MainActivity.this, AboutActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case R.id.privacypolicy://隐私协议
                // The type extra "2" is passed to PrivacyPolicyActivity, which reads it there.
                startActivity(new Intent(this, PrivacyPolicyActivity.class).putExtra("type", "2"));
                break;
            case R.id.agreement://服务协议
                startActivity(new Intent(this, ServiceAgreementActivity.class));
                break;
            case R.id.back://侧滑栏返回
                drawerLayout.closeDrawer(Gravity.START);

                break;
            case R.id.xxxg://信息修改
                startActivity(new Intent(this, UpdateRegistrationActivity.class));
                break;
            case R.id.quit:
                // The drawer's logout goes through the same confirmation dialog as the popup's
                // quit item.
                exit();
                break;
            case R.id.MdskmLine://我的收款码
                startActivity(new Intent(this, MyCodeActivity.class));
                break;
        }
    }

    /**
     * Description 扫一扫
     */
    public void Scan(View view) {
        // Inflated with no parent, so the popup uses its own WRAP_CONTENT size. The final true
        // argument makes the popup focusable.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_main_select, null);
        //      新建弹窗容器
        final PopupWindow popupWindow = new PopupWindow(contentView, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, true);
// 获取view在屏幕上的坐标
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);// [x, y]
// 放在view下方
        popupWindow.showAtLocation(view, Gravity.TOP, viewLocation[0], viewLocation[1] + view.getHeight() * 4 / 3);
        popupWindow.setTouchable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAsDropDown(view);
        //扫一扫
        LinearLayout tv_richscan = (LinearLayout) contentView.findViewById(R.id.tv_richscan);
        //关于
        LinearLayout tv_about = (LinearLayout) contentView.findViewById(R.id.tv_about);
        //退出
        LinearLayout tv_quit = (LinearLayout) contentView.findViewById(R.id.tv_quit);

        //扫一扫图标
        TextView scan_icon = (TextView) contentView.findViewById(R.id.tv_right_scan);
        //关于图标
        TextView about_icon = (TextView) contentView.findViewById(R.id.tv_right_about);
        //退出图标
        TextView quit_icon = (TextView) contentView.findViewById(R.id.tv_right_quit);

        //字体材质
        Typeface typeface = Typeface.createFromAsset(getAssets(), "iconfont.ttf");
        //字体
        scan_icon.setTypeface(typeface);
        about_icon.setTypeface(typeface);
        quit_icon.setTypeface(typeface);

        //扫一扫
        tv_richscan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each popup action starts its own screen (or the logout flow) and then dismisses
                // the popup so it does not stay over the next screen.
                Intent intent = new Intent(MainActivity.this, CaptureActivity.class);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        //关于
        tv_about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, AboutActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        //退出
        tv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // exit only shows a dialog, so the popup is dismissed right away, whether or not
                // the user confirms.
                exit();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Description 退出登录
     */
    private void exit() {
        TipsDialog mTipsDialog = new TipsDialog(this);
        // Nothing happens unless the user confirms; a negative answer leaves the session and the
        // screen as they are.
        mTipsDialog.showCallBack("提示", "您确定退出登录？", new TipsDialog.OnConfirmListner() {
            @Override
            public void onConfirm(boolean isOk) {
                if (isOk) {
                    // Saving null clears the stored member, so the next read through StoreMember
                    // has no logged-in user.
                    StoreMember.getInstance().saveMember(MainActivity.this, null);
                    isQuit = true;
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes every activity in the task, so
                    // Back from the login screen cannot return to this screen or any screen under
                    // it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The MapView does not watch the activity lifecycle, so pause, resume and destroy are
        // passed on to it by hand.
        mapview.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapview.onDestroy();
        //销毁定位客户端，同时销毁本地定位服务。
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }

    }

}
