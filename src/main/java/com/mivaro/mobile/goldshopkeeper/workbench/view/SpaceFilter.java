/*
 * Rejects an insertion that is exactly one space by returning empty text; null keeps all other
 * input, spaces inside longer text included.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.view;

import android.text.InputFilter;
import android.text.Spanned;

public class SpaceFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        if (source.toString().equals(" ")) { // 输入的字符为空格 true为不允许
            return "";
        }
        return null;
    }
}
