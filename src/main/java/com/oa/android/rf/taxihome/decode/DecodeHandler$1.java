package com.oa.android.rf.taxihome.decode;

import com.oa.android.rf.taxihome.activity.WebViewActivity;

import org.json.JSONObject;

/**
 * Posted to the UI thread with the accepted scan text.
 */
public class DecodeHandler$1 implements Runnable {
  public final DecodeHandler decodeHandler;
  
  public final String scanResult;
  
  public DecodeHandler$1(DecodeHandler decodeHandler, String scanResult) {
    this.decodeHandler = decodeHandler;
    this.scanResult = scanResult;
  }
  
  @Override
  public void run() {
    // With no WebViewActivity instance, the result is dropped, but the capture activity still
    // finishes. quote() escapes quotes and backslashes so the text stays one string argument.
    WebViewActivity webViewActivity = WebViewActivity.instance;
    if (webViewActivity != null)
      // pass the scan result as a quoted string literal
      webViewActivity.webView.evaluateJavascript("javascript:getScanResult(" + JSONObject.quote(this.scanResult) + ")", null); 
    this.decodeHandler.activity.finish();
  }
}
