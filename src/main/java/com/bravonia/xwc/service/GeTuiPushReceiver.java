/*
 * Handles push broadcasts keyed by an integer "action" extra. For a payload action, it forwards
 * the raw payload text within this app as an "event_dispatch_success" broadcast. It then posts a
 * high-priority notification whose title and text come from the parsed payload. Account settings
 * control vibration and sound, and the tap target depends on whether the app is in the foreground.
 * For the client-id action, it saves the id under "key_push_client_id"; an intent without extras
 * does nothing.
 */
package com.bravonia.xwc.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.activity.DispatchTaskActivityNew;
import com.bravonia.xwc.data.PushData;
import com.bravonia.xwc.utils.Util;

public class GeTuiPushReceiver extends BroadcastReceiver {
    /**
     * A fixed id means each new push replaces the previous notification instead of stacking.
     */
    public static final int NOTIFICATION_ID_DISPATCH_SUCCESS = 101;
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null){
            // getInt returns 0 when "action" is absent, which falls through to the default branch.
            switch (bundle.getInt("action")) {
                // message payload received
                case 10001:
                    byte[] payloads = bundle.getByteArray("payload");

                    if (payloads != null) {
                        // Decodes the bytes with the platform default charset.
                        String receiveData = new String(payloads);
                        Intent sendIntent = new Intent("event_dispatch_success");
                        // Limits delivery to receivers in this app's own package. The broadcast is
                        // sent before parsing, so unparseable payloads are still forwarded.
                        sendIntent.setPackage(context.getPackageName());
                        sendIntent.putExtra("taskData", receiveData);
                        context.sendBroadcast(sendIntent);

                        String content;
                        String title;
                        try {
                            PushData pushData = JSON.parseObject(receiveData, PushData.class);
                            title = pushData.getTitle();
                            content = pushData.getBody();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            title = "小差事";
                            content = "您有新的任务,请尽快完成！";
                        }

                        int mNotificationId = NOTIFICATION_ID_DISPATCH_SUCCESS;
                        NotificationCompat.Builder mBuilder =
                                new NotificationCompat.Builder(context)
                                        .setSmallIcon(R.drawable.push)
                                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.push))
                                        .setPriority(Notification.PRIORITY_HIGH)
                                        .setVisibility(Notification.VISIBILITY_PUBLIC)
                                        .setWhen(System.currentTimeMillis())
                                        .setTicker("小差事有新的任务派给您啦！")
                                        .setContentTitle(title)
                                        .setContentText(content);

                        // Vibration stays on unless the setting exists and equals "false": absent
                        // or "true" vibrates, "false" does not. The pattern waits 0 ms, vibrates
                        // 500 ms, pauses 700 ms, then vibrates 900 ms.
                        if (!XwcApplication.getInstance().hasAccountData("setting_push_vibrate") ||
                                !"false".equals(XwcApplication.getInstance().getAccountData("setting_push_vibrate"))) {
                            mBuilder.setVibrate(new long[]{0, 500, 700, 900});
                        }
                        // Sound follows the same rule and plays the bundled notify resource.
                        if (!XwcApplication.getInstance().hasAccountData("setting_push_voice") ||
                                !"false".equals(XwcApplication.getInstance().getAccountData("setting_push_voice"))) {
                            mBuilder.setSound(Uri.parse("android.resource://com.bravonia.xwc/" + R.raw.notify));
                        }

                        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        // In the foreground, the tap intent has no action or target. Otherwise it
                        // launches DispatchTaskActivityNew as a launcher entry in a new or reset
                        // task.
                        if (Util.isForeground(XwcApplication.getInstance())){
                            Intent notifyIntent = new Intent();
                            PendingIntent notifyPendingIntent =
                                    PendingIntent.getActivity(context,0,notifyIntent,PendingIntent.FLAG_CANCEL_CURRENT);
                            mBuilder.setContentIntent(notifyPendingIntent);
                        }else {
                            Intent notifyIntent = new Intent(Intent.ACTION_MAIN);
                            notifyIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                            notifyIntent.setClass(context, DispatchTaskActivityNew.class);
                            notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            PendingIntent notifyPendingIntent =
                                    PendingIntent.getActivity(context,0,notifyIntent,PendingIntent.FLAG_CANCEL_CURRENT);
                            mBuilder.setContentIntent(notifyPendingIntent);
                        }
                        Notification notification = mBuilder.build();
                        // Dismisses the notification when the user taps it.
                        notification.flags = Notification.FLAG_AUTO_CANCEL;
                        mNotifyMgr.notify(mNotificationId, notification);

                        // Wakes the screen only when it is locked, after the notification has been
                        // posted.
                        if (Util.isScreenLocked(context)) {
                            Util.wakeScreen(context);
                        }
                    }
                    break;

                case 10002:
                    // 获取ClientID(CID)
                    String cid = bundle.getString("clientid");
                    // Stores the "clientid" extra, which is null if the bundle lacks it.
                    XwcApplication.getInstance().setAccountData("key_push_client_id", cid);

                    break;
                default:
                    break;
            }
        }
    }
}
