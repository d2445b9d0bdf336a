/*
 * Applies the pay-switch configuration that the server returns in a GFCashierBean to process-wide
 * state in PaySwitchUtil, KeyBoardConfig and PayNewSafeKeyboard. It also saves the keyboard
 * shuffle flag and the two loading tips to preferences. onUpdate takes one of two routes. With
 * response code "0000" it copies each switch from the PaySwitchBean. A null bean, any other code
 * or any exception instead turns both secret-algorithm flags off, sets the server algorithm to
 * "MD5", and restores the shuffle flag and tips that an earlier successful update saved.
 */
package com.mivaro.mobile.paysdk.kernel.password.manager;

import android.content.Context;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.epa.kits.utils.PreferencesUtils;
import com.mivaro.mobile.epa.riskinfomodule.RiskInfoProxy;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.config.KeyBoardConfig;
import com.mivaro.mobile.paysdk.kernel.password.model.PaySwitchBean;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.PaySwitchUtil;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.GFCashierBean;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.PayNewSafeKeyboard;

/**
 * PaySwitchBean监听器，接收PaySwitchBean
 */
public class PaySwitchNewObserver implements NetDataListener<GFCashierBean> {
    /**
     * Used for every preference read and write, including the reads the failure paths make.
     */
    private Context mContext;
    /**
     * Preference keys for the last non-empty loading tips; getPayLoadTips reads them back when an
     * update fails.
     */
    public static String INIT_PAY_TIPS = "INIT_PAY_SDK_TIPS";
    public static String INIT_SINGLE_PAY_TIPS = "INIT_SINGLE_PAY_SDK_TIPS";

    public PaySwitchNewObserver(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onUpdate(GFCashierBean o) {
        PaySwitchBean switchBean = null;
        // Some failures land in the catch block, such as response data that is null (failing at
        // toString) or not a PaySwitchBean (failing at the cast). Settings applied before the
        // throw, such as config infos, are not undone there.
        try {
            if (null != o) {
                // Only "0000" counts as success; any other code, null included, takes the fallback
                // branch.
                if ("0000".equals(o.getResponseCode())) {
                    switchBean = (PaySwitchBean) o.getResponseData();
                    SnStatisticUtils.log("PaySwitch", "PaySwitchBean: " + switchBean.toString());
                    // Both secret-algorithm switches follow the server only when isEpa() is true;
                    // otherwise they are forced off, whatever the response says.
                    if (PayKernelApplication.isEpa()) {
                        PaySwitchUtil.setStateSecretAlgorithm(switchBean.isStateSecretAlgorithm());
                    } else {
                        PaySwitchUtil.setStateSecretAlgorithm(false);
                    }
                    if (PayKernelApplication.isEpa()) {
                        PaySwitchUtil.setSymmetrySecretAlgorithm(switchBean.isSymmetrySecretAlgorithm());
                    } else {
                        PaySwitchUtil.setSymmetrySecretAlgorithm(false);
                    }
                    PaySwitchUtil.setConfigInfos(switchBean.getConfigInfo());
                    saveComplianceText(switchBean);
                    PaySwitchUtil.setNeedCustomPermission(switchBean.isPermissionFlag());
                    PaySwitchUtil.setNeedSilence(switchBean.isSilenceFlag());
                    PaySwitchUtil.setSignatureConfig(switchBean.getSignatureConfig());

                    // Example: support "0" clears both keyboard flags, and support "1" with type
                    // "1" sets both. Any support value other than "0", null included, enables the
                    // keyboard; the second flag is then set only for type "1".
                    if ("0".equals(switchBean.getSupportSecurityKeyboard())) {
                        KeyBoardConfig.getInstance().setServiceSuppprotKeyBoard(false);
                        KeyBoardConfig.getInstance().setServiceSuppprotWeiTongKeyBoard(false);
                    } else {
                        KeyBoardConfig.getInstance().setServiceSuppprotKeyBoard(true);
                        if ("1".equals(switchBean.getSecurityKeyboardType())) {
                            KeyBoardConfig.getInstance().setServiceSuppprotWeiTongKeyBoard(true);
                        } else {
                            KeyBoardConfig.getInstance().setServiceSuppprotWeiTongKeyBoard(false);
                        }
                    }

                    // Only kbType "1" turns shuffling on; any other value, null included, turns it
                    // off. Either result is stored so a later failed update can restore it.
                    if ("1".equals(switchBean.getKbType())) {
                        saveKeyBoardSwitchStatus(true);
                    } else {
                        saveKeyBoardSwitchStatus(false);
                    }

                    // Empty or null tips leave both the current tip and the stored one unchanged.
                    savePayLoadTips(switchBean.getSuningPayLoadTips());
                    saveSinglePayLoadTips(switchBean.getSingleClickPayLoadTips());
                    // Copied as received, so a null value here is not replaced by the "MD5" used
                    // on failure.
                    PaySwitchUtil.encryptServerAlgorithm = switchBean.getEncryptAlgorithm();
                    if (switchBean.isShuMeiFlag()) {
                        initSmSdk();
                    }
                } else {
                    // Fallback: compliance text is cleared and the encryption switches drop to off
                    // and "MD5". The shuffle flag and tips come from the last successful update,
                    // not from this response.
                    saveComplianceText(null);
                    PaySwitchUtil.setStateSecretAlgorithm(false);
                    PaySwitchUtil.setSymmetrySecretAlgorithm(false);
                    PayNewSafeKeyboard.SHUFFELFLAG = getKeyBoardSwitchStatus();
                    initErrorPayTips();
                    PaySwitchUtil.encryptServerAlgorithm = "MD5";
                    LogUtils.d("PaySwitchNewObserver--1--", "MD5");
                }
            } else {
                // Same fallback as a non-"0000" code, except that compliance text is left as it
                // was.
                PaySwitchUtil.setStateSecretAlgorithm(false);
                PaySwitchUtil.setSymmetrySecretAlgorithm(false);
                PayNewSafeKeyboard.SHUFFELFLAG = getKeyBoardSwitchStatus();
                initErrorPayTips();
                PaySwitchUtil.encryptServerAlgorithm = "MD5";
                LogUtils.d("PaySwitchNewObserver--2--", "MD5");
                SnStatisticUtils.log("PaySwitchBean", "getPaySwitchBean onUpdate", "", "getPaySwitchBeans失败上次开关状态：" + PayNewSafeKeyboard.SHUFFELFLAG);
            }
        } catch (Exception e) {
            // Overwrites any switches the success branch had already set before it threw.
            saveComplianceText(null);
            PaySwitchUtil.setStateSecretAlgorithm(false);
            PaySwitchUtil.setSymmetrySecretAlgorithm(false);
            PayNewSafeKeyboard.SHUFFELFLAG = getKeyBoardSwitchStatus();
            initErrorPayTips();
            PaySwitchUtil.encryptServerAlgorithm = "MD5";
            LogUtils.d("PaySwitchNewObserver--3--", "MD5");
            SnStatisticUtils.log("PaySwitchBean", "getPaySwitchBean onUpdate", "", "getPaySwitchBeans解析失败上次开关状态：" + PayNewSafeKeyboard.SHUFFELFLAG);
        }
    }

    private boolean getKeyBoardSwitchStatus(){
        return getKeyBoardSwitchStatus(mContext);
    }

    /**
     * Returns false when the flag was never stored, so a first run whose update fails leaves
     * shuffling off.
     */
    public static boolean getKeyBoardSwitchStatus(Context context) {
        boolean status = PreferencesUtils.getBoolean(context, KEYBOARD_PAY_SWITCH, false);
        LogUtils.i("KeyBoardSwitchStatus", "KeyBoardSwitchStatus-----------getKeyBoardSwitchStatus:" + status);
        return status;
    }


    /**
     * 初始化失败，使用上次保存的提示语，默认显示准备中
     */
    private void initErrorPayTips() {
        // Each tip falls back to the paysdk_app_default_prepare string when nothing was saved
        // under its key.
        PaySwitchUtil.setPayTips(getPayLoadTips(false));
        PaySwitchUtil.setSinglePayTips(getPayLoadTips(true));
    }


    private void saveComplianceText(PaySwitchBean switchBean) {
        // A null bean clears all compliance text; otherwise the four page values are copied as
        // received.
        if (null == switchBean) {
            PaySwitchUtil.clearComplianceText();
        } else {
            PaySwitchUtil.setCardFourMessagePag(switchBean.getCardFourMessagePag());
            PaySwitchUtil.setEnterCardNumPag(switchBean.getEnterCardNumPag());
            PaySwitchUtil.setModifyCardPhonenumPag(switchBean.getModifyCardPhonenumPag());
            PaySwitchUtil.setUsbKeyPag(switchBean.getUsbKeyPag());
        }
    }

    /*键盘开关状态的存储键*/
    public static String KEYBOARD_PAY_SWITCH = "KEYBOARD_PAY_SWITCH";

    private void saveKeyBoardSwitchStatus(boolean isOpen) {
        LogUtils.i("KeyBoardSwitchStatus", "KeyBoardSwitchStatus-----------saveKeyBoardSwitchStatus:" + isOpen);
        SnStatisticUtils.log("PaySwitchBean", "getPaySwitchBean onUpdate", "", "getPaySwitchBean成功开关状态：" + isOpen);
        // The static flag takes effect in memory at once; the stored copy is what
        // getKeyBoardSwitchStatus reads after a failed update.
        PayNewSafeKeyboard.SHUFFELFLAG = isOpen;

        PreferencesUtils.putBoolean(mContext, KEYBOARD_PAY_SWITCH, isOpen);
    }


    private void savePayLoadTips(String tipsStr) {
        if (!TextUtils.isEmpty(tipsStr)) {
            PaySwitchUtil.setPayTips(tipsStr);
            PreferencesUtils.putString(mContext, INIT_PAY_TIPS, tipsStr);
        }
    }


    /**
     * Same rule as savePayLoadTips, under the single-click key.
     */
    private void saveSinglePayLoadTips(String tipsStr) {
        if (!TextUtils.isEmpty(tipsStr)) {
            PaySwitchUtil.setSinglePayTips(tipsStr);
            PreferencesUtils.putString(mContext, INIT_SINGLE_PAY_TIPS, tipsStr);
        }
    }



    private String getPayLoadTips(boolean isSingle) {
        // The default string is resolved on every call, even when a saved value is returned.
        String defStr = ResUtil.getString(R.string.paysdk_app_default_prepare);
        if (isSingle) {
            return PreferencesUtils.getString(mContext, INIT_SINGLE_PAY_TIPS, defStr);
        } else {
            return PreferencesUtils.getString(mContext, INIT_PAY_TIPS, defStr);
        }

    }

    private void initSmSdk(){
        // Runs only when isEpa() is true and no token has been obtained yet; the token is fetched
        // on a new thread.
        if(PayKernelApplication.isEpa() && !PaySwitchUtil.isInitSmSdkDfp()){
            ShadowThread.setThreadName(new ShadowThread(new Runnable() {
                @Override
                public void run() {
                    String smSdkToken = RiskInfoProxy.getSmSdkToken();
                    // The init flag is set only for a non-empty token, so an empty result lets a
                    // later successful update try again.
                    if(!TextUtils.isEmpty(smSdkToken)){
                        PaySwitchUtil.setInitSmSdkDfp(true);
                        PayKernelApplication.setShumeiID(smSdkToken);
                        LogUtils.d("PaySwitchNewObserver","数美设备指纹: "+smSdkToken);
                    }
                }
            },"\u200Bcom.suning.mobile.paysdk.kernel.password.manager.PaySwitchNewObserver"),"\u200Bcom.suning.mobile.paysdk.kernel.password.manager.PaySwitchNewObserver").start();
        }
    }
}
