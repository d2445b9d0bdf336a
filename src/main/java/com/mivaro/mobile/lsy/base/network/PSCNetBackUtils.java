/*
 * Turns a response bean, or a code and a message, into text for the user, and either returns it or
 * shows it as a toast. Each path falls back to LOAD_ERROR when there is nothing better to show.
 * Only the bean form of getFailedMessage also consults the exception list from the setting
 * service, matching on the whole response code.
 */
package com.mivaro.mobile.lsy.base.network;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.MSTOUMDetail;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.setting.PSCSettingService;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.Iterator;
import java.util.List;

/**
 * 请求返回的判断
 */
public final class PSCNetBackUtils {
    public static final String LOAD_ERROR = "服务器开小差，请您稍后再试";
    private static final String DY_FLAG = "A";
    private static final String DAS_SYS = "DAS_SYS";

    /**
     * Checks run in this order: a null bean, then the code "000000", then a code whose last
     * underscore segment is DY_FLAG (this returns the bean's message as is), then the first
     * setting entry whose exception code equals the whole code. If nothing matches, or the code is
     * empty, LOAD_ERROR stays.
     */
    public static String getFailedMessage(BaseRespBean data) {
        String temString = LOAD_ERROR;
        if (data == null) {
            return LOAD_ERROR;
        }
        String code = data.getCode();
        if (GeneralUtils.isNotNullOrZeroLenght(code) && code.equals("000000")) {
            return LOAD_ERROR;
        }
        if (GeneralUtils.isNotNullOrZeroLenght(code)) {
            String[] temp = code.split("_");
            // The length check guards the index, because "_".split("_") yields an empty array.
            // Example: "DAS_EXCEPTION_TIPS_LOGOUT_A" splits into five parts ending in "A", so the
            // bean's message is used.
            if (temp.length > 0 && DY_FLAG.equals(temp[temp.length - 1])) {
                temString = data.getMsg();
            } else {
                String segment = code;
                PSCSettingService pscSettingService = BridgeFactory.getInstance().getServiceManager().getPSCSettingService();
                List<MSTOUMDetail> detailList = pscSettingService.getOUMData();
                if (GeneralUtils.isNotNullOrZeroSize(detailList)) {
                    for (MSTOUMDetail detailInfo : detailList) {
                        if (segment.equals(detailInfo.getExceptionCode())) {
                            temString = detailInfo.getCopywriting();
                            break;
                        }
                    }
                }
            }
        }
        return temString;
    }

    /**
     * The code is ignored here, and only the message decides between itself and LOAD_ERROR.
     */
    public static void showFailedMessage(BaseRespBean data) {
        if (data == null) {
            ToastUtil.showMessage(LOAD_ERROR);
            return;
        }
        String failMsg = data.getMsg();
        if (GeneralUtils.isNotNullOrZeroLenght(failMsg)) {
            ToastUtil.showMessage(failMsg);
        } else {
            ToastUtil.showMessage(LOAD_ERROR);
        }
    }

    public static void showFailedMessage(String code, String msg) {
        if (GeneralUtils.isNotNullOrZeroLenght(code) && code.equals("000000")) {
            return;//000000成功兼容
        }
        if (GeneralUtils.isNotNullOrZeroLenght(msg)) {
            ToastUtil.showMessage(msg);
        } else {
            ToastUtil.showMessage(LOAD_ERROR);
        }
    }

    /**
     * Unlike showFailedMessage, the code "000000" here yields LOAD_ERROR instead of doing nothing.
     */
    public static String getFailedMessage(String code, String msg) {
        if (GeneralUtils.isNotNullOrZeroLenght(code) && code.equals("000000")) {
            return LOAD_ERROR;
        }
        if (GeneralUtils.isNotNullOrZeroLenght(msg)) {
            return msg;
        }
        return LOAD_ERROR;
    }

    public static void showFailedMessage(String code, String msg, String refer) {
        if (GeneralUtils.isNotNullOrZeroLenght(code) && code.equals("000000")) {
            return;//000000成功兼容
        }
        if (GeneralUtils.isNotNullOrZeroLenght(msg)) {
            ToastUtil.showMessage(msg);
        } else {
            ToastUtil.showMessage(LOAD_ERROR);
        }
    }
}
