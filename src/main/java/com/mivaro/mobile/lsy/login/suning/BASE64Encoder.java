package com.mivaro.mobile.lsy.login.suning;

import android.util.Base64;

/**
 * Base64 encoder in the manner of the old sun.misc encoder (standard alphabet with padding; no
 * line breaks).
 */
public class BASE64Encoder {

    public String encode(byte[] data) {
        return data == null ? "" : Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
