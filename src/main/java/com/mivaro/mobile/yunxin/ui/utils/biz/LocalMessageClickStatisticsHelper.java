package com.mivaro.mobile.yunxin.ui.utils.biz;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.yunxin.ui.network.task.LocalMessageClickTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts taps on push messages and reports each tap with the message's count so far.
 */
public class LocalMessageClickStatisticsHelper {

    private static LocalMessageClickStatisticsHelper sInstance;

    private final Map<String, Integer> clickCounts = new HashMap<>();

    private LocalMessageClickStatisticsHelper() {
    }

    public static synchronized LocalMessageClickStatisticsHelper getInstance() {
        if (sInstance == null) {
            sInstance = new LocalMessageClickStatisticsHelper();
        }
        return sInstance;
    }

    public void increaseClickData(String msgId) {
        if (TextUtils.isEmpty(msgId)) {
            return;
        }
        int count;
        synchronized (clickCounts) {
            Integer old = clickCounts.get(msgId);
            count = old == null ? 1 : old + 1;
            clickCounts.put(msgId, count);
        }
        LocalMessageClickTask task = new LocalMessageClickTask(BridgeFactory.getInstance().getApplicationContext());
        task.setParams(msgId, count);
        task.execute();
    }
}
