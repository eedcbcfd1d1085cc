/*
 * Exercises the invoice record list, its detail screen and the invoice image viewer. The list
 * starts with 5 rows and load more brings it to 9; each row opens InvoiceRecordDetailActivity.
 * From a detail, make_pic opens ImageViewActivity, which loads the invoice picture and can save it
 * as a PNG under the app's external Pictures directory.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.oa.android.rf.taxihome.activity.ImageViewActivity;
import com.oa.android.rf.taxihome.activity.InvoiceRecordDetailActivity;
import com.oa.android.rf.taxihome.activity.InvoiceRecordListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import javax.imageio.ImageIO;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class InvoiceRecordListActivityTest {

    @Test
    public void recordsOpenTheirDetailAndTheInvoiceImage() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // 申请发票's 开票记录 starts it with no extras
        InvoiceRecordListActivity records = Robolectric.buildActivity(InvoiceRecordListActivity.class,
                new Intent(app, InvoiceRecordListActivity.class)).setup().get();
        ListView list = records.findViewById(R.id.listView);
        SwipeToLoadLayout swipe = records.findViewById(R.id.swipeToLoadLayout);
        // The counts are asserted right after each gesture with no wait, so the pages must be in
        // place by then.
        assertEquals(5, list.getCount());
        swipe.setLoadingMore(true);
        assertEquals(9, list.getCount());

        // a row of the second page is a company invoice: its tax number shows
        shadowOf(list).populateItems();
        // Position 6 lies in the second page, which exists only after load more; that record is a
        // company invoice, so the tax number row shows.
        list.performItemClick(list.getChildAt(6), 6, 6);
        InvoiceRecordDetailActivity detail = Robolectric.buildActivity(InvoiceRecordDetailActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        assertEquals("企业", text(detail, R.id.tv_fpttlx));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_sh).getVisibility());
        assertEquals("28元", text(detail, R.id.tv_fpje));
        swipe.setRefreshing(true);
        // Refresh drops the second page and returns the list to its first 5 rows.
        assertEquals(5, list.getCount());
        list.performItemClick(list.getChildAt(0), 0, 0);
        detail = Robolectric.buildActivity(InvoiceRecordDetailActivity.class, shadowOf(records).getNextStartedActivity()).setup().get();
        assertEquals("个人", text(detail, R.id.tv_fpttlx));
        // A personal invoice hides the tax row with GONE, so it takes no space.
        assertEquals(View.GONE, detail.findViewById(R.id.rl_sh).getVisibility());

        click(detail.findViewById(R.id.make_pic));
        Intent show = shadowOf(detail).getNextStartedActivity();
        ImageViewActivity image = Robolectric.buildActivity(ImageViewActivity.class, show).setup().get();
        assertEquals("电子发票", text(image, R.id.tv_title));
        ImageView photo = image.findViewById(R.id.imageView);
        Wait.until(() -> photo.getDrawable() != null);
        assertEquals(320, photo.getDrawable().getIntrinsicWidth());

        click(image.findViewById(R.id.tv_down));
        // The saved file is expected in the external Pictures directory under this name, and the
        // toast echoes its absolute path.
        File saved = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "B4B56807-0B35-480E-9D5B-E534CA9FBE7B.png");
        Wait.until(() -> ("图片已保存到" + saved.getAbsolutePath()).equals(ShadowToast.getTextOfLatestToast()));
        // ImageIO reads the saved file from disk, so this checks the bytes written rather than the
        // ImageView.
        assertEquals(200, ImageIO.read(saved).getHeight());
    }

}
