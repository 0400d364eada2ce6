/*
 * WebViewClient for the help page. It keeps http and https navigation in the same WebView and
 * sends other schemes to an outside app. It also hides the fragment's progress bar when each page
 * finishes.
 */
package com.bravonia.xwc.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Keeps web links inside the help page and hands other links (such as the QQ chat) to the app
 * that opens them.
 */
public class HelpWebViewClient extends WebViewClient {
    private final ProgressBar progressBar;

    /**
     * Reads the fragment's progressBar once, at construction, so the bar must already exist by
     * then.
     */
    public HelpWebViewClient(HelpFragment fragment) {
        this(fragment.progressBar);
    }

    HelpWebViewClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Web links load in the same view, so the help page keeps its own history.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            view.loadUrl(url);
        } else {
            try {
                // Other schemes go out as ACTION_VIEW. NEW_TASK is needed because the WebView's
                // context may not be an activity.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // If no app handles the link, it is ignored, and the page stays where it was.
                e.printStackTrace();
            }
        }
        // Always returning true means the WebView never loads a URL on its own. Every navigation
        // goes through the branches above.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The bar is hidden after every finished page, including pages loaded later from links.
        progressBar.setVisibility(View.GONE);
    }
}
