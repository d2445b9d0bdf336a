package com.mivaro.mobile.paysdk.kernel.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 只弱引用页面的主线程Handler：创建时给了页面而页面已回收或正在结束时丢弃消息
 */
public class SdkSafeHandler extends Handler {

    private final WeakReference<Activity> activityRef;
    private final boolean bound;

    public SdkSafeHandler(Activity activity) {
        super(Looper.getMainLooper());
        activityRef = new WeakReference<Activity>(activity);
        bound = activity != null;
    }

    @Override
    public void dispatchMessage(Message msg) {
        Activity activity = activityRef.get();
        if (bound && (activity == null || activity.isFinishing())) {
            return;
        }
        super.dispatchMessage(msg);
    }
}
