/*
 * Checks the first-run consent screen. Agreeing clears the isFirst flag in SPUtils and opens the
 * login page in a WebView; disagreeing leaves the flag set and just closes. The two links in the
 * consent text each start PrivacyPolicyActivity with a type of 1 or 2, and that type picks both
 * the title and the page loaded from Constant.BASE_URLH5.
 */
package com.oa.android.rf.taxihome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;

import com.oa.android.rf.taxihome.activity.GuideActivity;
import com.oa.android.rf.taxihome.activity.PrivacyPolicyActivity;
import com.oa.android.rf.taxihome.activity.WebViewActivity;
import com.oa.android.rf.taxihome.net.Constant;
import com.oa.android.rf.taxihome.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    private static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void agreeStoresConsentAndOpensTheLoginPage() {
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        // In this screen tv_tos is the agree control and tv_toa the disagree one, as the
        // assertions show.
        guide.findViewById(R.id.tv_tos).performClick();

        // The default is true, so this passes only if agreeing actually stored false.
        assertFalse(SPUtils.getInstance(guide).preferences.getBoolean("isFirst", true));
        assertTrue(guide.isFinishing());
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("type"));
        WebViewActivity web = open(WebViewActivity.class, next);
        // WebViewActivity with type "1" loads the H5 login route with item=1.
        assertEquals(Constant.BASE_URLH5 + "#/login?item=1", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void disagreeKeepsTheGuideUnpassedAndCloses() {
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        guide.findViewById(R.id.tv_toa).performClick();

        // The default is false here, so this passes only if the flag is actually stored as true,
        // not merely absent.
        assertTrue(SPUtils.getInstance(guide).preferences.getBoolean("isFirst", false));
        assertTrue(guide.isFinishing());
        assertEquals(null, shadowOf(guide).getNextStartedActivity());
    }

    @Test
    public void eachLinkOpensItsAgreementPage() {
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        Spanned text = (Spanned) guide.tv_nr.getText();
        // The consent text must carry exactly two ClickableSpans, in order: service agreement,
        // then privacy policy.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] pages = {"serviceagreement.html", "privacypolicy.html"};
        String[] titles = {"服务协议", "隐私政策"};
        for (int i = 0; i < 2; i++) {
            // Each span must cover exactly the bracketed title, brackets included.
            assertEquals("《" + titles[i] + "》", text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            // Calling onClick directly runs the link without locating the span on screen.
            links[i].onClick(guide.tv_nr);
            Intent intent = shadowOf(guide).getNextStartedActivity();
            // The type extra is the 1-based link index: "1" for the first link, "2" for the
            // second.
            assertEquals(String.valueOf(i + 1), intent.getStringExtra("type"));
            PrivacyPolicyActivity page = open(PrivacyPolicyActivity.class, intent);
            assertEquals(titles[i], page.titleName.getText().toString());
            WebView webView = page.webView;
            assertEquals(Constant.BASE_URLH5 + pages[i], shadowOf(webView).getLastLoadedUrl());
        }
    }
}
