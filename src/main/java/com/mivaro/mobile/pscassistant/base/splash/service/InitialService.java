/*
 * Runs startup work in a background IntentService: it passes a named file through
 * DLPluginManager.soToApk and loads the result with loadApk. startService uses
 * startForegroundService on API 26 and above and plain startService below. onCreate posts a
 * foreground notification, because a service started with startForegroundService must call
 * startForeground soon or the system stops the app. onHandleIntent runs on the IntentService
 * worker thread, so the plugin load does not block the UI, and the service stops itself once the
 * queued intents are handled.
 */
package com.mivaro.mobile.pscassistant.base.splash.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import com.mivaro.dl.ebuy.dynamicload.internal.DLPluginManager;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

public class InitialService extends IntentService {

    public static String location = "location";

    public InitialService() {
        super("InitialService");
    }

    /**
     * The SDK_INT >= 26 check matches the API O check in showForegroundNotification, so every
     * foreground start gets the notification it needs.
     */
    public static void startService(Context context) {
        Intent intent = new Intent(context, InitialService.class);
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        showForegroundNotification();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        DLPluginManager manager = DLPluginManager.getInstance(this);
        manager.loadApk(manager.soToApk(this, "lib_study.apk"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SuningLog.i(this, "destroy Service");
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        SuningLog.i(this, "start Service");
    }

    private void showForegroundNotification() {
        // Below API 26 no notification or channel is created, which matches startService being
        // used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager=(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String channelId = "my_channel_01";//通道ID
            String channelName = "InitialService";//通道名称
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(false);
            notificationManager.createNotificationChannel(channel);
            Notification notification = new Notification.Builder(this)
                    .setContentTitle("初始化")
                    .setContentText("InitialService")
                    .setSmallIcon(android.R.drawable.stat_notify_sync)
                    .setChannelId(channelId)
                    .build();
            // The notification id must be nonzero; startForeground rejects 0.
            startForeground(1, notification);

        }
    }
}
