/*
 * Saves the user IP Base64-encoded under the IP key, clearing SNDnsProcessor.tmpUserIp first. An
 * empty value is stored as an empty string, and an encoding equal to the stored one skips the
 * write.
 */
package com.mivaro.dnscache;

import android.text.TextUtils;
import android.util.Base64;

import com.mivaro.dnscache.task.BaseTask2;
import com.mivaro.dnscache.util.KvStore;

final class UserIpSaveTask extends BaseTask2 {

    final String userIp;

    UserIpSaveTask(String userIp) {
        this.userIp = userIp;
    }

    @Override
    public final void run() {
        if (SNDnsProcessor.tmpUserIp != null) {
            SNDnsProcessor.tmpUserIp = null;
        }

        if (TextUtils.isEmpty(this.userIp)) {
            KvStore.put(SNDnsProcessor.context, "IP", "");
        } else {
            String encodedUserIp = new String(Base64.encode(this.userIp.getBytes(), Base64.NO_WRAP));
            String oldUserIp = (String) KvStore.get(SNDnsProcessor.context, "IP", "");
            if (!encodedUserIp.equals(oldUserIp)) {
                KvStore.put(SNDnsProcessor.context, "IP", encodedUserIp);
            }
        }
    }
}
