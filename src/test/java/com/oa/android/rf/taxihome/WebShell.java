package com.oa.android.rf.taxihome;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.core.content.FileProvider;

import com.oa.android.rf.taxihome.activity.WebViewActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;

/** Opens the web shell as GuideActivity and the notifications do, and reaches its page bridge. */
final class WebShell {
    static WebViewActivity open(String type) {
        return open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("type", type));
    }

    static WebViewActivity open(Intent intent) {
        // FileProvider keeps its folders for the process, while each Robolectric test has new ones.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    static WebViewActivity.JavaScriptInterface bridge(WebViewActivity activity) {
        return (WebViewActivity.JavaScriptInterface) shadowOf(activity.webView).getJavascriptInterface("Android");
    }
}
