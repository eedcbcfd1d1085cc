/*
 * Collects a feedback entry made of a type picked from a list loaded from the server, free text
 * and at most one image, and posts it as a multipart request. On start, initData loads the type
 * options into a list view whose visibility OnClick toggles, and tapping a row copies its param1
 * into the type field and hides the list. Tapping the add cell of the image grid checks the camera
 * permission on Android 6.0 and later, then opens a bottom dialog whose buttons start the camera
 * or the gallery; both return through onActivityResult, which replaces selectList and refreshes
 * the grid. Submit checks that type and content are filled, then sends them with the first
 * selected image and the user's card id. onDestroy cancels both network calls and dismisses the
 * loading dialog.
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
import android.view.Window;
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

public class ServiceFeedbackActivity extends BaseActivity {

    /**
     * Request for the feedback type list, kept so cancelNet can cancel it when the screen is
     * destroyed.
     */
    private Call<BaseEntity<List<SysParamBean>>> SelectCall;

    /**
     * Submit request, kept for the same cancellation in cancelNet.
     */
    private Call<BaseEntity> SubmitCall;

    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.tv_select)
    TextView select;
    @BindView(R.id.query_fklx)
    TextView fklx;
    @BindView(R.id.fklx_listview)
    ListViewForScrollView mFklxListView;
    /**
     * Tracks whether the type list view is shown; the select_fklx click flips it and a row tap
     * sets it back to false.
     */
    private boolean isFkLxOpen = false;

    /**
     * Images returned by the picker; onActivityResult swaps in a new list object each time, and
     * sumbit reads only its first entry.
     */
    private ArrayList<LocalMedia> selectList = new ArrayList<>();

    @BindView(R.id.tv_fknr)
    EditText fknr;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    private GridImageAdapter adapter;
    /**
     * Limit of one image given to both the grid adapter and the picker builders.
     */
    private int maxSelectNum = 1;

    static final String[] CAMERA_PERMISSION = new String[]{Manifest.permission.CAMERA};//要申请的权限
    private PermissionsChecker permissionsChecker;//权限检测器
    /**
     * Request code that onRequestPermissionsResult checks before treating a grant as the camera
     * permission.
     */
    private int PERMISSION_REQUEST_CODE = 20;

    private CysqLbAdapter cysqLbAdapter;

    /**
     * Type options from the server; each successful load appends with addAll, and the row click
     * reads it by position.
     */
    private List<SysParamBean> feedbackList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_feed_back;
    }

    /**
     * Sets up a four-column grid for image thumbnails backed by selectList and capped at
     * maxSelectNum, and makes tapping a thumbnail open a preview.
     */
    @Override
    protected void initView() {
        titleName.setText("意见反馈");
        select.setText("反馈记录");

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // The size check guards the get below, which uses position directly as an index
                // into selectList.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // pictureToVideo turns the stored mime string into the library's image, video
                    // or audio constant, which chooses the preview; any other value does nothing.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(ServiceFeedbackActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(ServiceFeedbackActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(ServiceFeedbackActivity.this).externalPictureAudio(media.getPath());
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void delOnClick(int position) {
            }
        });
    }

    //添加图片回调
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            // Runtime permissions exist only from Android 6.0 (M); on older versions the picker
            // dialog opens straight away.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //没有权限，先获取权限
                permissionsChecker = new PermissionsChecker(ServiceFeedbackActivity.this);
                // When the checker reports the camera permission lacking, a request is sent and
                // its answer arrives in onRequestPermissionsResult; otherwise the picker dialog
                // opens.
                boolean lacksPermission = permissionsChecker.lacksPermissions(ServiceFeedbackActivity.this,
                        CAMERA_PERMISSION);
                if (lacksPermission) {//有权限没有通过，需要申请
                    requestPermissions(CAMERA_PERMISSION);
                } else {
                    //说明权限都已经通过，可以做你想做的事情去
                    showDialog();
                }
            } else {
                //这个说明系统版本在6.0之下，不需要动态获取权限。
                showDialog();
            }
        }
    };

    /**
     * Sends the request with PERMISSION_REQUEST_CODE so the result callback can match it.
     */
    private void requestPermissions(String... permissions) {
        ActivityCompat.requestPermissions(this, permissions,
                PERMISSION_REQUEST_CODE);
    }

    private void takePhoto() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    @SuppressLint("NewApi")
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request uses this code, so a granted answer leads to the photo chooser.
        // For a refusal or any other code, "欣然接受" asks again and "残忍拒绝" closes the screen.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showDialog();
        } else {
            // Only grantResults[0] is checked, which matches the single CAMERA_PERMISSION entry;
            // an empty result array also lands in this dialog.
            new AlertDialog.Builder(ServiceFeedbackActivity.this, android.R.style.Theme_Material_Dialog_Alert)
                    .setTitle("提示")
                    .setMessage("请授权相关权限哦~")
                    .setNegativeButton("欣然接受", (dialogInterface, i) -> requestPermissions(CAMERA_PERMISSION))
                    .setPositiveButton("残忍拒绝", (dialogInterface, i) -> finish()).create().show();
        }
    }

    /**
     * The camera and gallery pickers both use PictureConfig.CHOOSE_REQUEST, so one branch serves
     * them; a cancelled picker returns a code other than RESULT_OK and leaves selectList as it
     * was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The result replaces selectList instead of adding to it, so a new pick replaces
                // the earlier image; setList is called again because selectList is now a different
                // object.
                selectList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initData(Bundle bundle) {
        getSelectData();
    }

    /**
     * Shows the loading dialog, then asynchronously requests the options for the key "adviceType";
     * the callback closes the dialog before its isAlive check, so the dialog is not left showing
     * when the result arrives after the screen is gone.
     */
    private void getSelectData() {
        showLodingDialog();
        SelectCall = Retrofit.getApi(this).getFeedSelect("adviceType");
        SelectCall.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<List<SysParamBean>>>() {
            @Override
            public void onResult(boolean success, BaseEntity<List<SysParamBean>> response, String msg) throws JSONException {
                closeLodingDialog();
                if (!isAlive()) return;
                if (success) {
                    // A successful response without data adds no rows, so the type list stays
                    // empty.
                    if (response.getData() == null) {
                        return;
                    }
                    feedbackList.addAll(response.getData());
                    // Each load builds a new adapter and row listener over the same feedbackList.
                    cysqLbAdapter = new CysqLbAdapter(context, feedbackList, "param");
                    mFklxListView.setAdapter(cysqLbAdapter);
                    mFklxListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                            // The row index i indexes feedbackList directly; the param1 text shown
                            // here is what sumbit later sends as adviceType.
                            fklx.setText(feedbackList.get(i).getParam1());
                            isFkLxOpen = false;
                            mFklxListView.setVisibility(View.GONE);
                        }
                    });
                    cysqLbAdapter.notifyDataSetChanged();

                } else {
                    showShortToast(msg);
                }
            }
        }));
    }

    /**
     * Views of the latest picker dialog; each showDialog call overwrites them, and
     * ItemClickListener compares the clicked view against them by identity.
     */
    private Button takePhoto;
    private Button selectPhoto;
    private Button cancle;
    private Dialog dialog;

    /**
     * Inflates the take_photo layout into a dialog anchored to the bottom of the screen and
     * stretched to the display width, then gives each of its three buttons a listener.
     */
    public void showDialog() {
        dialog = new Dialog(ServiceFeedbackActivity.this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.take_photo, null);
        takePhoto = (Button) inflate.findViewById(R.id.take_photo_button);
        selectPhoto = (Button) inflate.findViewById(R.id.select_photo);
        cancle = (Button) inflate.findViewById(R.id.cancle);
        dialog = new Dialog(ServiceFeedbackActivity.this, R.style.LodingDialog);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        Display d = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = d.getWidth(); // 宽度
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        takePhoto.setOnClickListener(new ItemClickListener());
        selectPhoto.setOnClickListener(new ItemClickListener());
        cancle.setOnClickListener(new ItemClickListener());
    }

    /**
     * Dispatches by comparing the clicked view with the buttons saved by the latest showDialog;
     * every branch dismisses the dialog, and the two picker branches start single-choice image
     * picking whose result comes back through onActivityResult.
     */
    class ItemClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v == cancle) {
                dialog.dismiss();
            }
            if (v == takePhoto) {
                dialog.dismiss();

                // 进入相机
                PictureSelector.create(ServiceFeedbackActivity.this)
                        .openCamera(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                        .isGif(false)// 是否显示gif图片
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }
            if (v == selectPhoto) {
                dialog.dismiss();
                // 进入相册
                PictureSelector.create(ServiceFeedbackActivity.this)
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .isCamera(false)// 是否显示拍照按钮
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                        .isGif(false)// 是否显示gif图片
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }
        }
    }

    /**
     * One handler for four views: back closes the screen, select_fklx toggles the type list,
     * tv_select opens the record list with type "Feedback", and submit checks the input before
     * sending.
     */
    @OnClick({R.id.back, R.id.select_fklx, R.id.tv_select, R.id.submit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.select_fklx:
                if (isFkLxOpen) {
                    mFklxListView.setVisibility(View.GONE);
                    isFkLxOpen = false;
                } else {
                    mFklxListView.setVisibility(View.VISIBLE);
                    isFkLxOpen = true;
                }
                break;
            case R.id.tv_select:
                Intent intent = new Intent(this, ServiceGpsRepairsAndFeedBackListActivity.class);
                intent.putExtra("type", "Feedback");
                startActivity(intent);
                break;

            case R.id.submit:
                // Both checks compare only against the empty string, so input made only of spaces
                // passes.
                if (fklx.getText().toString().equals("")) {
                    showShortToast("请选择反馈类型！");
                    return;
                }
                if (fknr.getText().toString().equals("")) {
                    showShortToast("请填写反馈内容！");
                    return;
                }
                sumbit();
                break;

        }
    }


    /**
     * Builds the multipart upload from selectList's first entry and a text map of type, content
     * and creator, then posts it; on success a tip dialog is shown and confirming it closes the
     * screen.
     */
    private void sumbit() {
        showLodingDialog();
        // 没有选择图片时不上传文件部分
        MultipartBody.Part imgFileBody = null;
        if (selectList != null && selectList.size() > 0) {
            // Only index 0 is read, matching the one-image limit given to the picker.
            String filePath = selectList.get(0).getPath();
            if (!TextUtils.isEmpty(filePath)) {
                File imgFile = new File(filePath);
                RequestBody imgRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
                // The file is sent under the form field "files" with its full path as the file
                // name.
                imgFileBody = MultipartBody.Part.createFormData("files", filePath, imgRequestBody);
            } else {
                imgFileBody = MultipartBody.Part.createFormData("", "");
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("adviceType", fklx.getText().toString());
        map.put("adviceContent", fknr.getText().toString());
        map.put("creator", user.getCard_id());

        SubmitCall = Retrofit.getApi(this).FeedSubmit(imgFileBody, map);
        SubmitCall.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity>() {
            @Override
            public void onResult(boolean success, BaseEntity response, String msg) throws JSONException {
                closeLodingDialog();
                if (!isAlive()) return;
                if (success) {

                    TipsDialog dialog = new TipsDialog(context);
                    dialog.show("提示", "数据提交成功", new TipsDialog.OnConfirmListner() {
                        @Override
                        public void onConfirm(boolean stillShow) {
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
    public void onDestroy() {
        super.onDestroy();
        cancelNet();
    }

    /**
     * Called from onDestroy; it dismisses a loading dialog that is still showing and cancels each
     * call that was enqueued, leaving calls that never started alone.
     */
    private void cancelNet() {
        if (lodingDialog != null && lodingDialog.isShowing()) {
            lodingDialog.dismiss();
        }
        if (SelectCall != null && SelectCall.isExecuted()) {
            SelectCall.cancel();
        }
        if (SubmitCall != null && SubmitCall.isExecuted()) {
            SubmitCall.cancel();
        }
    }
}
