/*
 * Background service that, once started, shows a foreground notification on Android O and later,
 * then loads the lib_study.apk plugin through DLPluginManager on its worker thread. startService
 * picks startForegroundService or startService by API level. onCreate puts the service in the
 * foreground and onHandleIntent does the load; onStart and onDestroy only log. As an IntentService
 * it stops itself once its queued intents are handled.
 */
package com.mivaro.mobile.lsy.goodsdetail;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.mivaro.dl.ebuy.dynamicload.internal.DLPluginManager;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.File;

public class InitialService extends IntentService {
    public InitialService() {
        super("InitialService");
    }

    public static String location="location";

    /**
     * 因为要兼容android O启动服务的方式（要5s内startForeground），所以统一用startForegroundService方式启动服务，
     * 外部应该调用对应的静态方法，而不是直接userStartService或者bind方式
     * 将所有启动都走进这个方法
     */
    public static void startService(Context context){
             Intent intent=new Intent(context,InitialService.class);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        }

    private void showForegroundNotification() {
        // Below O nothing happens here, matching the plain start used on those versions.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String channelId = "my_channel_01";
            String channelName = "InitialService";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);


            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(false);
            // Creating a channel whose id already exists does not fail, so later starts can repeat
            // this call.
            notificationManager.createNotificationChannel(notificationChannel);

            Notification notification = new Notification.Builder(this)
                    .setContentTitle("初始化")
                    .setContentText("InitialService")
                    .setSmallIcon(android.R.drawable.stat_notify_sync)
                    .setChannelId(channelId)
                    .build();

            // startForeground needs a nonzero id, and the channel created above must exist before
            // the notification is posted on it.
            startForeground(1, notification);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Called from onCreate so the foreground state is set before any intent is handled.
        showForegroundNotification();

    }

    /**
     * Runs on the IntentService worker thread, and the intent's contents are not read. The path
     * returned by soToApk is passed straight to loadApk.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        //采用dlPlugin机制
        DLPluginManager dlPluginManager = DLPluginManager.getInstance(this);
        String apkName = "lib_study.apk";
        String file = dlPluginManager.soToApk(this, apkName);
        dlPluginManager.loadApk(file);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        SuningLog.i(this, "start Service");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        SuningLog.i(this, "destroy Service");
    }
}
