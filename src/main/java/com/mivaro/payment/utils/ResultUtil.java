/*
 * Answers success checks and extracts error text for the two response wrappers. A response counts
 * as successful only when the wrapper is non-null, its OK flag is set and, except in
 * isSuccessNoJudgeData, its data is non-null; error lookups fall back to defMsg.
 */
package com.mivaro.payment.utils;

import android.text.TextUtils;

import com.mivaro.payment.entity.BaseResultYMG;
import com.mivaro.payment.processor.BaseResultT;

/**
 * ResultUtil
 */

public class ResultUtil {

    public static String getErrorMsg(BaseResultT ret,String defMsg) {
        // Each link is checked for null in order, and an empty message counts as absent, so defMsg
        // is returned.
        if (ret != null && ret.error != null && !TextUtils.isEmpty(ret.error.message)) {
            return ret.error.message;
        } else {
            return defMsg;
        }
    }

    public static boolean isSuccess(BaseResultT ret) {
        return ret != null &&ret.isOK &&  ret.data != null;
    }

    public static boolean isSuccessNoJudgeData(BaseResultT ret) {
        return ret != null &&ret.isOK;
    }

    public static boolean isSuccess(BaseResultYMG ymg) {
        return ymg != null && ymg.isSuccess() && ymg.getData() != null;
    }

    public static String getErrorMsg(BaseResultYMG ymg,String defMsg) {
        // The message is read only from failed results, so a successful wrapper always yields
        // defMsg, as does a null or empty message.
        String message = (ymg!=null && !ymg.isSuccess())? ymg.getErrorMsg() :"";
        if(!TextUtils.isEmpty(message)){
            return message;
        }else{
            return defMsg;
        }

    }

}
