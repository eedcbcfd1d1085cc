/*
 * Opens MyCodeActivity for a logged-in driver and waits until both payment code images are shown.
 * It then finds the single saved .jpg for each of the prefixes "qr_wx_" and "qr_zfb_", in either
 * the external files directory or the internal files directory, whichever holds it. Each image is
 * decoded as a 550-pixel square, and ZXing reads its QR code, which must carry the same address
 * for both codes.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.oa.android.rf.taxihome.activity.MyCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyCodeActivityTest {

    @Test
    public void writesAndShowsBothPaymentCodes() throws Exception {
        DriverCheckListActivityTest.logIn(DriverCheckListActivityTest.CARD);
        MyCodeActivity screen = Robolectric.buildActivity(MyCodeActivity.class).setup().get();
        ImageView wx = screen.findViewById(R.id.iv_wximage);
        ImageView zfb = screen.findViewById(R.id.iv_zfbimage);
        Wait.until(() -> wx.getDrawable() != null && zfb.getDrawable() != null);
        assertEquals("我的收款码", text(screen, R.id.tv_title));
        for (String prefix : new String[]{"qr_wx_", "qr_zfb_"}) {
            // in external storage when it is mounted, else in the app's files
            List<File> files = new ArrayList<>();
            for (File dir : new File[]{screen.getExternalFilesDir(null), screen.getFilesDir()}) {
                // Only names that match the prefix and end in ".jpg" count, and across both
                // directories exactly one must match.
                files.addAll(Arrays.asList(dir.listFiles((d, name) -> name.startsWith(prefix) && name.endsWith(".jpg"))));
            }
            assertEquals(1, files.size());
            Bitmap image = BitmapFactory.decodeFile(files.get(0).getPath());
            assertEquals(550, image.getWidth());
            // The pixel array holds one int per pixel of a 550 by 550 image, 302,500 in all, read
            // row by row with a stride of 550.
            int[] pixels = new int[550 * 550];
            image.getPixels(pixels, 0, 550, 0, 0, 550, 550);
            // RGBLuminanceSource turns the ARGB pixels into brightness values, and HybridBinarizer
            // turns those into black and white before the QR reader decodes them.
            BinaryBitmap code = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(550, 550, pixels)));
            assertEquals("http://www.payee.example/index/index.asp", new QRCodeReader().decode(code).getText());
        }
    }
}
