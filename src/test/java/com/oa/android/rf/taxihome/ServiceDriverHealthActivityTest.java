package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.ServiceFeedbackActivityTest.addPicture;
import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.ServiceFeedbackActivityTest.open;
import static com.oa.android.rf.taxihome.ServiceFeedbackActivityTest.submitAndConfirm;
import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.oa.android.rf.taxihome.activity.ServiceDriverHealthActivity;
import com.oa.android.rf.taxihome.net.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceDriverHealthActivityTest {

    @Before
    public void logIn() throws Exception {
        new ServiceFeedbackActivityTest().logIn();
    }

    @Test
    public void healthReportIsSentWithItsCompressedPhoto() throws Exception {
        ServiceDriverHealthActivity form = open(ServiceDriverHealthActivity.class);
        assertEquals("张师傅", text(form, R.id.tv_name));
        assertEquals("13800000000", text(form, R.id.tv_lxdh));
        click(form, R.id.submit);
        assertEquals("请选择当前是否在郑州？", ShadowToast.getTextOfLatestToast());

        click(form, R.id.yes_button1);
        assertEquals(View.VISIBLE, form.findViewById(R.id.Line1).getVisibility());
        ((EditText) form.findViewById(R.id.tv_address1)).setText("河南省郑州市金水区");
        for (int id : new int[]{R.id.no_button2, R.id.no_button3, R.id.no_button4, R.id.no_button5}) {
            click(form, id);
        }
        addPicture(form, 0);
        submitAndConfirm(form, "数据提交成功");

        JsonObject stored = StandInServer.find("healthReports", "creator", ServiceFeedbackActivityTest.CARD);
        assertEquals("河南省郑州市金水区", stored.get("addrLocal").getAsString());
        assertTrue(stored.get("isLocal").getAsBoolean());
        assertFalse(stored.get("isLeave").getAsBoolean() || stored.get("isAck").getAsBoolean());
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        try (InputStream photo = new URL(Constant.BASE_URL + "taxihome-biz/image/" + stored.get("url").getAsString()).openStream()) {
            BitmapFactory.decodeStream(photo, null, size);
        }
        // the picker's 1600 x 1200 picture, brought down by the first gear
        assertEquals(1280, size.outWidth);
        assertEquals(960, size.outHeight);
    }
}
