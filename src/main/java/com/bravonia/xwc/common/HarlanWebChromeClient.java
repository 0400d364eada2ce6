package com.bravonia.xwc.common;

import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.bravonia.xwc.widgets.MyProgressDialog;

/**
 * Shows a page's loading progress in a bar or a progress dialog, and hides it when loading ends.
 */
public class HarlanWebChromeClient extends WebChromeClient {
    private ProgressBar progressBar;
    private MyProgressDialog dialog;

    public HarlanWebChromeClient(Context context, ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public HarlanWebChromeClient(Context context, MyProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (progressBar != null) {
            progressBar.setProgress(newProgress);
            progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
        if (dialog != null) {
            if (newProgress >= 100) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } else if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }
}
