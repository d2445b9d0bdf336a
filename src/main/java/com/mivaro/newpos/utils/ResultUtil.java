/*
 * Checks server responses of two wrapper types and picks the error text to show. For BaseResultT,
 * isSuccess needs isOK and non-null data, while isSuccessNoJudgeData needs only isOK.
 * BaseResultYMG succeeds only when its own isSuccess holds and its inner data result is OK. Each
 * getErrorMsg falls back to def when it finds no non-empty message.
 */
package com.mivaro.newpos.utils;

import android.text.TextUtils;

import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.BaseResultYMG;

public class ResultUtil {

    public static boolean isSuccess(BaseResultT resultT) {
        return resultT != null && resultT.isOK && resultT.data != null;
    }

    public static boolean isSuccessNoJudgeData(BaseResultT resultT) {
        return resultT != null && resultT.isOK;
    }

    public static boolean isSuccess(BaseResultYMG result) {
        return result != null && result.isSuccess() && result.getData() != null && result.getData().isOK;
    }

    public static String getErrorMsg(BaseResultT resultT, String def) {
        if (resultT != null && resultT.error != null && !TextUtils.isEmpty(resultT.error.message))
            return resultT.error.message;
        return def;
    }

    /**
     * An outer failure takes the outer error message; otherwise the inner error message is used.
     * An empty message in either case falls back to def.
     */
    public static String getErrorMsg(BaseResultYMG resultT, String def) {
        String errorMsg = "";
        if (resultT != null) {
            if (!resultT.isSuccess()) {
                errorMsg = resultT.getErrorMsg();
            } else if (resultT.getData() != null && resultT.getData().error != null) {
                errorMsg = resultT.getData().error.message;
            }
        }
        if (!TextUtils.isEmpty(errorMsg)) {
            return errorMsg;
        }
        return def;
    }
}
