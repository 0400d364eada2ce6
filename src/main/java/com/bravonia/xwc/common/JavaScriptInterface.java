package com.bravonia.xwc.common;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * Bridge that pages reach as the global "android".
 */
public class JavaScriptInterface {
    private String userId;

    public JavaScriptInterface(Context context, WebView webView, String userId) {
        this.userId = userId;
    }

    @JavascriptInterface
    public String getUserId() {
        return userId;
    }
}
