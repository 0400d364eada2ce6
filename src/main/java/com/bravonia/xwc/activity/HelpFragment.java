/*
 * Shows a web help page inside the sliding-menu host and wires the two header buttons. onCreate
 * keeps two optional string arguments. onCreateView inflates the layout and hooks both buttons. It
 * then sets up the WebView with JavaScript, a script bridge carrying the stored user id, and a
 * chrome client that drives the progress bar, and starts the load. onBackPressed walks back
 * through page history before letting the host leave this screen.
 */
package com.bravonia.xwc.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.bravonia.xwc.common.JavaScriptInterface;
import com.bravonia.xwc.utils.CommonUtils;

@SuppressLint({ "InlinedApi", "ResourceAsColor" })
public class HelpFragment extends BaseFragment implements OnClickListener {

	private String param1;
	private String param2;
	private ImageButton menuToggleButton;
	WebView webView;

	ProgressBar progressBar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			param1 = getArguments().getString("param1");
			param2 = getArguments().getString("param2");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_help, container, false);
		menuToggleButton = (ImageButton) view.findViewById(R.id.imagebutton_left);
		menuToggleButton.setOnClickListener(this);

		rightButton = (ImageButton) view.findViewById(R.id.imagebutton_right);
		rightButton.setOnClickListener(this);
		placeholderView = (ImageView) view.findViewById(R.id.placeholder);
		XwcApplication.getInstance().isLoggedIn();

		progressBar = (ProgressBar) view.findViewById(R.id.progressbar);

		this.webView = (WebView) view.findViewById(R.id.web_common);
		// The help page is fetched from the network on every
		// load and never from cache.
		this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		// The bridge is visible to page scripts under the name "android". The user id it gets is
		// the value read when the view is created.
		this.webView.addJavascriptInterface(new JavaScriptInterface(
				this.getActivity(),
				this.webView, XwcApplication.getInstance().getString(
						"key_userid")), "android");
		this.webView.setWebViewClient(new HelpWebViewClient(this));
		WebSettings webSettings = this.webView.getSettings();
		// This must be set before loadUrl below, or the page's scripts, including any calls into
		// the bridge, would not run on the first load.
		webSettings.setJavaScriptEnabled(true);
		this.webView.setWebChromeClient(new HarlanWebChromeClient(getActivity(),
				progressBar));
		this.webView.loadUrl("https://m.taskapp.example/static/help.html");
		return view;
	}

	@Override
	public boolean onBackPressed() {
		boolean result = false;
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			result = true;
		}

		return result;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.imagebutton_left) {
			// The cast assumes this fragment is hosted by MainActivity.
			MainActivity activity = (MainActivity) getActivity();
			if (activity != null)
				activity.showMenu();
		} else if (v.getId() == R.id.imagebutton_right) {
			// The chat deep link is started only when that package is installed. Otherwise the
			// user gets a toast instead of an activity launch.
			if (AppInstallChecker.isAppInstalled(getActivity().getBaseContext(),
					"com.tencent.mobileqq")) {
				Uri kfUri = Uri
						.parse("mqqwpa://im/chat?chat_type=crm&uin=800000000&version=1&src_type=web&web_src=http:://m.taskapp.example");
				startActivity(new Intent(Intent.ACTION_VIEW, kfUri));
			} else {
				CommonUtils.showToast(getActivity().getBaseContext(), "请先安装手机QQ");
			}
		}

	}
}
