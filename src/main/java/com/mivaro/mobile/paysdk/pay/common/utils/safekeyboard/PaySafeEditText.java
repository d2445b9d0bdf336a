package com.mivaro.mobile.paysdk.pay.common.utils.safekeyboard;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 收银台使用的安全输入框，即内核的安全输入框
 */
public class PaySafeEditText extends com.mivaro.mobile.paysdk.kernel.view.safekeyboard.PaySafeEditText {

    public PaySafeEditText(Context context) {
        super(context);
    }

    public PaySafeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaySafeEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
