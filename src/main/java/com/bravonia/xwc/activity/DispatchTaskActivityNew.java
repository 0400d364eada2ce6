/*
 * Loads the buyer accounts into DispatchTaskViewModelNew and lets the user toggle four platform
 * switches, each change posted to the server and rolled back on failure. The dispatch button
 * starts AppRunningService and a self-repeating one-second heartbeat broadcast on the main-thread
 * handler. The close button stops both, asks the server to cancel dispatching, and reloads the
 * accounts. The view model is the single copy of the stored switch flags, and the guard in
 * onCheckedChanged compares against it.
 */
package com.bravonia.xwc.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSON;
import com.bravonia.xwc.R;
import com.bravonia.xwc.data.BaseResult;
import com.bravonia.xwc.data.TakeAccountsResult;
import com.bravonia.xwc.databinding.ActivityDispatchTaskNewBinding;
import com.bravonia.xwc.network.OkHttpNetManager;
import com.bravonia.xwc.service.AppRunningService;
import com.bravonia.xwc.viewmodel.DispatchTaskViewModelNew;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

/**
 * Auto-dispatch: the buyer accounts per platform with their day counts, a dispatch switch per
 * platform kept at the server, and start/stop. While dispatching, AppRunningService is told every
 * second that the app is alive; once that stops it cancels dispatching at the server.
 */
public class DispatchTaskActivityNew extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Generated from activity_dispatch_task_new. Switches and buttons are reached through it
     * rather than findViewById.
     */
    ActivityDispatchTaskNewBinding binding;
    DispatchTaskViewModelNew viewModel;
    /**
     * Created on the main thread, so the heartbeat runnable also runs on the main thread.
     */
    private final Handler handler = new Handler();
    /**
     * Each run sends one broadcast and schedules itself again 1000 ms later. The loop only ends
     * through removeCallbacks.
     */
    private final Runnable alive = new Runnable() {
        @Override
        public void run() {
            // setPackage limits delivery to receivers inside this app.
            sendBroadcast(new Intent("com.bravonia.xwc.app_alive").setPackage(getPackageName()));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dispatch_task_new);
        viewModel = new DispatchTaskViewModelNew();
        binding.setViewModel(viewModel);
        // All four switches share one listener, which tells them apart by identity in
        // onCheckedChanged.
        for (CompoundButton s : new CompoundButton[]{binding.switchTb, binding.switchMls, binding.switchJd,
                binding.switchMgj}) {
            s.setOnCheckedChangeListener(this);
        }
        binding.btnDispatch.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
        // The initial load fills the view model. Through the binding, this also sets the switches
        // to the stored flags.
        load();
    }

    @Override
    protected void onDestroy() {
        // Without this, the handler would keep posting the heartbeat, and keep the activity
        // referenced, after the screen is gone.
        handler.removeCallbacks(alive);
        super.onDestroy();
    }

    void load() {
        // Successful replies replace the view model's account data. Failures go to BaseActivity's
        // error handlers.
        OkHttpNetManager.getInstance().get("dispatch/accounts", null, new StringCallback() {
            @Override
            public void onResponse(String s) {
                TakeAccountsResult result = JSON.parseObject(s, TakeAccountsResult.class);
                if (result.isSuccess()) {
                    viewModel.setTakeAccountsResult(result);
                } else {
                    onHttpError(result);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                onHeepException(e);
            }
        });
    }

    @Override
    public void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
        // Maps switches to platform numbers: switchTb 1, switchMls 2, switchJd 3, and anything
        // else 4. These numbers are sent as "plat" and used by checked and setChecked.
        final int plat = button == binding.switchTb ? 1 : button == binding.switchMls ? 2
                : button == binding.switchJd ? 3 : 4;
        // The binding sets the switches from the stored flags; only a user's change differs from them.
        if (isChecked == checked(plat)) {
            return;
        }
        // This also covers rollbacks. Example: stored flag false, user turns on, request fails,
        // button.setChecked(false) re-enters with false equal to the stored false and returns
        // without a second request.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("plat", String.valueOf(plat));
        params.put("on", isChecked ? "1" : "0");
        // The dialog is dismissed in both callbacks below, so it closes whatever the outcome.
        showDialog();
        OkHttpNetManager.getInstance().post("dispatch/switch", params, new StringCallback() {
            @Override
            public void onResponse(String s) {
                dismissDialog();
                BaseResult result = JSON.parseObject(s, BaseResult.class);
                if (result.isSuccess()) {
                    // The stored flag changes only after the server confirms. Until then, the
                    // switch and the view model disagree.
                    setChecked(plat, isChecked);
                } else {
                    // Flipping the switch back restores the state the server still holds.
                    button.setChecked(!isChecked);
                    onHttpError(result);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                button.setChecked(!isChecked);
                onHeepException(e);
            }
        });
    }

    /**
     * Reads the stored flag for a platform number. Any number other than 1 to 3 reads the fourth
     * switch's flag.
     */
    private boolean checked(int plat) {
        switch (plat) {
            case 1:
                return viewModel.getTbCheckStatus();
            case 2:
                return viewModel.getMlsCheckStatus();
            case 3:
                return viewModel.getJdCheckStatus();
            default:
                return viewModel.getMgjCheckStatus();
        }
    }

    /**
     * Writes the stored flag with the same number-to-switch mapping as checked.
     */
    private void setChecked(int plat, boolean on) {
        switch (plat) {
            case 1:
                viewModel.setTbChecked(on);
                break;
            case 2:
                viewModel.setMlsChecked(on);
                break;
            case 3:
                viewModel.setJdChecked(on);
                break;
            default:
                viewModel.setMgjChecked(on);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Built for both branches so start and stop use the same explicit component.
        Intent service = new Intent(getApplicationContext(), AppRunningService.class);
        if (v == binding.btnDispatch) {
            viewModel.setTaskDispatching(true);
            startService(service);
            // Removing before posting keeps repeated taps from running two heartbeat loops at
            // once.
            handler.removeCallbacks(alive);
            handler.post(alive);
        } else if (v == binding.btnClose) {
            // The heartbeat stops first, then the service, then the server-side cancel. The reply
            // triggers a reload without checking its status.
            handler.removeCallbacks(alive);
            stopService(service);
            viewModel.setTaskDispatching(false);
            OkHttpNetManager.getInstance().requestCancelDispatchTask(new StringCallback() {
                @Override
                public void onResponse(String s) {
                    load();
                }

                @Override
                public void onError(Call call, Exception e) {
                    onHeepException(e);
                }
            });
        }
    }
}
