/*
 * Shows and hides the soft keyboard through InputMethodManager. One method also keeps the keyboard
 * from showing for a single EditText while leaving its cursor, using window flags or reflection
 * depending on the Android version.
 */
package com.mivaro.mobilepos.libsmartpos.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.didiglobal.booster.instrument.ShadowTimer;

import java.lang.reflect.Method;
import java.util.TimerTask;

/**
 * Description:键盘帮助类
 */

public class KeyboardUtil {

    private KeyboardUtil(){
        throw new UnsupportedOperationException("Can not be created！");
    }

    public static void openKeyboard(final Context context) {
        // The toggle runs 200 ms later on the timer's own thread, which gives the focused view
        // time to attach. The task cancels the timer, so its thread ends after one run.
        // toggleSoftInput flips the current state, so it hides the keyboard if it is already up.
        final ShadowTimer timer = new ShadowTimer("\u200bcom.suning.mobilepos.libsmartpos.utils.KeyboardUtil");
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }
        }, 200);
    }

    public static void closeKeyboard(View view, Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context
                .INPUT_METHOD_SERVICE);
        // The view must be attached to a window, because its token identifies the window whose
        // keyboard is hidden.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 隐藏软件输入法键盘
     * @param vet EditText
     * @param activity 操作的Activity
     */
    public static void hideKeybordKeepCursor(EditText vet, Activity activity) {
        //强制隐藏Android输入法软键盘
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(vet.getWindowToken(), 0);
        // On API 10 and below, the input type is cleared to TYPE_NULL so focus never raises the
        // keyboard. Newer versions keep the input type and instead suppress the keyboard for the
        // window and for the view.
        if (Build.VERSION.SDK_INT <= 10) {
            vet.setInputType(InputType.TYPE_NULL);
        } else {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // Each reflective method name is tried in its own try block, so if getMethod cannot
            // find one, the other is still attempted. Failures are only printed.
            try {
                Class<EditText> cls = EditText.class;
                Method method = cls.getMethod("setSoftInputShownOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(vet, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                Class<EditText> cls = EditText.class;
                Method method = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(vet, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }
}
