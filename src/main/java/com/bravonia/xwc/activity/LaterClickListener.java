/*
 * Dismisses the update dialog and stores nothing, so the next version check asks again.
 */
package com.bravonia.xwc.activity;

import android.content.DialogInterface;

/**
 * Puts the update off.
 */
public class LaterClickListener implements DialogInterface.OnClickListener {

    public LaterClickListener(SettingsFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
