/*
 * Retries a comma-separated list of stored record ids. For each id it reads the stored record,
 * splits it into device info and tracking data, and sends both through the manager's dataSender
 * with the current environment and HTTPS flag. A status array with one slot per id marks which ids
 * are done. The ids that failed are then joined again and written back under wait_send_queue,
 * replacing the previous queue.
 */
package com.mivaro.analytics;

import android.text.TextUtils;

import com.mivaro.sdk.model.DeviceInfo;
import com.mivaro.sdk.model.TrackingData;
import com.mivaro.sdk.net.SendRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 发送等待队列
 */
final class ResendQueueTask implements Runnable {

    /**
     * 要发送的记录ID列表，逗号分隔
     */
    final String pendingIds;

    final AnalyticsManager manager;

    ResendQueueTask(AnalyticsManager aManager, String aIds) {
        manager = aManager;
        pendingIds = aIds;
    }

    @Override
    public void run() {
        // 待发送记录列表
        final String[] ids = pendingIds.split(",");
        // 保存发送状态
        final boolean[] statusList = new boolean[ids.length];

        TrackingData data = null;

        DeviceInfo deviceInfo = null;


        for (int i = 0; i < ids.length; i++) {
            final String record = manager.storage.getString(ids[i], "");
            // An id with no stored record counts as done, so it drops out of the rewritten queue.
            if (TextUtils.isEmpty(record)) {
                statusList[i] = true;
            } else {
                // A stored record is device info JSON, then the separator !@!, then tracking data
                // JSON; a missing part leaves that request field null.
                final String[] arr = record.split("!@!");
                // These are reset for each id so values parsed for an earlier record never carry
                // into this request.
                deviceInfo = null;
                data = null;
                if (arr.length > 0) {
                    // 设备信息
                    deviceInfo = JsonUtil.fromJson(arr[0], DeviceInfo.class);
                }

                if (arr.length > 1) {
                    // 数据记录
                    data = JsonUtil.fromJson(arr[1], TrackingData.class);
                }

                // 构造请求对象
                final SendRequest request = new SendRequest();
                request.environment = manager.environment;
                request.https = manager.isHttpsEnabled();
                request.deviceInfo = deviceInfo;
                request.data = data;

                Logger.debug("sendQueueData..." + ids[i]);

                // On success the stored record is removed and the data's voice files are cleaned;
                // on failure the id stays queued.
                if (manager.dataSender.send(request)) {
                    statusList[i] = true;
                    // 发送成功，清除存储
                    manager.storage.remove(ids[i]);

                    if (data != null) {
                        manager.cleanVoiceFiles(data.voiceRecords);
                    }
                } else {
                    statusList[i] = false;
                }
            }
        }

        // 发送失败的记录作为新的等待队列
        final List<String> failedList = new ArrayList<String>();

        for (int i = 0; i < ids.length; i++) {
            if (i < statusList.length) {
                if (!statusList[i]) {
                    failedList.add(ids[i]);
                }
            } else {
                failedList.add(ids[i]);
            }
        }

        // Puts a comma before each failed id, then strips the first character: failures a and c
        // give ",a,c" and then "a,c", and no failures give an empty string.
        final StringBuffer sb = new StringBuffer(100);
        for (int i = 0; i < failedList.size(); i++) {
            sb.append(",").append(failedList.get(i));
        }

        String ret = sb.toString();
        if (ret.length() != 0) {
            ret = ret.substring(1);
        }

        manager.storage.putString("wait_send_queue", ret);
    }
}
