package com.mivaro.mobile.mpaas.safekeyboard.safeinput;

import android.view.View;

/**
 * 安全键盘删除键
 */
public interface OnDelClickedListener {
    void onDelClicked(View v);
}
