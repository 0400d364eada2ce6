package com.bravonia.xwc.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;

import com.alibaba.fastjson.JSON;
import com.bravonia.xwc.XwcBroadcastInterface;
import com.bravonia.xwc.data.BaseResult;
import com.bravonia.xwc.network.OkHttpNetManager;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Sticky service that watches the app-alive broadcasts and asks the server to cancel the
 * dispatched task once they stop.
 */
public class AppRunningService extends Service implements XwcBroadcastInterface {

    AppAliveBroadReceiver receiver;
    long currentTime;
    long duration;
    // Created with the service, on the main thread, so it runs on the main looper.
    final Handler handler = new Handler();

    @Override
    public void onCreate(){
        super.onCreate();
        // The service is its own callback. The receiver forwards to onReceive here, which stamps
        // currentTime.
        receiver = new AppAliveBroadReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.bravonia.xwc.app_alive");
        registerReceiver(receiver,filter);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Zero makes polling wait for the first alive broadcast. Otherwise a stale timestamp could
        // cancel the task at once. A new start replaces the running polling loop.
        currentTime = 0 ;
        checkAppIsRunning();
        return super.onStartCommand(intent, Service.START_STICKY, startId);
    }


    @Override
    public void onDestroy(){
        super.onDestroy();
        unregisterReceiver(receiver);
        handler.removeCallbacksAndMessages(null);
    }

    // Polls every second; once the app stops sending alive broadcasts for over 6 s, cancels the dispatched task
    private void checkAppIsRunning(){
        // The handler runs on the main thread. Broadcasts are also delivered there, so currentTime
        // is read and written on one thread.
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (currentTime != 0) {
                    duration = System.currentTimeMillis() - currentTime;
                    if (duration > 6000){
                        // After cancelling, nothing is reposted, so polling ends until the next
                        // onStartCommand.
                        handler.removeCallbacks(this);
                        cancelDispatchTask();
                    }else {
                        handler.postDelayed(this, 1000);
                    }
                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        });
    }

    public class AppAliveBroadReceiver extends BroadcastReceiver {
        private XwcBroadcastInterface xwcBroadcastInterface;

        public AppAliveBroadReceiver(XwcBroadcastInterface xwcBroadcastInterface) {
            this.xwcBroadcastInterface = xwcBroadcastInterface;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            xwcBroadcastInterface.onReceive(context,intent);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        currentTime = System.currentTimeMillis();
    }

    private void cancelDispatchTask(){
        OkHttpNetManager.getInstance().requestCancelDispatchTask(new StringCallback() {
            @Override
            public void onError(Call call, Exception e){
            }

            @Override
            public void onResponse(String response) {
                try{
                    BaseResult baseResult = JSON.parseObject(response, BaseResult.class);
                    // The service stops only on success. After an error or a failed result it
                    // stays alive, but polling has already ended. Parse errors are swallowed.
                    if (baseResult.isSuccess()) {
                        stopSelf();
                    }
                }catch (Exception e){
                }
            }
        });
    }

}
