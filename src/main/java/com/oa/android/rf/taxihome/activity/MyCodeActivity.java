/*
 * Shows two payment QR codes that encode the same fixed URL. initData starts two background
 * threads, and each renders a 550 by 550 code with its own centre icon into a timestamped jpg
 * under the app's files directory. When rendering succeeds, the file is decoded on the UI thread
 * into the matching ImageView. getFileRoot picks external app storage when it is mounted and falls
 * back to internal storage.
 */
package com.oa.android.rf.taxihome.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.utils.QRCodeUtil;

import java.io.File;

/*
* 我的二维码
* */
public class MyCodeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.iv_wximage)
    ImageView iv_wximage;
    @BindView(R.id.iv_zfbimage)
    ImageView iv_zfbimage;
    private String share_url;
    @Override
    protected int getContentView() {
        return R.layout.activity_my_code;
    }

    @Override
    protected void initView() {
        titleName.setText("我的收款码");
    }

    @Override
    protected void initData(Bundle bundle) {
        // Both codes encode this same URL; only the centre icon differs.
        share_url = "http://www.payee.example/index/index.asp";
        generateWxCode();
        generateZfbCode();


    }

    private void generateWxCode() {

        // The qr_wx_ and qr_zfb_ prefixes keep the two files apart even when both names get the
        // same millisecond.
        final String qrCodeFilePath = getFileRoot(this) + File.separator
                + "qr_wx_" + System.currentTimeMillis() + ".jpg";

        new Thread(new Runnable() {

            @Override
            public void run() {
                // This runs off the main thread, and the logo bitmap is also decoded from
                // resources here.
                boolean success = QRCodeUtil.createQRImage(share_url, 550, 550,
                        BitmapFactory.decodeResource(MyCodeActivity.this.getResources(), R.mipmap.wxicon), qrCodeFilePath);
                // When createQRImage reports failure, the image view keeps whatever the layout
                // gave it.
                if (success) {
                    MyCodeActivity.this.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            // The bitmap is read back from the written file rather than passed
                            // over in memory.
                            Bitmap bitmap = BitmapFactory.decodeFile(qrCodeFilePath);
                            iv_wximage.setImageBitmap(bitmap);
                        }
                    });

                }
            }
        }).start();
    }
    private void generateZfbCode() {

        final String qrCodeFilePath = getFileRoot(this) + File.separator
                + "qr_zfb_" + System.currentTimeMillis() + ".jpg";

        new Thread(new Runnable() {

            @Override
            public void run() {
                boolean success = QRCodeUtil.createQRImage(share_url, 550, 550,
                        BitmapFactory.decodeResource(MyCodeActivity.this.getResources(), R.mipmap.zfbicon), qrCodeFilePath);
                if (success) {
                    MyCodeActivity.this.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            Bitmap bitmap = BitmapFactory.decodeFile(qrCodeFilePath);
                            iv_zfbimage.setImageBitmap(bitmap);
                        }
                    });

                }
            }
        }).start();
    }


    private String getFileRoot(Context context) {
        // getExternalFilesDir can return null even when storage is mounted, hence the second
        // check; unmounted storage goes straight to getFilesDir.
        if(Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)){
            File external= context.getExternalFilesDir(null);
            if(external!=null){
                return external.getAbsolutePath();
            }
        }

        return context.getFilesDir().getAbsolutePath();
    }
    @OnClick({R.id.back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }


}
