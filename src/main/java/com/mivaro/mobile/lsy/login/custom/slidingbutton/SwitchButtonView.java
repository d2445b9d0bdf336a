package com.mivaro.mobile.lsy.login.custom.slidingbutton;

import android.content.Context;
import android.util.AttributeSet;

/**
 * "Show password" switch of the login screens: the goldshopkeeper login's switch (a tap toggles
 * it and tells the OnStateChangeListener set with setOnSwitchStateChangeListener).
 */
public class SwitchButtonView extends com.mivaro.mobile.goldshopkeeper.gsworkspace.login.custom.SwitchButtonView {

    public SwitchButtonView(Context context) {
        super(context);
    }

    public SwitchButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
