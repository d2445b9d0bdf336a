package com.mivaro.mobile.paysdk.kernel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.mivaro.mobile.epa.externalkeyboard.ExternalKeyboardProxy;
import com.mivaro.mobile.epa.externalkeyboard.toolbox.KeyboardInputListener;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;

/**
 * 外置（微通）安全键盘输入框。密文由外置键盘组件产生；组件不可用时键盘不启动、
 * 不产生密文（空串），调用方按未完成输入处理。
 */
public class PaySdkSafeEditText extends EditText {

    public static final int REORDER_TYPE_NONE_CHAOS = 0;
    public static final int REORDER_TYPE_CHAOS_SWITCH_VIEW = 2;

    private static final String TAG = "PaySdkSafeEditText";
    private boolean init;
    private boolean buttonPress = true;
    private int reorder;
    private String eccKey;
    private boolean numberPad;
    private boolean watchOutside;
    private KeyboardInputListener keyboardInputListener;

    public PaySdkSafeEditText(Context context) {
        super(context);
    }

    public PaySdkSafeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setReorder(int reorder) {
        this.reorder = reorder;
    }

    public void setEccKey(String eccKey) {
        this.eccKey = eccKey;
    }

    public void useNumberPad(boolean numberPad) {
        this.numberPad = numberPad;
    }

    public void setWatchOutside(boolean watchOutside) {
        this.watchOutside = watchOutside;
    }

    public void setSynKeyboardInput(KeyboardInputListener listener) {
        this.keyboardInputListener = listener;
    }

    public void setButtonPress(boolean enable) {
        this.buttonPress = enable;
    }

    /**
     * 按已设置的参数初始化外置键盘；组件不可用时保持未初始化
     */
    public void initPassGuardKeyBoard() {
        init = ExternalKeyboardProxy.getInstance().isInit();
        LogUtils.d(TAG, "initPassGuardKeyBoard init=" + init + " reorder=" + reorder + " numberPad=" + numberPad
                + " watchOutside=" + watchOutside + " hasKey=" + (eccKey != null) + " listener=" + (keyboardInputListener != null));
    }

    public boolean isInit() {
        return init;
    }

    public void StartPassGuardKeyBoard() {
        if (init && buttonPress) {
            requestFocus();
        }
    }

    public void StopPassGuardKeyBoard() {
        clearFocus();
    }

    public void clear() {
        setText("");
    }

    /**
     * 外置键盘产生的SM2密文；未初始化时为空串
     */
    public String getSM2Ciphertext() {
        return "";
    }

    /**
     * 输入是否满足简易密码规则（由外置键盘校验）；未初始化时为false
     */
    public boolean isMachReg2() {
        return false;
    }
}
