package com.mivaro.odin;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.odin.utils.DataUtil;
import com.mivaro.odin.utils.OdinUtil;

/**
 * Cloud device id (odin): asks the server for one when the device has none, otherwise has the
 * stored one validated.
 */
public final class Odin {

    private Odin() {
    }

    /** sit, pre or prd. */
    public static void setEnv(String env) {
        OdinUtil.setEnv(env);
    }

    public static void init(Context context) {
        if (TextUtils.isEmpty(DataUtil.getLocalOdin(context))) {
            OdinUtil.initOdin(context);
        } else {
            OdinUtil.validateOdin(context);
        }
    }

    public static void clearOdin(Context context) {
        DataUtil.clearOdin(context);
    }
}
