/*
 * Shows an "about us" screen with the app version, a contact phone, QQ and email, and a support
 * line, plus actions to call, share an image through the Umeng share board, and check for updates.
 * initView fills the fixed text and applies the icon font. initData then starts the getAppInfo
 * request, whose callback writes the contact fields only while the activity is still alive. The
 * pending request is kept in a field so that onDestroy can cancel it. Tapping the phone row opens
 * a confirmation dialog that dials the number shown in tvCall, or asks for CALL_PHONE first when
 * it is not granted.
 */
package com.oa.android.rf.taxihome.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.AppBean;
import com.oa.android.rf.taxihome.dialog.TipsDialog;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.permission.PermissionsChecker;
import com.oa.android.rf.taxihome.utils.QRCodeUtil;
import com.oa.android.rf.taxihome.utils.SystemUtil;
import com.oa.android.rf.taxihome.utils.UpdateManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.File;
import java.util.Map;

import retrofit2.Call;

/** 关于我们 */
public class AboutActivity extends BaseActivity {

  /**
   * Built from the runtime class name and used as the log tag in the authorization callbacks.
   */
  private String TAG = getClass().getSimpleName();

  @BindView(R.id.tv_title)
  TextView titleName;

  @BindView(R.id.qCode)
  ImageView qCode;

  @BindView(R.id.sys_ver)
  TextView sysVer;

  @BindView(R.id.call)
  TextView tvCall;

  @BindView(R.id.tv_qq)
  TextView tvQQ;

  @BindView(R.id.tv_email)
  TextView tvEmail;

  @BindView(R.id.tv_callicon)
  TextView tvCallIcon;

  @BindView(R.id.tv_qqicon)
  TextView tvQQIcon;

  @BindView(R.id.tv_emailicon)
  TextView tvEmailIcon;

  @BindView(R.id.tv_ops)
  TextView tvOps;

  /**
   * Read by generateQCode as the content encoded into the QR image.
   */
  private String share_url;
  /**
   * Set on the UI thread once the QR file has been decoded; shareApp wraps whatever it holds at
   * that moment.
   */
  private Bitmap bitmap;
  /**
   * Kept so that cancelNet can stop the request if the screen is destroyed before it returns.
   */
  private Call<BaseEntity<AppBean>> appInfo;

  @Override
  protected void initView() {
    titleName.setText("关于我们");
    sysVer.setText(SystemUtil.getVersionName(this));
    //设置字体
    Typeface typeface = Typeface.createFromAsset(getAssets(), "iconfont.ttf");
    tvCallIcon.setTypeface(typeface);
    tvQQIcon.setTypeface(typeface);
    tvEmailIcon.setTypeface(typeface);
  }

  @Override
  protected void initData(Bundle bundle) {
    getAppInfo();
  }

  /** 获取应用信息（联系方式、技术支持） */
  private void getAppInfo() {
    // Assigned before enqueue so that cancelNet can reach the call even while it is still in
    // flight.
    appInfo = Retrofit.getApi(this).getAppInfo();
    appInfo.enqueue(
        new ApiCallBack<BaseEntity<AppBean>>(
            new ApiCall<BaseEntity<AppBean>>() {
              @Override
              public void onResult(boolean result, BaseEntity<AppBean> bean, String msg) {
                // The response can arrive after the activity has closed; the views are not touched
                // in that case.
                if (!isAlive()) return;
                if (result) {
                  // A success with no data leaves the layout's own text in place and shows no
                  // toast.
                  if (bean.getData() == null) return;

                  tvCall.setText(bean.getData().getTel());
                  tvQQ.setText(bean.getData().getQq());
                  tvEmail.setText(bean.getData().getMail());
                  tvOps.setText("技术支持：" + bean.getData().getOps());
                } else {
                  // On failure the message from the callback is shown as a toast, and the fields
                  // keep their current text.
                  showShortToast(msg);
                }
              }
            }));
  }

  @OnClick({
    R.id.back,
    R.id.call,
    R.id.share,
    R.id.update,
  })
  public void OnClick(View v) {
    // Dispatches on the id of the tapped view; only the four ids listed in the annotation reach
    // this method.
    switch (v.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.call:
        // The number is read from tvCall both for the prompt and on confirm. It is whatever
        // getAppInfo last wrote there, or the layout text if the request has not finished.
        TipsDialog tipsdialog = new TipsDialog(context);
        tipsdialog.showConsultingPhone(
            "提示",
            "直接拨打客服电话" + tvCall.getText().toString(),
            new TipsDialog.OnConfirmListner() {
              @Override
              public void onConfirm(boolean check) {
                // Dials only when the dialog reports a confirm; the number is read again at this
                // point rather than captured when the dialog opened.
                if (check) callPhone(tvCall.getText().toString());
              }
            });

        break;
      case R.id.share:
        shareApp();
        break;
      case R.id.update:
        updateSoftware();
        break;
    }
  }

  /**
   * Reports the share outcome to the user as a toast; onStart does nothing.
   */
  private UMShareListener umShareListener = new UMShareListener() {
    /**
     * 分享成功的回调
     * @param platform 平台类型
     */
    @Override
    public void onResult(SHARE_MEDIA platform) {
      Toast.makeText(AboutActivity.this,"分享成功",Toast.LENGTH_SHORT).show();
    }

    /**
     * 分享失败的回调
     * @param platform 平台类型
     * @param t 错误原因
     */
    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
      Toast.makeText(AboutActivity.this,"分享失败",Toast.LENGTH_SHORT).show();
    }

    /**
     * 分享取消的回调
     * @param platform 平台类型
     */
    @Override
    public void onCancel(SHARE_MEDIA platform) {
      Toast.makeText(AboutActivity.this,"分享取消",Toast.LENGTH_SHORT).show();
    }

    /**
     * 分享开始的回调
     * @param platform 平台类型
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {}
  };

  private void shareApp() {
    // The same UMImage is also set as its own thumbnail, so the preview and the shared image come
    // from one bitmap.
    UMImage image = new UMImage(AboutActivity.this, bitmap);//分享图片
    image.setThumb(image);
    // The board lists five platforms. Picking one starts a second ShareAction aimed only at that
    // platform, with the same image and listener; any other value falls through every branch and
    // nothing is shared.
    new ShareAction(AboutActivity.this)
        .setDisplayList(
            SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
        .setShareboardclickCallback(
            new ShareBoardlistener() {
              @Override
              public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                if (share_media == SHARE_MEDIA.QQ) {
                  new ShareAction(AboutActivity.this)
                      .setPlatform(SHARE_MEDIA.QQ)
                      .withMedia(image)
                      .setCallback(umShareListener)
                      .share();
                } else if (share_media == SHARE_MEDIA.WEIXIN) {
                  new ShareAction(AboutActivity.this)
                      .setPlatform(SHARE_MEDIA.WEIXIN)
                      .withMedia(image)
                      .setCallback(umShareListener)
                      .share();
                } else if (share_media == SHARE_MEDIA.QZONE) {
                  new ShareAction(AboutActivity.this)
                      .setPlatform(SHARE_MEDIA.QZONE)
                      .withMedia(image)
                      .setCallback(umShareListener)
                      .share();
                } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                  new ShareAction(AboutActivity.this)
                      .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                      .withMedia(image)
                      .setCallback(umShareListener)
                      .share();
                } else if (share_media == SHARE_MEDIA.SINA) {
                  new ShareAction(AboutActivity.this)
                      .setPlatform(SHARE_MEDIA.SINA)
                      .withMedia(image)
                      .setCallback(umShareListener)
                      .share();
                }
              }
            })
        .open();
  }

  /**
   * Permission results are not acted on, so after CALL_PHONE is granted nothing dials until the
   * user taps the number again and confirms.
   */
  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {}

  /**
   * Asks Umeng for the user's profile on the given platform and logs each stage of the flow. The
   * values that onComplete reads stay local to that callback.
   */
  private void authorization(final SHARE_MEDIA share_media) {
    UMShareAPI.get(this)
        .getPlatformInfo(
            this,
            share_media,
            new UMAuthListener() {
              @Override
              public void onStart(SHARE_MEDIA share_media) {
                Log.d(TAG, "onStart 授权开始");
              }

              @Override
              public void onComplete(
                  SHARE_MEDIA platform, int action, Map<String, String> data) {
                Log.d(TAG, "onComplete 授权完成");
                // Map.get returns null for any key the platform did not supply.
                String uid = data.get("uid");
                String openid = data.get("openid");
                String unionid = data.get("unionid");
                String access_token = data.get("access_token");
                String refresh_token = data.get("refresh_token");
                String expires_in = data.get("expires_in");
                String name = data.get("name");
                String gender = data.get("gender");
                String iconurl = data.get("iconurl");
              }

              @Override
              public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.d(TAG, "onError 授权失败");
              }

              @Override
              public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.d(TAG, "onCancel 授权取消");
              }
            });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Passes the result on so that Umeng can finish the share or authorization flows it started
    // from this activity.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  public void callPhone(String phoneNum) {
    // When CALL_PHONE is missing, the method requests it (runtime requests exist only from Android
    // 6.0) and returns without dialing.
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
        != PackageManager.PERMISSION_GRANTED) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        requestPermissions(new String[] {Manifest.permission.CALL_PHONE}, 111);
      }
      return;
    }

    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_CALL);
    // ACTION_CALL with a tel: URI places the call directly instead of opening the dialer.
    intent.setData(Uri.parse("tel:" + phoneNum));
    startActivity(intent);
  }

  private void generateQCode() {
    // The timestamp makes each file name unique, so every call writes a new file instead of
    // overwriting the last one.
    final String filePath = getFileRoot(this) + File.separator + "qr_" + System.currentTimeMillis() + ".jpg";

    // Encoding and writing the image run on a worker thread, and the decode and setImageBitmap are
    // posted back with runOnUiThread because views may only be touched on the UI thread.
    new Thread(
            new Runnable() {
              @Override
              public void run() {
                Bitmap logoBitmap =
                    BitmapFactory.decodeResource(getResources(), 0);
                boolean success =
                    QRCodeUtil.createQRImage(share_url, 600, 600, logoBitmap, filePath);
                // If encoding fails nothing is shown, and bitmap keeps whatever it held before.
                if (success) {
                  runOnUiThread(
                      new Runnable() {
                        @Override
                        public void run() {
                          bitmap = BitmapFactory.decodeFile(filePath);
                          qCode.setImageBitmap(bitmap);
                        }
                      });
                }
              }
            })
        .start();
  }

  /**
   * Uses the app-specific external directory when storage is mounted and getExternalFilesDir
   * returns a directory (it can return null). Otherwise it falls back to internal storage, so the
   * result always names a usable directory.
   */
  private String getFileRoot(Context context) {
    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
      File external = context.getExternalFilesDir(null);
      if (external != null) {
        return external.getAbsolutePath();
      }
    }
    return context.getFilesDir().getAbsolutePath();
  }

  private void updateSoftware() {
    String[] PERMISSIONS = {
      Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    PermissionsChecker.lacksPermissions(this, PERMISSIONS);

    UpdateManager updateManager = new UpdateManager(this, true);
    updateManager.checkUpdate();
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_about;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancelling also stops a late getAppInfo callback from running against a destroyed screen, in
    // addition to the isAlive check.
    cancelNet();
  }

  private void cancelNet() {
    // isExecuted is true once the call has been enqueued, so only a request that was actually
    // started is cancelled.
    if (appInfo != null && appInfo.isExecuted()) {
      appInfo.cancel();
    }
  }
}
