/*
 * Handles the dialog button by passing the check result's URL and code to
 * XwcApplication.updateApp.
 */
package com.bravonia.xwc.activity;

import android.content.DialogInterface;

import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.data.CheckVersionResult;

/**
 * Starts downloading the new release.
 */
public class UpdateClickListener implements DialogInterface.OnClickListener {
    private final CheckVersionResult result;

    public UpdateClickListener(SettingsFragment fragment, CheckVersionResult result) {
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Neither the button index nor the dialog affects what happens; the application call alone
        // starts the download.
        XwcApplication.getInstance().updateApp(result.getUrl(), result.getCode());
    }
}
