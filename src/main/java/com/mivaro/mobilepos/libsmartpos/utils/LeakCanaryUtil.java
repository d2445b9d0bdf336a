package com.mivaro.mobilepos.libsmartpos.utils;

import android.app.Application;

import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

/**
 * Description:LeakCanary内存管理工具类
 */

public class LeakCanaryUtil {

    /**
     * This stays null until init runs. Calls to watch before then do nothing.
     */
    private static RefWatcher refWatcher;

    /**
     * 使用LeakCanary的时候一定要在main函数中调用此方法进行初始化
     */
    public static void init(Application application) {
        // Heap analysis runs in a separate process. There the watcher is set to DISABLED instead
        // of installing LeakCanary again.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            refWatcher = RefWatcher.DISABLED;
        }else{
            refWatcher = LeakCanary.install(application);
        }

    }

    public static void watch(Object obj) {
        if (null != refWatcher) {
            refWatcher.watch(obj);
        }
    }

}
