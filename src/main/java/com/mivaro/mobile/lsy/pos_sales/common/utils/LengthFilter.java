package com.mivaro.mobile.lsy.pos_sales.common.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.util.ToastUtil;

/**
 * Length cap that also tells the user, with the given message, when input is cut off.
 */
public class LengthFilter extends InputFilter.LengthFilter {

    private final String message;

    public LengthFilter(int max, String message) {
        super(max);
        this.message = message;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        if (result != null && !TextUtils.isEmpty(message)) {
            ToastUtil.showMessage(message);
        }
        return result;
    }
}
