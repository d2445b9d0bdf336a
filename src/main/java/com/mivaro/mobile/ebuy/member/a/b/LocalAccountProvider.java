/*
 * Reads the last saved login account from the loginEntryAccount preference key, where LoginTask2
 * stores it encrypted after a successful login.
 */
package com.mivaro.mobile.ebuy.member.a.b;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.utils.PBECoder;

import java.util.concurrent.CopyOnWriteArrayList;

public class LocalAccountProvider extends BaseAccountProvider {

    private boolean accountLoaded = false;
    private CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    @Override
    public String getAccount() {
        try {
            // An empty default means nothing has been saved yet; that case falls through to the
            // empty-string return.
            String result = SuningSP.getInstance().getPreferencesVal("loginEntryAccount", "");
            if (!TextUtils.isEmpty(result)) {
                // 存储值为 key + 账号，解密后去掉前缀
                return PBECoder.decrypty("<PBE_KEY>", result).substring("<PBE_KEY>".length());
            }
        } catch (Exception e) {
            // Read or decryption errors are logged and yield the empty-string result.
            SuningLog.e(this, e);
        }

        return "";
    }
}
