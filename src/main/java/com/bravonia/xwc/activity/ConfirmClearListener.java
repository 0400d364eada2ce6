/*
 * Click listener shared by both buttons of the clear-cache dialog. It holds the fragment to act on
 * and the dialog to close.
 */
package com.bravonia.xwc.activity;

import android.app.AlertDialog;
import android.view.View;

import com.bravonia.xwc.R;

/**
 * The two buttons of the clear-cache question: the first clears, both close the question.
 */
public class ConfirmClearListener implements View.OnClickListener {
    private final SettingsFragment fragment;
    private final AlertDialog dialog;

    public ConfirmClearListener(SettingsFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the view with id btn_1 triggers clearing. Any other view routed here just closes
        // the dialog.
        if (v.getId() == R.id.btn_1) {
            fragment.clearCache();
        }
        // The dialog is dismissed on every click, whether or not the cache was cleared.
        dialog.dismiss();
    }
}
