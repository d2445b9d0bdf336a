/*
 * Routes each keyboard operation to one of three implementations: a PaySdkSafeEditText driven
 * through its PassGuard calls, the NewPaySafeKeyboardPopWindow popup, or an SNSafeEditText that
 * shows its own keyboard. Most methods re-read KeyBoardConfig on every call, checking
 * isSafeKeyboardWeiTong first, then isSafeKeyboardOld, and otherwise using SNSafeEditText. The
 * constructors only record switch values in PaySwitchUtil and create the popup when the old
 * keyboard is selected; setBindedEditText then stores the field in the slot for the current mode.
 * In the SNSafeEditText branch, dismiss, setEnablePopShow and showPop dereference snSafeEditText
 * without a null check, so binding has to come first.
 */
package com.mivaro.mobile.paysdk.kernel.view.safekeyboard;

import android.content.Context;
import android.widget.EditText;

import com.mivaro.mobile.mpaas.safekeyboard.safeinput.SNSafeEditText;
import com.mivaro.mobile.paysdk.kernel.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.kernel.config.KeyBoardConfig;
import com.mivaro.mobile.paysdk.kernel.password.manager.PaySwitchNewObserver;
import com.mivaro.mobile.paysdk.kernel.utils.EpaInputRuleUtil;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.PaySwitchUtil;
import com.mivaro.mobile.paysdk.kernel.view.PaySdkSafeEditText;
import com.mivaro.mobile.paysdk.kernel.view.SecurityPasswordEditText;

/**
 * 根据键盘配置在微通键盘、旧键盘和新安全键盘之间分发调用
 */

public class NewPaySafeKeyboardPopWindowController {
    private Context mContext;
    private NewPaySafeKeyboardPopWindow safeKeyboardPopWindow;
    private PaySdkSafeEditText extSafeEditText;
    private SNSafeEditText snSafeEditText;
    private SecurityPasswordEditText securityPasswordEditText;

    /**
     * 针对微通安全键盘
     *
     * @param context
     * @param isWeiTongKeyboard
     */
    public NewPaySafeKeyboardPopWindowController(Context context, boolean isWeiTongKeyboard) {
        this.mContext = context;
        // Both switch flags are set to "1" and no popup is created, so later old-mode calls find
        // safeKeyboardPopWindow null and do nothing.
        if (isWeiTongKeyboard && KeyBoardConfig.getInstance().isSupportWeiTongSafeKeyboard()) {
            LogUtils.e("NewPaySafeKeyboardPopWindowController", "-------20230227北京微通安全键盘-------");
            PaySwitchUtil.setSupportWeiTongSecurityKeyboard("1");
            PaySwitchUtil.setSupportSecurityKeyboard("1");
        } else {
            // When the first check fails, initKeyboardController chooses between the popup and the
            // new keyboard, and the WeiTong switch is recorded as "0".
            initKeyboardController(context);
            PaySwitchUtil.setSupportWeiTongSecurityKeyboard("0");
        }
    }

    public NewPaySafeKeyboardPopWindowController(Context context) {
        this.mContext = context;
        initKeyboardController(context);
    }

    /**
     * The popup is created only when isSupportSafeKeyboardOle() is false, which also records "0"
     * for the security-keyboard switch.
     */
    private void initKeyboardController(Context context) {
        //开关控制是否能够走新键盘
        if (!KeyBoardConfig.getInstance().isSupportSafeKeyboardOle()) {
            LogUtils.e("NewPaySafeKeyboardPopWindowController", "-------老键盘-------");
            safeKeyboardPopWindow = new NewPaySafeKeyboardPopWindow(context);
            PaySwitchUtil.setSupportSecurityKeyboard("0");
        } else {
            LogUtils.d("NewPaySafeKeyboardPopWindowController", "-------新键盘-------");
            PaySwitchUtil.setSupportSecurityKeyboard("1");
        }
    }


    /**
     * Compares the two fields' SNSafeEditText contents only outside old mode and only after a
     * field was bound through setBindedEditText; in every other case it returns false.
     */
    public boolean checkPwd(SecurityPasswordEditText originalText, SecurityPasswordEditText checkText) {
        if (!KeyBoardConfig.getInstance().isSafeKeyboardOld()) {
            if (snSafeEditText != null) {
                return ((SNSafeEditText) checkText.getSecurityEdit()).compareCharacters((SNSafeEditText) originalText.getSecurityEdit());
            }
        }
        return false;
    }

    /**
     * Old mode clears the visible text. The last branch clears the stored code data of an
     * SNSafeEditText, so the field passed in has to be one.
     */
    public void clearText(EditText editText) {
        if (KeyBoardConfig.getInstance().isSafeKeyboardWeiTong()) {
            if (editText != null && editText instanceof PaySdkSafeEditText) {
                ((PaySdkSafeEditText) editText).clear();
            }
        } else {
            if (KeyBoardConfig.getInstance().isSafeKeyboardOld()) {
                editText.setText("");
            } else {
                ((SNSafeEditText) editText).clearCodeData();
            }
        }
    }

    public void dismiss() {
        if (KeyBoardConfig.getInstance().isSafeKeyboardWeiTong()) {
            if (extSafeEditText != null) {
                extSafeEditText.StopPassGuardKeyBoard();
            }
        } else if (KeyBoardConfig.getInstance().isSafeKeyboardOld()) {
            if (safeKeyboardPopWindow != null) {
                safeKeyboardPopWindow.dismiss();
            }
        } else {
            snSafeEditText.dismissKeyboard();
        }
    }

    /**
     * Only the popup has keyboard types; other modes ignore this call.
     */
    public void initNewSafeKeyboardType(int newKeyboardType) {
        if (KeyBoardConfig.getInstance().isSafeKeyboardOld()) {
            if (safeKeyboardPopWindow != null) {
                safeKeyboardPopWindow.initNewSafeKeyboardType(newKeyboardType);
            }
        }
    }

    public boolean isFormatSimplePwd(String text) {
        if (KeyBoardConfig.getInstance().isSafeKeyboardWeiTong()) {
            if (extSafeEditText != null) {
                return extSafeEditText.isMachReg2();
            }
            return false;
        }
        // Old mode checks the plain text argument, while the other two modes check the content
        // held inside the bound secure field and ignore text.
        if (KeyBoardConfig.getInstance().isSafeKeyboardOld()) {
            return EpaInputRuleUtil.isFormatSimplePwd(text);
        }
        // The pattern accepts 222222 through the back-reference and 234567 through the listed
        // sequences, while 135790 fits neither.
        if (snSafeEditText != null) {
            //基础校验规则： ^(?:([0-9])\\1{5})$ 表示全相同 012345递增  876543 递减
            return snSafeEditText.isMatchExpr("^(?:([0-9])\\1{5})$|012345|123456|234567|345678|456789|987654|876543|765432|654321|543210");
        }
        return false;
    }

    public void setBindedEditText(EditText editText) {
        if (KeyBoardConfig.getInstance().isSafeKeyboardWeiTong()) {
            extSafeEditText = (PaySdkSafeEditText) editText;
        } else if (KeyBoardConfig.getInstance().isSafeKeyboardOld()) {
            if (safeKeyboardPopWindow != null) {
                safeKeyboardPopWindow.setBindedEditText(editText);
            }
        } else {
            // The field receives the public key and the keyboard switch status at bind time.
            snSafeEditText = (SNSafeEditText) editText;//新安全键盘
            //公钥设置
            snSafeEditText.setPublicKey(ConfigNetwork.getInstance().publicPwdKey);
            //开关状态
            snSafeEditText.setDisSwitchFlag(PaySwitchNewObserver.getKeyBoardSwitchStatus(mContext));
        }
    }

    /**
     * Stored only for showPop in WeiTong mode, which initialises it before starting the keyboard.
     */
    public void setBindedSecurityEditText(SecurityPasswordEditText securityPasswordEditText) {
        this.securityPasswordEditText = securityPasswordEditText;
    }

    public void setEnablePopShow(boolean isEnable) {
        if (KeyBoardConfig.getInstance().isSafeKeyboardWeiTong()) {
            if (extSafeEditText != null) {
                extSafeEditText.setButtonPress(isEnable);
            }
        } else if (KeyBoardConfig.getInstance().isSafeKeyboardOld()) {
            if (safeKeyboardPopWindow != null) {
                safeKeyboardPopWindow.setEnablePopShow(isEnable);
            }
        } else {
            snSafeEditText.setEnabled(isEnable);
        }
    }

    /**
     * Only the popup supports long-press pass-through.
     */
    public void setNeedSupportLongPress(boolean needSupportLongPress) {
        if (KeyBoardConfig.getInstance().isSafeKeyboardOld() && safeKeyboardPopWindow != null) {
            safeKeyboardPopWindow.setNeedSupportLongPress(needSupportLongPress);
        }
    }

    public void setOnDeleteClickedListener(PayNewSafeKeyboard.OnDeleteClickedListener l) {
        if (KeyBoardConfig.getInstance().isSafeKeyboardOld()) {
            if (safeKeyboardPopWindow != null) {
                safeKeyboardPopWindow.setOnDeleteClickedListener(l);
            }
        }
    }

    /**
     * In WeiTong mode, the SecurityPasswordEditText, if set, is initialised first, and then the
     * bound field starts its keyboard.
     */
    public void showPop() {
        if (KeyBoardConfig.getInstance().isSafeKeyboardWeiTong()) {
            //微通首次进入先当前的安全控件设置bindEditView
            if (securityPasswordEditText != null) {
                securityPasswordEditText.checkAndInitWeiTongSafeKeyboard();
            }
            if (extSafeEditText != null) {
                extSafeEditText.StartPassGuardKeyBoard();
            }
        } else if (KeyBoardConfig.getInstance().isSafeKeyboardOld()) {
            if (safeKeyboardPopWindow != null) {
                safeKeyboardPopWindow.showPop();
            }
        } else {
            snSafeEditText.showKeyBoard();
        }
    }
}
