package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Verification code boxes of the customer registration (the login module's code view), telling
 * this page's listener while typing and once the code is complete.
 */
public class PhoneCode extends com.mivaro.mobile.lsy.login.custom.PhoneCode {

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnInputListener(final OnInputListener listener) {
        super.setOnInputListener(new com.mivaro.mobile.lsy.login.custom.PhoneCode.OnInputListener() {
            @Override
            public void onInput() {
                listener.onInput();
            }

            @Override
            public void onSucess(String code) {
                listener.onSuccess(code);
            }
        });
    }

    public interface OnInputListener {

        void onInput();

        void onSuccess(String code);
    }
}
