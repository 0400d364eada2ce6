/*
 * Starts the camera and has it write the full-size photo to a fixed file at the root of external
 * storage.
 */
package com.bravonia.xwc.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Shoots the new avatar into the file the account screen reads back on request code 2.
 */
public class TakePhotoListener implements DialogInterface.OnClickListener {
    private final AccountFragment fragment;

    public TakePhotoListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the image to this file instead of returning a
        // thumbnail, and each new shot overwrites the previous one.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(
                new File(Environment.getExternalStorageDirectory(), "bravonia_avatar.jpg")));
        // Started from the fragment with code 2, which keeps the result apart from the album's
        // code 1.
        fragment.startActivityForResult(intent, 2);
    }
}
