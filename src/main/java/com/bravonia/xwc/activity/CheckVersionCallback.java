/*
 * Handles the server's reply to a version check started from SettingsFragment. It first stores the
 * latest version code and name in the application store. It then compares the code with the
 * installed package's versionCode and picks one of two outcomes: open VersionInfoActivity with the
 * release notes, or build an update dialog whose buttons go to UpdateClickListener and
 * LaterClickListener. Server-side failures go to the fragment's onHttpError, and transport
 * failures go to onHeepException.
 */
package com.bravonia.xwc.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSON;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.data.CheckVersionResult;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Answer of the settings screen's update row: the current release. When it is newer than the
 * installed one, the update question is asked; otherwise the release notes are shown.
 */
public class CheckVersionCallback extends StringCallback {
    private final SettingsFragment fragment;
    private final Context context;

    public CheckVersionCallback(SettingsFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void onResponse(String response) {
        // fastjson maps the whole body onto CheckVersionResult. Nothing else is read from the raw
        // string.
        CheckVersionResult result = JSON.parseObject(response, CheckVersionResult.class);
        if (!result.isSuccess()) {
            fragment.onHttpError(result);
            return;
        }
        // These are the same keys LoginActivity writes after a login, so whichever reply arrives
        // last decides the stored latest version.
        XwcApplication.getInstance().putValue("lastest_codeversion", String.valueOf(result.getCode()));
        XwcApplication.getInstance().putValue("lastest_version", result.getName());
        // If the package lookup fails, versionCode stays 0, so any positive server code counts as
        // newer.
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo("com.bravonia.xwc", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Type 2 always shows notes only. Otherwise the server code must be strictly greater.
        // Example: installed 12 with server 12 opens the notes, while installed 12 with server 13
        // asks to update.
        if (result.getType() == 2 || result.getCode() <= versionCode) {
            Intent intent = new Intent(context.getApplicationContext(), VersionInfoActivity.class);
            intent.putExtra("name", result.getName());
            intent.putExtra("message", result.getMessage());
            // Needed because the intent is started from whatever Context was passed in, which need
            // not be an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The message replaces the literal two-character sequence backslash-n with a real line
        // break before display.
        builder.setTitle("有新版本可以更新")
                .setMessage("版本:" + result.getName() + " \n更新内容:\n" + result.getMessage().replace("\\n", "\n"))
                .setCancelable(false)
                .setPositiveButton("马上更新", new UpdateClickListener(fragment, result));
        // Only type 0 gets a way to decline. Other types have just the update button, and the
        // dialog cannot be cancelled.
        if (result.getType() == 0) {
            builder.setNegativeButton("下次再说", new LaterClickListener(fragment));
        }
        builder.create().show();
    }

    @Override
    public void onError(Call call, Exception e) {
        fragment.onHeepException(e);
    }
}
