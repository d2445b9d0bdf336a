package com.mivaro.mobile.epa.NetworkKits.net.util;

import android.os.SystemClock;
import android.text.TextUtils;

import com.mivaro.mobile.epa.NetworkKits.net.other.TimeUtil;

import java.util.Date;

/**
 * 以网关返回的Date头校准的服务器时间；未校准时用本机时间
 */
public class SyncServerTimeUtil {
    private static Date serverTime;
    private static long syncTime;

    public static synchronized void setServerTime(String gmtDate) {
        if (TextUtils.isEmpty(gmtDate)) {
            return;
        }
        Date date = TimeUtil.formatGMTDate(gmtDate);
        if (date != null) {
            serverTime = date;
            syncTime = SystemClock.elapsedRealtime();
        }
    }

    public static synchronized Date getSyncServerTime() {
        if (serverTime == null) {
            return new Date();
        }
        return new Date(serverTime.getTime() + SystemClock.elapsedRealtime() - syncTime);
    }
}
