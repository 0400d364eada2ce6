/*
 * Opens MainActivity when a push broadcast with action code 10001 carries a payload. The payload
 * bytes are decoded with the platform default charset. If the text contains 私信消息, the
 * ismessagepush extra is set to true. Other action codes and a null payload start nothing.
 */
package com.bravonia.xwc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bravonia.xwc.activity.MainActivity;

public class GeTuiPushReceiver extends BroadcastReceiver {

    public GeTuiPushReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        switch (bundle.getInt("action")) {

            case 10001:
                // 获取透传数据
                byte[] payload = bundle.getByteArray("payload");

                if (payload != null) {
                    String data = new String(payload);
                    if (data.contains("私信消息")) {
                        Intent mainIntent = new Intent(context.getApplicationContext(), MainActivity.class);
                        mainIntent.putExtra("ismessagepush", true);
                        // NEW_TASK is needed because a receiver's context is not an Activity.
                        // CLEAR_TOP clears any activities above an existing MainActivity in its
                        // task.
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(mainIntent);
                    } else {
                        Intent mainIntent = new Intent(context.getApplicationContext(), MainActivity.class);
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(mainIntent);
                    }
                }
                break;

            default:
                break;
        }
    }
}
