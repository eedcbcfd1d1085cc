/*
 * Shows a driver health report form that is prefilled with the stored member's name, ID number and
 * phone. It gathers five yes/no answers, two addresses and one camera photo, and uploads them as a
 * multipart request. Each radio group's listener stores the chosen button's text and a matching
 * boolean. The submit click checks those texts, the first address and the photo list before
 * anything is sent. The photo is compressed first, and only the compression success callback calls
 * sumbit, which closes the activity once the user confirms success. Address fields are filled from
 * location fixes gated by searchType and isFirstLoc, with the client started in onStart, stopped
 * in onPause and released in onDestroy.
 */
package com.oa.android.rf.taxihome.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.GridImageAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.dialog.TipsDialog;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.permission.PermissionsChecker;
import com.oa.android.rf.taxihome.utils.StoreMember;
import com.oa.android.rf.taxihome.view.FullyGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;

import retrofit2.Call;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Uses user, context, showShortToast, showLodingDialog, closeLodingDialog, isAlive and getNow from
 * BaseActivity, none of which are declared here.
 */
public class ServiceDriverHealthActivity extends BaseActivity {

    @BindView(R.id.back)
    LinearLayout back;//返回上一级
    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.tv_name)
    TextView name;//姓名
    @BindView(R.id.tv_sfzh)
    TextView sfzh;//身份证号
    @BindView(R.id.tv_lxdh)
    TextView lxdh;//联系电话
    @NotEmpty(message = "请选择是否在郑州", sequence = 1)
    @Order(1)
    @BindView(R.id.group1)
    RadioGroup group1;
    @BindView(R.id.group2)
    RadioGroup group2;
    @BindView(R.id.group3)
    RadioGroup group3;
    @BindView(R.id.group4)
    RadioGroup group4;
    @BindView(R.id.group5)
    RadioGroup group5;
    @BindView(R.id.Line1)
    LinearLayout Line1;
    @BindView(R.id.Line2)
    LinearLayout Line2;
   @NotEmpty(message = "当前所在地不能为空", sequence = 1)
   @Order(1)
    @BindView(R.id.tv_address1)
    EditText address1;
    @BindView(R.id.tv_address2)
    EditText address2;
    @BindView(R.id.yes_button1)
    RadioButton yes_button1;
    @BindView(R.id.yes_button2)
    RadioButton yes_button2;
    @BindView(R.id.yes_button3)
    RadioButton yes_button3;
    @BindView(R.id.yes_button4)
    RadioButton yes_button4;
    @BindView(R.id.yes_button5)
    RadioButton yes_button5;
    @BindView(R.id.no_button1)
    RadioButton no_button1;
    @BindView(R.id.no_button2)
    RadioButton no_button2;
    @BindView(R.id.no_button3)
    RadioButton no_button3;
    @BindView(R.id.no_button4)
    RadioButton no_button4;
    @BindView(R.id.no_button5)
    RadioButton no_button5;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    //提交
    private Call<BaseEntity> SubmitCall;
    private GridImageAdapter adapter;
    /**
     * Text of the selected button in each of the five groups. Null means the question is still
     * unanswered, and the submit check uses this to find missing answers.
     */
    private String button1, button2, button3, button4, button5;
    /**
     * True when the matching group's chosen text is 是. The upload sends these flags rather than
     * the texts, so an unanswered group would read false, which the submit checks rule out first.
     */
    private boolean button11, button22, button33, button44, button55;
    /**
     * Photos picked so far. onActivityResult replaces the whole list, and only its first entry is
     * uploaded.
     */
    private ArrayList<LocalMedia> selectList = new ArrayList<>();
    /**
     * Limits both the adapter's grid and the camera picker to a single photo.
     */
    private int maxSelectNum = 1;
    private PermissionsChecker permissionsChecker;//判断权限类
    static final String[] CAMERA_PERMISSION = new String[]{
            Manifest.permission.CAMERA};//请求权限
    /**
     * Tag on the camera permission request. onRequestPermissionsResult acts only on results
     * carrying 20.
     */
    private int PERMISSION_REQUEST_CODE = 20;
    AMapLocationClient mLocationClient = null;
    /**
     * 定位参数
     */
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Which address field the next location fix fills: 1 for address1 and 2 for address2. The
     * starting -1 matches neither, so fixes before any relocate click fill nothing.
     */
    private int searchType = -1;
    /**
     * Lets only the first successful fix after a relocate click write an address. Each relocate
     * click sets it back to true, and the listener clears it.
     */
    private boolean isFirstLoc = true;

    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected void initView() {
        // user is inherited. The three labels show its stored details, and its ID number is later
        // sent as creator.
        user = StoreMember.getInstance().getMember(this);
        titleName.setText("司机健康上报");
        name.setText(user.getName());
        sfzh.setText(user.getCard_id());
        lxdh.setText(user.getTel());
        // Only builds the location client here. It is started in onStart, and with searchType
        // still -1 its fixes leave both address fields untouched.
        getCurrentLocationLatLng();
        getRecyclerView();
        setButton();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_service_driver_health;
    }

    public void getRecyclerView() {
        // 创建一个GridLayoutManager，每行显示4个图片
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against a tap on an empty list. The media type of the tapped entry picks
                // image, video or audio preview, and any other type does nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(ServiceDriverHealthActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(ServiceDriverHealthActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(ServiceDriverHealthActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }

            @Override
            public void delOnClick(int position) {

            }
        });
    }

    public void setButton() {

        // All five listeners follow one pattern: look up the checked button by id, keep its text,
        // and set the flag to whether that text equals 是. The first group also reveals Line1 and
        // moves focus into address1, whichever answer is chosen.
        group1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) ServiceDriverHealthActivity.this.findViewById(group.getCheckedRadioButtonId());
                button1 = rb.getText().toString();
                if (button1.equals("是")) {
                    button11 = true;
                } else {
                    button11 = false;
                }
                Line1.setVisibility(View.VISIBLE);
                address1.setFocusable(true);
                address1.setFocusableInTouchMode(true);
                address1.requestFocus();
            }
        });
        group2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) ServiceDriverHealthActivity.this.findViewById(group.getCheckedRadioButtonId());
                button2 = rb.getText().toString();
                if (button2.equals("是")) {
                    button22 = true;
                } else {
                    button22 = false;
                }
            }
        });
        group3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) ServiceDriverHealthActivity.this.findViewById(group.getCheckedRadioButtonId());
                button3 = rb.getText().toString();
                if (button3.equals("是")) {
                    button33 = true;
                } else {
                    button33 = false;
                }
            }
        });
        group4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) ServiceDriverHealthActivity.this.findViewById(group.getCheckedRadioButtonId());
                button4 = rb.getText().toString();
                if (button4.equals("是")) {
                    button44 = true;
                } else {
                    button44 = false;
                }
            }
        });
        group5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) ServiceDriverHealthActivity.this.findViewById(group.getCheckedRadioButtonId());
                button5 = rb.getText().toString();
                if (button5.equals("是")) {
                    button55 = true;
                } else {
                    button55 = false;
                }
            }
        });
    }

    /**
     * 选择图片
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            // Below Android 6.0 permissions are granted at install, so the check is skipped and
            // the camera opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0以上需要申请运行时权限
                permissionsChecker = new PermissionsChecker(ServiceDriverHealthActivity.this);
                // When the camera permission is missing, the request is sent and this click ends.
                // The camera is opened later from onRequestPermissionsResult.
                if (PermissionsChecker.lacksPermissions(ServiceDriverHealthActivity.this, CAMERA_PERMISSION)) {
                    requestPermissions(CAMERA_PERMISSION);
                    return;
                }
            }
            //已有权限，直接打开相机
            PictureSelector.create(ServiceDriverHealthActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .selectionMode(PictureConfig.SINGLE)
                    .isGif(false)
                    .minimumCompressSize(10)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    private void requestPermissions(String... permission) {
        ActivityCompat.requestPermissions(this, permission, PERMISSION_REQUEST_CODE);
    }

    @Override
    @SuppressLint("NewApi")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera is launched only once the permission is granted. A refusal shows the prompt
        // below.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //直接打开相机
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .selectionMode(PictureConfig.SINGLE)
                    .isGif(false)
                    .minimumCompressSize(10)// 小于10kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            // An empty grantResults, as when the request is interrupted, also lands here. The
            // negative button asks again, and the positive one closes the activity.
            new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert).setTitle("提示").setMessage("请授权相关权限哦~").setNegativeButton("欣然接受", (dialog, which) -> requestPermissions(CAMERA_PERMISSION)).setPositiveButton("残忍拒绝", (dialog, which) -> finish()).create().show();
        }
    }

    /**
     * 选择结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture returns a different result code, so the current photo list stays as
        // it was.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Replaces rather than appends, so a new capture discards the earlier photo. The
                // adapter is handed the new list object before it refreshes.
                selectList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.back, R.id.tv_reloaction1, R.id.tv_reloaction2, R.id.submit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.submit://提交
                // Checks run in form order and stop at the first gap, so only one toast shows at a
                // time. For example, with all answers given but no photo, only the photo prompt
                // appears. address2 is not checked and may be sent empty.
                if (button1 == null) {
                    showShortToast("请选择当前是否在郑州？");
                } else if (address1.getText().toString().equals("")) {
                    showShortToast("请填写当前所在地！");
                } else if (button2 == null) {
                    showShortToast("请选择最近14天是否离开过当前所在地？");
                } else if (button3 == null) {
                    showShortToast("请选择是否存在响应症状？");
                } else if (button4 == null) {
                    showShortToast("请选择是否接触过病人？");
                } else if (button5 == null) {
                    showShortToast("请选择是否有确诊病人？");
                } else if (selectList == null || selectList.size() == 0) {
                    showShortToast("请选择上传照片！");
                } else {
                    // Only the first photo is used, and the upload happens asynchronously after
                    // compression.
                    getFile(selectList.get(0).getPath());
                }
                break;
            case R.id.tv_reloaction1://重新定位
                // Marks address1 as the target and reopens the once-per-relocate gate. It then
                // builds a fresh client and starts it at once, because onStart does not run again
                // for a click.
                searchType = 1;
                isFirstLoc = true;
                getCurrentLocationLatLng();
                mLocationClient.startLocation();
                break;
            case R.id.tv_reloaction2://重新定位
                searchType = 2;
                isFirstLoc = true;
                getCurrentLocationLatLng();
                mLocationClient.startLocation();
                break;
        }
    }

    private void getFile(String path) {
        File file = new File(path);
        long size1 = file.length();
        // Compresses with gear 1. Submission continues only from onSuccess, so a compression error
        // leaves the form unsent and no loading dialog is shown.
        Luban.get(this).load(file).putGear(1).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                long size2 = file.length();
                // Logs the bytes saved by compression, which is the original length minus the
                // compressed length.
                Log.d("xys", size1 - size2 + "");
                sumbit(file);
            }

            @Override
            public void onError(Throwable e) {

            }
        }).launch();

    }

    /**
     * 提交数据
     */
    private void sumbit(File file) {
        showLodingDialog();
        // The compressed file becomes a part named file, with its full path used as the file name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part MBP = MultipartBody.Part.createFormData("file", file.getPath(), requestFile);
        // Field values are read when this runs, after compression, so edits made after tapping
        // submit but before compression finishes are included.
        Map<String, Object> maps = new HashMap<>();
        maps.put("addrLocal", address1.getText().toString());
        maps.put("isLocal", button11);
        maps.put("addrDest", address2.getText().toString());
        maps.put("isLeave", button22);
        maps.put("isSick", button33);
        maps.put("isTouch", button44);
        maps.put("isAck", button55);
        maps.put("creator", user.getCard_id());
        // getNow is inherited and supplies the creation time.
        maps.put("createTime", getNow());
        // Kept in SubmitCall so onDestroy can cancel it if the activity closes while the request
        // is in flight.
        SubmitCall = Retrofit.getApi(this).DirverHealthSubmit(MBP, maps);
        SubmitCall.enqueue(new ApiCallBack<BaseEntity>(new ApiCall<BaseEntity>() {
            @Override
            public void onResult(boolean isSuccess, BaseEntity data, String msg) throws JSONException {
                // The loading dialog is closed before the alive check, so it is dismissed even
                // when the activity has gone. Results for a closed activity are then dropped.
                closeLodingDialog();
                if (!isAlive()) {
                    return;
                }
                if (isSuccess) {
                    // On success the activity closes only after the user confirms the dialog. On
                    // failure the server message is toasted, and the form stays filled for another
                    // try.
                    new TipsDialog(context).show("提示", "数据提交成功", new TipsDialog.OnConfirmListner() {
                        @Override
                        public void onConfirm(boolean isConfirm) {
                            finish();
                        }
                    });
                } else {
                    showShortToast(msg);
                }
            }
        }));
    }

    /**
     * 定位结果回调
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null fix is ignored. A nonzero error code is only logged, so the address fields
            // stay as they were.
            if (location != null) {
                if (location.getErrorCode() == 0) {
                    // 定位类型
                    int LocationType = location.getLocationType();
                    // 纬度
                    double LG = location.getLatitude();
                    // 经度
                    double LON = location.getLongitude();
                    // Only the first successful fix after a relocate click writes; later fixes are
                    // ignored until the next click. The text is province, city and district joined
                    // with no separators, so with searchType 2 address2 receives that joined
                    // string.
                    if (isFirstLoc) {
                        isFirstLoc = false;
                        if (searchType == 1) {
                            address1.setText(location.getProvince() + "" + location.getCity() + "" + location.getDistrict());
                        } else if (searchType == 2) {
                            address2.setText(location.getProvince() + "" + location.getCity() + "" + location.getDistrict());
                        }
                    }
                    // 获取精度信息
                    float Accuracy = location.getAccuracy();
                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());

                }
            }
        }
    };

    /**
     * 获取经纬度
     */
    private void getCurrentLocationLatLng() {
        // Releasing the old client first leaves only one client delivering fixes. Each call
        // replaces mLocationClient and attaches the listener to the new client.
        if (mLocationClient != null) {
            // 释放上一次的定位客户端
            mLocationClient.onDestroy();
        }
        // 初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        // 设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Guarded because the client may not exist yet. Resuming restarts the most recently
        // created client, so its fixes are still gated by isFirstLoc and searchType.
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops updates while paused, and onStart restarts them.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending upload so its callback does no work on this closed activity.
        cancelNet();
        if (mLocationClient != null) {
            // This releases the location client. Each relocate click releases the one before and
            // starts a new one.
            mLocationClient.onDestroy();
        }
    }

    /***销毁***/
    private void cancelNet() {
        // isExecuted is true once enqueue has run, so a call that was never sent is left alone.
        if (SubmitCall != null && SubmitCall.isExecuted()) {
            SubmitCall.cancel();
        }
    }


}
