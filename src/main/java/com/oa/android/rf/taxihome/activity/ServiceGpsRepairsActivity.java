/*
 * Lets a driver file a GPS repair report: a plate number, a repair type picked from a
 * server-loaded list, and one photo, sent as a single multipart request. initView sets up a
 * one-slot image grid, and initData loads the repair types into a drop-down list that the
 * select_bxlx click toggles. Tapping the add slot checks the camera permission and then opens a
 * bottom dialog that launches PictureSelector for camera or gallery. The picker's result comes
 * back through onActivityResult into selectList, which the grid, the picker's preselection and the
 * upload all read. Submit checks the fields in order and uploads, and onDestroy cancels any
 * enqueued call.
 */
package com.oa.android.rf.taxihome.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.CysqLbAdapter;
import com.oa.android.rf.taxihome.adapter.GridImageAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.SysParamBean;
import com.oa.android.rf.taxihome.dialog.TipsDialog;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.permission.PermissionsChecker;
import com.oa.android.rf.taxihome.view.FullyGridLayoutManager;
import com.oa.android.rf.taxihome.view.ListViewForScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;

import retrofit2.Call;

public class ServiceGpsRepairsActivity extends BaseActivity{
    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.tv_select)
    TextView select;
    @BindView(R.id.tv_cph)
    EditText cph;//车牌号码
    @BindView(R.id.query_bxlx)
    TextView bxlx;//报修类型
    @BindView(R.id.bxlx_listview)
    ListViewForScrollView mBxlxListView;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    /**
     * Set to true when the select_bxlx click shows the type list, and back to false when that
     * click hides it or a type is picked.
     */
    private boolean isBxLxOpen = false;
    /**
     * The chosen images. onActivityResult swaps in a new list object, so it hands the new
     * reference to the adapter again, or the grid would keep showing the old list.
     */
    private ArrayList<LocalMedia> selectList = new ArrayList<>();
    /**
     * Caps both the grid slots and the picker at one image; sumbit uploads only element 0.
     */
    private int maxSelectNum = 1;
    /**
     * Matched in onRequestPermissionsResult to tell this app's camera request apart from other
     * results.
     */
    private int PERMISSION_REQUEST_CODE = 20;
    private GridImageAdapter adapter;
    /**
     * Holds only the camera permission; it is checked before the photo dialog opens and asked for
     * again from the refusal prompt.
     */
    static final String[] CAMERA_PERMISSION = new String[]{
            Manifest.permission.CAMERA,
    };
    private PermissionsChecker permissionsChecker; // 权限检测器
    private Dialog dialog;
    private Button takePhoto,selectPhoto,cancle;
    /**
     * Filled once by getSelectData. A tap's list position indexes straight into it to fetch the
     * chosen type's getCs1 text.
     */
    private List<SysParamBean> repairsList = new ArrayList<>();//报修类型
    private CysqLbAdapter cysqLbAdapter;
    /**
     * Both calls are kept in fields so that cancelNet can cancel them if they are still in flight
     * when the screen is destroyed.
     */
    private Call<BaseEntity<List<SysParamBean>>> SelectCall;
    private Call<BaseEntity> SubmitCall;

    @Override
    protected int getContentView() {
        return R.layout.activity_gps_repairs;
    }

    @Override
    protected void initView() {
        titleName.setText("GPS报修");
        select.setText("报修记录");

        // Four columns per row; with maxSelectNum at 1 the grid shows a single image or the add
        // slot.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // onAddPicClickListener is a field initialiser, so it is already assigned by the time
        // initView runs.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // position comes from the grid adapter and indexes selectList; the empty check
                // keeps taps away from get() when no image is chosen yet.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // pictureToVideo maps the stored MIME string to a PictureConfig type constant;
                    // an image opens the list preview, while video and audio play from the file
                    // path, and any other value does nothing.
                    switch (PictureMimeType.pictureToVideo(pictureType)) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(ServiceGpsRepairsActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(ServiceGpsRepairsActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(ServiceGpsRepairsActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }

            @Override
            public void delOnClick(int position) {

            }
        });
    }

    /**
     * 获取申请类型的接口
     */

    @Override
    protected void initData(Bundle bundle) {
        // Repair types are requested once, when the screen's data is set up, not on every resume.
        getSelectData();
    }

    /**
     * Requests the system parameters under the key "repairType", then fills the type list, builds
     * its adapter in "cs" mode and wires taps that copy the chosen type into bxlx and hide the
     * list.
     */
    private void getSelectData() {
        showLodingDialog();
        SelectCall = Retrofit.getApi(this).getRepairSelect("repairType");
        SelectCall.enqueue(new ApiCallBack<BaseEntity<List<SysParamBean>>>(new ApiCall<BaseEntity<List<SysParamBean>>>() {
            @Override
            public void onResult(boolean success, BaseEntity<List<SysParamBean>> data, String msg) throws JSONException {
                // The loading dialog is closed before the liveness check, so it is dismissed on
                // every outcome.
                closeLodingDialog();
                if (!isAlive()) {
                    return;
                }
                if (success){
                    // With no data the list gets no adapter, so opening the drop-down shows
                    // nothing to choose.
                    if (data.getData() == null) return;
                    repairsList.addAll(data.getData());
                    cysqLbAdapter = new CysqLbAdapter(context,repairsList,"cs");
                    mBxlxListView.setAdapter(cysqLbAdapter);
                    mBxlxListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The text set here is what sumbit sends as repairType, and a
                            // non-empty bxlx is what the submit check needs.
                            bxlx.setText(repairsList.get(position).getCs1());
                            isBxLxOpen = false;
                            mBxlxListView.setVisibility(View.GONE);

                        }
                    });
                    cysqLbAdapter.notifyDataSetChanged();
                }else {
                    showShortToast(msg);
                }
            }
        }));
    }

    //添加图片
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Runtime permissions exist only from Android 6.0 up; on older versions the camera
            // permission comes with the install, so the dialog opens at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//判断是android6.0以上的版本
                permissionsChecker = new PermissionsChecker(ServiceGpsRepairsActivity.this);
                // When the permission is missing, the dialog is not shown here;
                // onRequestPermissionsResult opens it if the user grants the request.
                if (PermissionsChecker.lacksPermissions(ServiceGpsRepairsActivity.this, CAMERA_PERMISSION)) {
                    requestPermissions(CAMERA_PERMISSION);//动态申请权限
                } else {
                    showDialog();
                }
            } else {
                showDialog();
            }
        }

    };

    /**
     * 动态申请
     */
    private void requestPermissions(String... permissions) {
        ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
    }

    /**
     * 打开相册
     */
    private void takePhoto() {
        // 进入相册
        PictureSelector.create(ServiceGpsRepairsActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A granted camera permission opens the photo chooser. A refusal or another code shows a
        // prompt that either re-requests the camera permission or closes the screen.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Only grantResults[0] is read because CAMERA_PERMISSION holds a single entry.
            showDialog();
        } else {
            new AlertDialog.Builder(ServiceGpsRepairsActivity.this, android.R.style.Theme_Material_Dialog_Alert)
                    .setTitle("提示")
                    .setMessage("请授权相关权限哦~")
                    .setNegativeButton("欣然接受", (dialogInterface, i) -> {
                        // Asking again leads back into this same callback, so the user can keep
                        // being prompted until they grant or pick the closing button.
                        requestPermissions(CAMERA_PERMISSION);
                    })
                    .setPositiveButton("残忍拒绝", (dialogInterface, i) -> finish())
                    .create()
                    .show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves selectList and the grid as they
        // were.
        switch (resultCode) {
            case RESULT_OK:
                if(requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // The picker's result replaces the whole selection rather than adding to it;
                    // with a maximum of 1, a new pick swaps out the old photo.
                    selectList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * 照相获取图片
     */
    public void showDialog() {
        dialog = new Dialog(ServiceGpsRepairsActivity.this);
        View view = LayoutInflater.from(ServiceGpsRepairsActivity.this).inflate(R.layout.take_photo, null);
        takePhoto = (Button) view.findViewById(R.id.take_photo_button);//拍照
        selectPhoto = (Button) view.findViewById(R.id.select_photo);//选择照片
        cancle = (Button) view.findViewById(R.id.cancle);//取消
        // The view inflated above becomes the content of a LodingDialog-styled dialog, placed at
        // the bottom and widened to the display's width so it spans the screen.
        dialog = new Dialog(ServiceGpsRepairsActivity.this, R.style.LodingDialog);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // Display.getWidth gives the screen width in pixels, so the dialog's window matches the
        // full screen width.
        p.width = d.getWidth();  //宽度
        dialog.getWindow().setAttributes(p);     //设置生效
        dialog.show();
        // onClick tells the three buttons apart by comparing the clicked view with the fields
        // filled just above, so these fields must be set before any click arrives.
        takePhoto.setOnClickListener(new ItemClickListener());
        selectPhoto.setOnClickListener(new ItemClickListener());
        cancle.setOnClickListener(new ItemClickListener());

    }

    /**
     * Every button closes the dialog first; the camera and gallery buttons then start
     * PictureSelector with CHOOSE_REQUEST, so both results end up in onActivityResult.
     */
    class ItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v == cancle) {
                dialog.dismiss();
            }
            if (v == takePhoto) {
                dialog.dismiss();
                // Captures one new image with the camera in single-select mode, with GIFs turned
                // off.
                PictureSelector.create(ServiceGpsRepairsActivity.this)
                        .openCamera(PictureMimeType.ofImage())//此处使用图片
                        .maxSelectNum(maxSelectNum)//最大选择数
                        .minSelectNum(1)//最小选择数
                        .selectionMode(PictureConfig.SINGLE)// SINGLE显示单选框 MULTIPLE显示多选框
                        .isGif(false)//是否选择gif格式
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }
            if (v == selectPhoto) {
                dialog.dismiss();
                // The gallery is opened with its in-gallery camera tile turned off
                // (isCamera(false)), since taking a photo has its own button.
                PictureSelector.create(ServiceGpsRepairsActivity.this)
                        .openGallery(PictureMimeType.ofImage())//展示为图片的类型
                        .isCamera(false)//设置多媒体文件来源
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .isGif(false)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the network work after the base teardown, so no callback keeps working on a
        // finished screen.
        cancelNet();
    }

    /**
     * isExecuted is true once a call has been enqueued, so only calls that were started get
     * cancelled.
     */
    private void cancelNet() {
        if (lodingDialog != null && lodingDialog.isShowing())
            lodingDialog.dismiss();

        if (SelectCall != null && SelectCall.isExecuted())
            SelectCall.cancel();

        if (SubmitCall != null && SubmitCall.isExecuted())
            SubmitCall.cancel();

    }

    /**
     * One handler serves four views; the binding class forwards each click here and the switch
     * picks the action by view id.
     */
    @OnClick({R.id.back, R.id.select_bxlx,R.id.submit,R.id.tv_select})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.select_bxlx:
                // Each tap flips between hiding and showing the type list, and isBxLxOpen is kept
                // in step with the list's visibility.
                if (isBxLxOpen){
                    mBxlxListView.setVisibility(View.GONE);
                    isBxLxOpen = false;
                }else{
                    mBxlxListView.setVisibility(View.VISIBLE);
                    isBxLxOpen = true;
                }
                break;
            case R.id.submit:
                // The checks run in order (plate, then type, then image); the first to fail shows
                // a toast and returns before any network call.
                if (cph.getText().toString().equals("")){
                    showShortToast("请输入车牌号！");
                    return;
                }
                if (bxlx.getText().toString().equals("")){
                    showShortToast("请选择报修类型！");
                    return;
                }
                if (selectList.equals("")||selectList.size()==0){
                    showShortToast("请上传图片！");
                    return;
                }
                sumbit();
                break;
            case R.id.tv_select:
                Intent intent = new Intent(this,ServiceGpsRepairsAndFeedBackListActivity.class);
                // "Repair" puts the record screen into repair mode, which picks its title,
                // adapter, request and detail screen.
                intent.putExtra("type","Repair");
                startActivity(intent);
                break;
        }
    }

    /**
     * 提交报修
     */
    private void sumbit() {
        // Builds the upload: the first image as a part named "files", plus form fields vehNo,
        // repairType and creator, which comes from the logged-in user's card id.
        showLodingDialog();
        MultipartBody.Part filePart = null;
        // Only element 0 is sent, which matches the one-image limit set by maxSelectNum.
        if (selectList != null && selectList.size() > 0) {
            String path = selectList.get(0).getPath();
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                // The whole file becomes the body with a multipart/form-data type, and the part's
                // filename is the full local path.
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                filePart = MultipartBody.Part.createFormData("files", path, requestFile);
            } else {
                // When the image has an empty path, a plain form part with an empty name and value
                // goes in place of the file.
                filePart = MultipartBody.Part.createFormData("", "");
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("vehNo",cph.getText().toString());
        map.put("repairType",bxlx.getText().toString());
        map.put("creator",user.getCard_id());
        SubmitCall = Retrofit.getApi(this).ReSubmit(filePart,map);
        SubmitCall.enqueue(new ApiCallBack<BaseEntity>(new ApiCall<BaseEntity>() {
            @Override
            public void onResult(boolean success, BaseEntity data, String msg) throws JSONException {
                closeLodingDialog();
                if (!isAlive()) {
                    return;
                }
                if (success){
                    // On success a tips dialog confirms the submission, and confirming it closes
                    // the screen.
                    new TipsDialog(context).show("提示", "数据提交成功", new TipsDialog.OnConfirmListner() {
                        @Override
                        public void onConfirm(boolean b) {
                            finish();
                        }
                    });
                }else{
                    showShortToast(msg);
                }
            }
        }));
    }
}
