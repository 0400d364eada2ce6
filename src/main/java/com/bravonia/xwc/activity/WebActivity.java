/*
 * Loads a URL in a WebView under a title from the extras. It gives the page a JavaScript bridge
 * named "android" and shows a loading dialog until the page finishes or fails. When
 * "isshowpopwindow" is true, it records in account data the first time the task was opened, keyed
 * by task id and flow flag. The back key walks the web history when allowed.
 */
package com.bravonia.xwc.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.common.HarlanWebChromeClient;
import com.bravonia.xwc.common.JavaScriptInterface;
import com.bravonia.xwc.utils.TaskDataUtil;
import com.bravonia.xwc.utils.Util;
import com.bravonia.xwc.widgets.MyProgressDialog;

import java.util.Timer;
import java.util.TimerTask;

public class WebActivity extends BaseActivity {

    WebView mWebView;
    String mTitle;
    String mUrl;
    ProgressBar mProgressBar;
    /**
     * From the "iswebcanback" extra; when false, back leaves the screen even if the page has
     * history.
     */
    boolean iswebcanback = true;

    Timer mTimer;
    TimerTask mTimerTask;
    int secs;
    boolean isshowed;

    int taskid;
    int tasktype;
    int isflow;
    String mRuleUrl;

    boolean isshowpopwindow;

    RelativeLayout mPopLayout;
    WebView mPopWebView;
    Button mEnterBtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);

        mWebView = (WebView) findViewById(R.id.webview);
        mTitle = getIntent().getExtras().getString("title");
        mUrl = getIntent().getExtras().getString("url");
        iswebcanback = getIntent().getExtras().getBoolean("iswebcanback", true);
        isshowpopwindow = getIntent().getExtras().getBoolean("isshowpopwindow", false);
        mTitleButton.setText(mTitle);
        mPopLayout = (RelativeLayout) findViewById(R.id.rl_popwindow);

        // The popup layout is hidden on every launch.
        mPopLayout.setVisibility(View.GONE);

        if (isshowpopwindow) {

            taskid = getIntent().getExtras().getInt("id");
            tasktype = getIntent().getExtras().getInt("tasktype");

            // Turns the task type into the 0 or 1 flag used in the account-data key.
            if (TaskDataUtil.isFlowTask(tasktype)) {
                isflow = 1;
            } else {
                isflow = 0;
            }

            // Only the first opening stores a timestamp; task 1234 with flag 1 uses key "12341",
            // and later opens keep the first value.
            if (!XwcApplication.getInstance().hasAccountData(
                    String.valueOf(taskid) + String.valueOf(isflow))) {
                XwcApplication.getInstance().setAccountData(
                        String.valueOf(taskid) + String.valueOf(isflow),
                        String.valueOf(System.currentTimeMillis()));
            }
        }

        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The bridge is built with the stored "key_userid" value.
        mWebView.addJavascriptInterface(new JavaScriptInterface(this, mWebView, XwcApplication.getInstance().getAccountData("key_userid")), "android");
        mWebView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view,url);
                // mDialog is created after this client is set but before loadUrl, so it exists by
                // the time a page event arrives.
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }

                // The web view is hidden on error, and the toast tells the user to leave and
                // retry.
                mWebView.setVisibility(View.GONE);
                Util.toastShortShow(getApplicationContext(), "请求失败，请退出重试");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Only the site the page was opened on stays in this view, which holds the
                // "android" bridge; a link or redirect to another site opens in the browser.
                if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(mUrl).getHost())) {
                    view.loadUrl(url);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return true;
            }
        });

        // The loading dialog cannot be closed by touching outside it; page-finish or error
        // callbacks dismiss it.
        mDialog = new MyProgressDialog(this, "Loading...");
        /** 设置此dialog归属的Context */
        mDialog.setOwnerActivity(this);
        mDialog.setCanceledOnTouchOutside(false);

        // The chrome client gets the same dialog as the page callbacks.
        mWebView.setWebChromeClient(new HarlanWebChromeClient(this, mDialog));

        // Loading starts last, once the settings, bridge, clients and dialog are all in place.
        mWebView.loadUrl(mUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean result = false;
        // All three conditions must hold to step back in the page; otherwise the base class
        // handles the key, which for back leaves the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack() && iswebcanback)
        {
            mWebView.goBack();
            result = true;
        }
        else
        {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

}
