/*
 * Stores the user id Base64-encoded under the DIresU key that ConfigManager.fetchConfig decodes
 * and sends, clearing SNDnsProcessor.tmpUserId first. An empty id is stored as an empty string,
 * and an encoding equal to the stored one is not written again.
 */
package com.mivaro.dnscache;

import android.text.TextUtils;
import android.util.Base64;

import com.mivaro.dnscache.task.BaseTask2;
import com.mivaro.dnscache.util.KvStore;

final class UserIdSaveTask extends BaseTask2 {

    final String userId;

    UserIdSaveTask(String userId) {
        this.userId = userId;
    }

    @Override
    public final void run() {
        if (SNDnsProcessor.tmpUserId != null) {
            SNDnsProcessor.tmpUserId = null;
        }

        if (TextUtils.isEmpty(this.userId)) {
            KvStore.put(SNDnsProcessor.context, "DIresU", "");
        } else {
            String encodedUserId = new String(Base64.encode(this.userId.getBytes(), Base64.NO_WRAP));
            String oldUserId = (String) KvStore.get(SNDnsProcessor.context, "DIresU", "");
            if (!encodedUserId.equals(oldUserId)) {
                KvStore.put(SNDnsProcessor.context, "DIresU", encodedUserId);
            }
        }

    }
}
