/*
 * Shows the soft keyboard for an EditText once a countdown ends. The constructor focuses the field
 * at once, applies the input type and sets the window to a visible, resizing soft-input mode.
 * onFinish then asks the InputMethodManager to show the keyboard. Nothing happens until the caller
 * invokes start(), and onTick is empty, so only the total duration matters.
 */
package com.mivaro.mobile.paysdk.kernel.utils;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 数字输入键盘弹起辅助类
 */
public class NumberSoftShowTimer extends CountDownTimer {
    private EditText editText;
    private InputMethodManager inputManager;

    Activity activity;

    public NumberSoftShowTimer(long millisInFuture, long countDownInterval, EditText editText, int inputType, Activity activity) {
        super(millisInFuture, countDownInterval);
        this.editText = editText;
        this.editText.setFocusable(true);
        this.editText.setFocusableInTouchMode(true);
        this.editText.requestFocus();
        this.editText.setInputType(inputType);
        this.activity = activity;
        this.inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // Flag 0 asks for the keyboard with no extra show options.
        inputManager.showSoftInput(editText, 0);
    }
}
