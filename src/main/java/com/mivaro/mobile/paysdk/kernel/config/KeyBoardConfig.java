/*
 * Keeps one shared instance that decides whether the new safe keyboard or the external (WeiTong)
 * keyboard can be used. Each check is recomputed on every call. It needs the app to be the
 * financial variant, a server-support flag set through the setters, and the keyboard library's own
 * runtime state. isSafeKeyboardOld and isSafeKeyboardWeiTong instead read the raw switch strings
 * from PaySwitchUtil. Every check writes its inputs to the statistics log.
 */
package com.mivaro.mobile.paysdk.kernel.config;

import com.mivaro.mobile.epa.externalkeyboard.ExternalKeyboardProxy;
import com.mivaro.mobile.mpaas.safekeyboard.SNSafeKeyboard;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.PaySwitchUtil;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;

/**
 * 安全键盘相关类
 */

public class KeyBoardConfig {

    /**
     * Holds the result of the most recent isSupportSafeKeyboardOle call.
     */
    private boolean isSuppprotKeyBoard = false;    //总是否支持安全键盘
    private boolean initNewSafeKeyboardSucceed = false;    //新版安全键盘是否初始化成功
    /**
     * Defaults to true, so the new keyboard is allowed until the server flag turns it off; the
     * WeiTong flag below starts false and must be enabled explicitly.
     */
    private boolean serviceSuppprotKeyBoard = true;    //服务端是否支持新版安全键盘
    private boolean serviceSuppprotWeiTongKeyBoard = false;    //服务端是否支持北京微通键盘

    private static KeyBoardConfig instance = new KeyBoardConfig();


    public static KeyBoardConfig getInstance(){
        return instance;
    }

    /**
     * Only the exact string "0" counts; null or any other value gives false, since equals is
     * called on the literal.
     */
    public boolean isSafeKeyboardOld(){
        return "0".equals(PaySwitchUtil.getSupportSecurityKeyboard());
    }

    public boolean isSafeKeyboardWeiTong(){
        return "1".equals(PaySwitchUtil.getSupportWeiTongSecurityKeyboard());
    }


    /**
     * Recomputes support on every call rather than reusing the cached field.
     */
    public boolean isSupportSafeKeyboardOle(){
        isSuppprotKeyBoard = checkSupportSafeKeyBoard();
        return isSuppprotKeyBoard;
    }


    public boolean isSupportWeiTongSafeKeyboard(){
        return checkSupportWeiTongSafeKeyBoard();
    }

    /**
     * Returns true only when the app is the financial variant, the server flag allows it and
     * SNSafeKeyboard reports itself initialised.
     */
    private boolean checkSupportSafeKeyBoard(){
        if(PayKernelApplication.isEpa() && serviceSuppprotKeyBoard){ //金融+服务端支持键盘
            //判断是否初始化成功
            initNewSafeKeyboardSucceed = SNSafeKeyboard.isInitialize();

            SnStatisticUtils.log("KeyBoardConfig", "是否金融：" + PayKernelApplication.isEpa() + "---服务端是否支持安全键盘：" + serviceSuppprotKeyBoard + "---initNewSafeKeyboardSucceed：" + initNewSafeKeyboardSucceed);
            LogUtils.d("KeyBoardConfig", "是否金融：" + PayKernelApplication.isEpa() + "---服务端是否支持安全键盘：" + serviceSuppprotKeyBoard + "---initNewSafeKeyboardSucceed：" + initNewSafeKeyboardSucceed);
            if(initNewSafeKeyboardSucceed){
                return true;
            }else{
                return false;
            }
        }
        SnStatisticUtils.log("KeyBoardConfig", "是否金融：" + PayKernelApplication.isEpa() + "---服务端是否支持安全键盘：" + serviceSuppprotKeyBoard);
        return false;
    }

    private boolean checkSupportWeiTongSafeKeyBoard(){
        // Both a present external keyboard and its proxy's completed init are required; either one
        // missing gives false.
        if(PayKernelApplication.isEpa() && serviceSuppprotWeiTongKeyBoard){ //金融+服务端支持微通键盘
            //判断是否初始化成功
            boolean hasKeyboard = ExternalKeyboardProxy.hasExternalKeyboard();
            boolean initSuccess = ExternalKeyboardProxy.getInstance().isInit();

            SnStatisticUtils.log("KeyBoardConfig", "是否金融：" + PayKernelApplication.isEpa() + "---服务端是否支持20230227北京微通安全键盘：" + serviceSuppprotWeiTongKeyBoard + "---hasExternalKeyboard：" + hasKeyboard+"---initSuccess："+initSuccess);
            LogUtils.d("KeyBoardConfig", "是否金融：" + PayKernelApplication.isEpa() + "---服务端是否支持20230227北京微通安全键盘：" + serviceSuppprotWeiTongKeyBoard + "---hasExternalKeyboard：" + hasKeyboard+"---initSuccess："+initSuccess);
            return (hasKeyboard&&initSuccess);
        }
        SnStatisticUtils.log("KeyBoardConfig", "是否金融：" + PayKernelApplication.isEpa() + "---服务端是否支持20230227北京微通安全键盘：" + serviceSuppprotWeiTongKeyBoard);
        return false;
    }

    /**
     * Changes the outcome of the next support check only, because results are recomputed per call.
     */
    public void setServiceSuppprotKeyBoard(boolean suppprotKeyBoard){
        this.serviceSuppprotKeyBoard = suppprotKeyBoard;
    }

    public void setServiceSuppprotWeiTongKeyBoard(boolean suppprotKeyBoard){
        this.serviceSuppprotWeiTongKeyBoard = suppprotKeyBoard;
    }
}
