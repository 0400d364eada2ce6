/*
 * Binds the settings layout and keeps the two push switches in account data. It also handles the
 * change-password row, clearing the image cache with a size readout, the one-time guide panel and
 * logout. onCreate sets the switches from stored values before attaching their listener. onClick
 * sends each view to its action, and cacheSize measures ImageConfig.cachePath in megabytes.
 */
package com.bravonia.xwc.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.bravonia.xwc.R;
import com.bravonia.xwc.databinding.ActivitySettingBinding;
import com.bravonia.xwc.image.ImageConfig;
import com.bravonia.xwc.utils.CommonUtils;
import com.igexin.sdk.PushManager;

import java.io.File;

/**
 * The new shell's settings: push vibrate and voice (stored "true"/"false", read by
 * service/GeTuiPushReceiver), change password, clear cache, a first-time guide and log out.
 */
public class SettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        mBackButton = binding.layoutHeader.btnBack;
        mChatButton = binding.layoutHeader.btnChat;
        mTitleButton = binding.layoutHeader.tvTitle;
        mTitleButton.setText("设置");
        // Only a stored "false" turns a switch off, so a value that was never stored shows as on.
        binding.switchVibrate.setChecked(!"false".equals(mApplication.getAccountData("setting_push_vibrate")));
        binding.switchVoice.setChecked(!"false".equals(mApplication.getAccountData("setting_push_voice")));
        // The listener is attached after setChecked, so setting the starting states does not write
        // them back.
        binding.switchVibrate.setOnCheckedChangeListener(this);
        binding.switchVoice.setOnCheckedChangeListener(this);
        // Every clickable view shares this activity's onClick, including the header buttons taken
        // from the binding.
        for (View v : new View[]{mBackButton, mChatButton, binding.rlChangepwd, binding.rlClearcache,
                binding.rlExit, binding.ivClose}) {
            v.setOnClickListener(this);
        }
        binding.tvCache.setText(cacheSize());
        // The guide is shown at most once per account: the flag is written as soon as the panel is
        // made visible.
        if (!mApplication.hasAccountData("setting_guide_shown")) {
            binding.rlGuide.setVisibility(View.VISIBLE);
            mApplication.setAccountData("setting_guide_shown", "true");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // One listener serves both switches; any button other than the vibrate switch is treated
        // as the voice switch. The value is stored as "true" or "false".
        mApplication.setAccountData(button == binding.switchVibrate ? "setting_push_vibrate" : "setting_push_voice",
                String.valueOf(isChecked));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.rlChangepwd) {
            // The screen is started from the application context, which is why
            // FLAG_ACTIVITY_NEW_TASK is set.
            startActivity(new Intent(getApplicationContext(), ResetLoginpwdActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (v == binding.rlClearcache) {
            new AlertDialog.Builder(this).setTitle("确认清除?").setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            File cache = new File(ImageConfig.cachePath);
                            if (cache.exists()) {
                                CommonUtils.deleteFile(cache, false);
                            }
                            // The size is measured again after deleting, so the label shows what
                            // remains.
                            binding.tvCache.setText(cacheSize());
                        }
                    }).show();
        } else if (v == binding.ivClose) {
            binding.rlGuide.setVisibility(View.GONE);
        } else if (v == binding.rlExit) {
            // The order is logout, stopping the push service, then starting PreloginActivity with
            // fromsetting true, which makes it open the login screen.
            mApplication.logout();
            PushManager.getInstance().stopService(this);
            Intent intent = new Intent(getApplicationContext(), PreloginActivity.class);
            intent.putExtra("fromsetting", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    private String cacheSize() {
        File cache = new File(ImageConfig.cachePath);
        long bytes = cache.exists() ? CommonUtils.getFolderSize(cache) : 0;
        // Bytes are converted to megabytes before formatting; for example, 3,145,728 bytes passes
        // 3.0 to formatSize, and a missing folder counts as 0.
        return "(" + CommonUtils.formatSize(bytes / 1024.0 / 1024.0) + "M)";
    }
}
