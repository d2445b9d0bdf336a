/*
 * Holds process-wide payment switches and texts in static fields. These include the signature and
 * algorithm switches, the keyboard switches, the compliance page texts, the payment tips and a
 * key/value permission config map. Other code reads and writes them through the getters and
 * setters. startGetPaySwitch sets the default tips and requests the switches from the server on a
 * background thread, with PaySwitchNewObserver as the response listener. getChannelID and
 * getVersionName derive values from which host application the kernel runs in.
 */
package com.mivaro.mobile.paysdk.kernel.utils;

import android.content.Context;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.epa.kits.utils.AppInfoUtil;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.password.manager.PaySwitchNetDataHelper;
import com.mivaro.mobile.paysdk.kernel.password.manager.PaySwitchNewObserver;
import com.mivaro.mobile.paysdk.kernel.password.model.PaySwitchBean;
import com.mivaro.mobile.paysdk.kernel.password.model.PermissionConfigInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 支付开关配置工具类
 *
 */

public class PaySwitchUtil {
    /**
     * Public mutable defaults of "MD5"; nothing in this class reads them.
     */
    public static String encryptAlgorithm = "MD5";
    public static String encryptServerAlgorithm = "MD5";
    /**
     * The four compliance texts stay null until set and are reset together by clearComplianceText.
     */
    private static String usbKeyPag;
    private static String enterCardNumPag;
    private static String modifyCardPhonenumPag;
    private static String cardFourMessagePag;
    // 客户端加密算法
    private static String signatureConfig = "1";
    // 服务端加密签名算法
    private static String signatureServerConfig = "1";
    /**
     * The string switches default to "0" until a setter overwrites them.
     */
    private static String supportSecurityKeyboard= "0";
    /**
     * Stays null until setConfigInfos runs, so callers of getConfigMap must allow for null.
     */
    private static Map<String, String> configMap;
    private static String payTips;
    private static String singlePayTips;
    private static boolean symmetrySecretAlgorithm;
    private static boolean stateSecretAlgorithm;
    private static boolean initSmSdkDfp;
    /**
     * Both permission-related flags default to true, unlike the other boolean switches, which
     * default to false.
     */
    private static boolean needCustomPermission = true;
    private static boolean needSilence = true;
    private static String supportWeiTongSecurityKeyboard = "0";

    /**
     * 清除合规相关文本
     */
    public static void clearComplianceText() {
        enterCardNumPag = null;
        cardFourMessagePag = null;
        usbKeyPag = null;
        modifyCardPhonenumPag = null;
    }

    public static String getCardFourMessagePag() {
        return cardFourMessagePag;
    }

    public static Map<String, String> getConfigMap() {
        // Returns the stored map object itself, so changes made by a caller are seen by every
        // other reader.
        return configMap;
    }

    public static String getEnterCardNumPag() {
        return enterCardNumPag;
    }

    public static String getModifyCardPhonenumPag() {
        return modifyCardPhonenumPag;
    }

    public static String getPayTips() {
        return payTips;
    }

    public static String getSignatureConfig() {
        return signatureConfig;
    }

    public static String getSignatureServerConfig() {
        return signatureServerConfig;
    }

    public static String getSinglePayTips() {
        return singlePayTips;
    }

    public static String getUsbKeyPag() {
        return usbKeyPag;
    }

    public static boolean isInitSmSdkDfp() {
        return initSmSdkDfp;
    }

    public static boolean isNeedCustomPermission() {
        return needCustomPermission;
    }

    public static boolean isNeedSilence() {
        return needSilence;
    }

    /**
     * 获取国密算法的开关
     */
    public static boolean isStateSecretAlgorithm() {
        return stateSecretAlgorithm;
    }

    /**
     * 获取对称高强度算法的开关
     */
    public static boolean isSymmetrySecretAlgorithm() {
        return symmetrySecretAlgorithm;
    }

    public static void setCardFourMessagePag(String cardFourMessagePag) {
        PaySwitchUtil.cardFourMessagePag = cardFourMessagePag;
    }

    public static void setConfigInfos(ArrayList<PermissionConfigInfo> configInfoList) {
        // A fresh map replaces the old one on each call, so keys from earlier calls are dropped. A
        // null list yields an empty map rather than null.
        configMap = new HashMap<>();
        PermissionConfigInfo configInfo;
        if (null != configInfoList) {
            int size = configInfoList.size();
            for (int i = 0; i < size; i++) {
                configInfo = configInfoList.get(i);
                // On duplicate keys the later entry wins; for example, [(a,1),(a,2)] leaves a=2.
                configMap.put(configInfo.getKey(), configInfo.getValue());
            }
        }
    }

    public static void setEnterCardNumPag(String enterCardNumPag) {
        PaySwitchUtil.enterCardNumPag = enterCardNumPag;
    }

    public static void setModifyCardPhonenumPag(String modifyCardPhonenumPag) {
        PaySwitchUtil.modifyCardPhonenumPag = modifyCardPhonenumPag;
    }

    public static void setNeedCustomPermission(boolean needCustomPermission) {
        PaySwitchUtil.needCustomPermission = needCustomPermission;
    }

    public static void setNeedSilence(boolean needSilence) {
        PaySwitchUtil.needSilence = needSilence;
    }

    public static void setPayTips(String payTips) {
        PaySwitchUtil.payTips = payTips;
    }

    /**
     * 设置本地加密算法
     * @param signatureConfig 加密算法
     */
    public static void setSignatureConfig(String signatureConfig) {
        PaySwitchUtil.signatureConfig = signatureConfig;
    }

    /**
     * 设置签名加密算法的服务器端开关
     */
    public static void setSignatureServerConfig(String signatureServerConfig) {
        PaySwitchUtil.signatureServerConfig = signatureServerConfig;
    }

    public static void setSinglePayTips(String singlePayTips) {
        PaySwitchUtil.singlePayTips = singlePayTips;
    }

    /**
     * 设置是否使用国密算法
     */
    public static void setStateSecretAlgorithm(boolean stateSecretAlgorithm) {
        PaySwitchUtil.stateSecretAlgorithm = stateSecretAlgorithm;
    }

    public static void setSymmetrySecretAlgorithm(boolean symmetrySecretAlgorithm) {
        PaySwitchUtil.symmetrySecretAlgorithm = symmetrySecretAlgorithm;
    }

    public static void setInitSmSdkDfp(boolean initSmSdkDfp) {
        PaySwitchUtil.initSmSdkDfp = initSmSdkDfp;
    }

    public static void setUsbKeyPag(String usbKeyPag) {
        PaySwitchUtil.usbKeyPag = usbKeyPag;
    }
    /**
     * 获取安全键盘开关
     */
    public static String getSupportSecurityKeyboard() {
        return supportSecurityKeyboard;
    }

    /**
     * 设置安全键盘开关
     */
    public static void setSupportSecurityKeyboard(String supportSecurityKeyboard) {
        PaySwitchUtil.supportSecurityKeyboard = supportSecurityKeyboard;
    }

    public static String getChannelID() {
        String channelId;
        // The EPA check comes first, so it gives "1" even if the EBUY check would also hold. A
        // host that is neither yields an empty string.
        if (PayKernelApplication.isEpa()) {
            channelId = "1";
        } else if (PayKernelApplication.isEbuy()) {
            channelId = "2";
        } else {
            channelId = "";
        }
        return channelId;
    }

    public static String getVersionName() {
        String version_name;
        if (PayKernelApplication.isEpa()) {
            // EPA reports the version name string; any other host reports the numeric version code
            // as text, for example code 123 gives "123".
            version_name = AppInfoUtil.getVerName(PayKernelApplication.getInstance());
        } else {
            version_name = String.valueOf(AppInfoUtil.getVerCode(PayKernelApplication.getInstance()));
        }
        return version_name;
    }

    /**
     * 获取是否支持微通安全键盘
     */
    public static String getSupportWeiTongSecurityKeyboard() {
        return supportWeiTongSecurityKeyboard;
    }

    /**
     * 设置是否支持微通安全键盘
     */
    public static void setSupportWeiTongSecurityKeyboard(String supportWeiTongSecurityKeyboard) {
        PaySwitchUtil.supportWeiTongSecurityKeyboard = supportWeiTongSecurityKeyboard;
    }

    /**
     * Returns immediately; the tips and the switch request run on a separately started thread, so
     * no result is available when this method returns.
     */
    public static void startGetPaySwitch(Context context) {
        // The thread is created through ShadowThread with a name, and the same name string is
        // passed again to setThreadName before start.
        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The default tips are set before the request is sent, so they are in place
                    // whatever the response does. Until the thread reaches this line, the tip
                    // getters can still return null.
                    initPayTips();
                    LogUtils.d("PaySwitchUtil", "getNewPaySignSwitch");
                    LogUtils.d("PaySwitchUtil", "context.getPackageName()===>" + context.getPackageName());
                    // The app's package name is sent with the request, and the
                    // PaySwitchNewObserver built from the same context receives the response.
                    new PaySwitchNetDataHelper<PaySwitchBean>()
                            .setmNewPaySwitchListener(new PaySwitchNewObserver(context))
                            .getNewPaySignSwitch(context.getPackageName(), PaySwitchBean.class);
                } catch (Exception e) {
                    // Any exception from the tips or the request is logged as a statistic event
                    // with its message instead of being rethrown, so the thread ends quietly.
                    SnStatisticUtils.log("PaySwitchBean", "getPaySwitchBean", "", "getPaySwitchBean异常：" + e.getMessage());
                }
            }
        }, "\u200bcom.suning.mobile.paysdk.kernel.utils.PaySwitchUtil"),
                "\u200bcom.suning.mobile.paysdk.kernel.utils.PaySwitchUtil").start();

    }

    private static void initPayTips() {
        // Both the combined and the single payment tip start as the same default resource text.
        payTips = ResUtil.getString(R.string.paysdk_app_default_prepare);
        singlePayTips = ResUtil.getString(R.string.paysdk_app_default_prepare);
    }
}
