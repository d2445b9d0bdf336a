package com.mivaro.mobile.mpaas.safekeyboard.safeinput;

import android.view.View;

/**
 * 安全键盘确认键
 */
public interface OnConfirmClickedListener {
    void onConfirmClicked(View v);
}
