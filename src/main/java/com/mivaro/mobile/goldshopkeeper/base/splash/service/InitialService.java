/*
 * Runs start-up work as a service. On creation it raises itself to the foreground on Android O and
 * later. Each start then creates the cache directory on an IO thread and checks the network. The
 * work sits in onStart, which runs on the main thread, while onHandleIntent is left empty, so the
 * file step is moved off the main thread through RxJava.
 */
package com.mivaro.mobile.goldshopkeeper.base.splash.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.utils.FilesUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InitialService extends IntentService {

    public static String location = "location";

    public InitialService() {
        super("InitialService");
    }

    private void startForegroundNotification() {

        // Below API 26 no channel or foreground notification is set up, and the service runs as an
        // ordinary started service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel("my_channel_01", "InitialService", NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(true);//显示指示灯
            mChannel.setLightColor(Color.RED);//指示灯颜色
            mChannel.enableVibration(false);
            // The channel must exist before a notification that names it is posted;
            // startForeground then ties notification id 1 to this service.
            notificationManager.createNotificationChannel(mChannel);

            final Notification notification = new Notification.Builder(this).setContentTitle("初始化").setContentText("InitialService").setSmallIcon(android.R.drawable.stat_notify_sync).setChannelId("my_channel_01").build();
            startForeground(1, notification);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startForegroundNotification();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SuningLog.i(this, "destory Service");

    }

    @SuppressLint("CheckResult")
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        SuningLog.i(this, "start Service");

        SuningApplication application = SuningApplication.getInstance();

        // The emitted empty string only signals that the directory step finished; the subscriber
        // ignores it, and the returned Disposable is dropped, which the CheckResult suppression
        // permits.
        Observable.create(emitter -> {
            FilesUtils.createCacheDir();
            emitter.onNext("");
            emitter.onComplete();

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(params -> {
                    //do nothing
                });

        if (!application.getNetConnectService().isNetworkAvailable()) {
            SuningLog.d(this, " current network available is false, return");
            return;
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
