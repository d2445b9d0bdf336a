/*
 * Estimates the current server time from a single server timestamp. setServerTime stores the
 * parsed server date together with SystemClock.elapsedRealtime() read at the same moment.
 * getSyncServerTime adds the time elapsed since then to that date, or falls back to the device
 * clock if no sync has happened. When PayKernelApplication.isEpa() is true, the work goes to
 * SyncServerTimeUtil and the local state is not used.
 */
package com.mivaro.mobile.paysdk.kernel.utils.net;

import android.os.SystemClock;
import android.text.TextUtils;

import com.mivaro.mobile.epa.NetworkKits.net.other.TimeUtil;
import com.mivaro.mobile.epa.NetworkKits.net.util.SyncServerTimeUtil;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;

import java.util.Date;

public class PaySyncServerTimeUtil {

    /**
     * elapsedRealtime reading at the last sync; 0 means no sync has happened.
     */
    private static long syncTime;
    private static Date serverTime;

    /**
     * 根据服务器时间戳，计算当前服务器时间
     * 如果已校时，返回处理后服务器时间
     * 未能从服务器获取时间，返回本地系统时间
     */
    public static Date getSyncServerTime() {
        Date syncDate;
        if (PayKernelApplication.isEpa()) {
            syncDate = SyncServerTimeUtil.getSyncServerTime();
        } else synchronized (PaySyncServerTimeUtil.class) {
            if (isSync()) {
                syncDate = new Date();
                long time = serverTime.getTime();
                // Monotonic elapsed time keeps the result unaffected by changes to the device
                // clock; e.g. a server time of 1,000,000 ms synced at elapsed 50,000 and read at
                // elapsed 53,000 gives 1,003,000.
                long syncTimeMillis = SystemClock.elapsedRealtime() - syncTime;
                syncDate.setTime(time + syncTimeMillis);
                SnStatisticUtils.log("PaySyncServerTimeUtil", "getSyncServerTime::" + (time + syncTimeMillis));
            } else {
                syncDate = new Date();
                SnStatisticUtils.log("PaySyncServerTimeUtil", "getSyncServerTime系统时间::" + syncDate.getTime());
            }

        }
        return syncDate;
    }

    /**
     * 服务器是否已校时
     */
    public static boolean isSync() {
        return serverTime != null && syncTime != 0;
    }

    /**
     * 设置服务器时间并记录校时时刻
     */
    public static synchronized void setServerTime(String time) {
        // Null or empty input leaves any earlier sync in place.
        if (!TextUtils.isEmpty(time)) {
            serverTime = TimeUtil.formatGMTDate(time);
            syncTime = SystemClock.elapsedRealtime();
            SnStatisticUtils.log("PaySyncServerTimeUtil", serverTime + "::" + syncTime);
        }
    }
}
