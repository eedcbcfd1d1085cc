/*
 * Checks that DeclareMyCertificateActivity loads the certificate page matching its "type" extra
 * for the logged-in driver. For each type it builds the activity with the extra and reads the URL
 * the WebView last loaded. It then fetches that URL and checks the page body for the expected
 * text.
 */
package com.oa.android.rf.taxihome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.oa.android.rf.taxihome.activity.DeclareMyCertificateActivity;
import com.oa.android.rf.taxihome.net.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.StandInServer;

/** My certificates: types "1", "2" and "3" open his 从业资格证, 道路运输证 and 经营许可证 pages. */
@RunWith(RobolectricTestRunner.class)
public class DeclareMyCertificateActivityTest {

    @Test
    public void eachTypeLoadsHisPage() throws Exception {
        StandInServer.start();
        DriverQueryTest.login("320102199001011234", "张师傅");
        // Each row is {type extra, page name in the URL, text the page must contain}. Type "3"
        // expects the no-certificate message.
        String[][] pages = {{"1", "cy", "苏从320100000001"}, {"2", "dl", "苏运320100000123"}, {"3", "xk", "未查询到证件信息"}};
        for (String[] page : pages) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeclareMyCertificateActivity.class).putExtra("type", page[0]);
            WebView webView = Robolectric.buildActivity(DeclareMyCertificateActivity.class, intent).setup().get().findViewById(R.id.webView);
            String url = shadowOf(webView).getLastLoadedUrl();
            // The URL is Constant.BASE_Zj + "idinformation/" + page name + ".html?SfZh=" + the
            // logged-in ID. For example, type "2" gives "idinformation/dl.html?SfZh=..." after the
            // base.
            assertEquals(Constant.BASE_Zj + "idinformation/" + page[1] + ".html?SfZh=320102199001011234", url);
            // The page body is read over a plain connection to confirm what that URL serves;
            // try-with-resources closes the stream.
            try (InputStream in = new URL(url).openStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(page[2]));
            }
        }
    }
}
