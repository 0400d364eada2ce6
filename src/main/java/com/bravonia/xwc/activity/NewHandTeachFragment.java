/*
 * Hosts the beginner's guide as a web page inside a WebView, with a progress bar driven by the
 * chrome client. Opening the screen clears the stored first-login flag and asks the application to
 * refresh its counts. Back presses walk the WebView history before the fragment lets the press go
 * to its caller. The help button opens a chat link in another app when the package checked by
 * AppInstallChecker is installed, and shows a toast otherwise.
 */
package com.bravonia.xwc.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.AppInstallChecker;
import com.bravonia.xwc.common.HarlanWebChromeClient;
import com.bravonia.xwc.util.CommonUtils;

@SuppressLint("SetJavaScriptEnabled")
public class NewHandTeachFragment extends BaseFragment implements View.OnClickListener {
    WebView webView;
    ProgressBar progressBar;

    public NewHandTeachFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_newhandteach, container, false);
        menuButton = (ImageButton) view.findViewById(R.id.ib_menu);
        menuButton.setOnClickListener(this);
        helpButton = (ImageButton) view.findViewById(R.id.ib_help);
        helpButton.setOnClickListener(this);
        rightIcon = (ImageView) view.findViewById(R.id.iv_right);
        // The key's presence is checked first so getValue is called only when the key exists. A
        // stored "true" is turned into "false" once this screen has been shown.
        boolean hasFirstLogin = XwcApplication.getInstance().containsKey("flag_first_login");
        if (hasFirstLogin && XwcApplication.getInstance().getValue("flag_first_login").equals("true")) {
            XwcApplication.getInstance().putValue("flag_first_login", "false");
        }
        progressBar = (ProgressBar) view.findViewById(R.id.pb_progress);

        XwcApplication.getInstance().refreshCounts();

        webView = (WebView) view.findViewById(R.id.browser);
        webView.setVisibility(View.VISIBLE);
        // TeachWebViewClient receives this fragment, so page navigation events can reach it.
        webView.setWebViewClient(new TeachWebViewClient(this));

        WebSettings webSetting = webView.getSettings();
        // JavaScript is switched on for the guide page.
        webSetting.setJavaScriptEnabled(true);

        // The chrome client is handed the progress bar so page load progress is shown in it.
        webView.setWebChromeClient(new HarlanWebChromeClient(getActivity(), progressBar));
        webView.loadUrl("http://m.taskapp.example/inspage!buyerGuide.htm");

        return view;
    }

    @Override
    public boolean handleBackPressed() {
        // Returns false when the WebView went back a page, and true only when it has no history or
        // is not visible, which leaves the press to the caller.
        boolean handle = false;
        if (webView.canGoBack() && webView.getVisibility() == View.VISIBLE) {
            webView.goBack();
        } else {
            handle = true;
        }

        return handle;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ib_menu) {
            MainActivity activity = (MainActivity) getActivity();
            if (activity != null) {
                activity.showMenu();
            }
        } else if (view.getId() == R.id.ib_help) {
            // Availability is checked first so the ACTION_VIEW intent is only fired when the
            // target app is present; otherwise a toast is shown.
            boolean qqInstalled = AppInstallChecker.isInstalled(getActivity().getBaseContext(), "com.tencent.mobileqq");
            if (qqInstalled) {
                String url = "mqqwpa://im/chat?chat_type=crm&uin=QQ_UIN_PLACEHOLDER&version=1&src_type=web&web_src=http:://m.taskapp.example";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } else {
                CommonUtils.showToast(getActivity().getBaseContext(), "请先安装手机QQ");
            }
        }
    }
}
