/*
 * Opens the system picker for an image from external media when the dialog option is chosen.
 */
package com.bravonia.xwc.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Picks the new avatar from the album; the answer comes back with request code 1.
 */
public class PickAlbumListener implements DialogInterface.OnClickListener {
    private final AccountFragment fragment;

    public PickAlbumListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The activity is started from the fragment, so the result reaches the fragment; code 1
        // tells it apart from the camera's code 2.
        fragment.startActivityForResult(intent, 1);
    }
}
