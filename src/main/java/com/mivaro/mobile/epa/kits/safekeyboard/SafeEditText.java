package com.mivaro.mobile.epa.kits.safekeyboard;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.PaySafeEditText;

/**
 * Input field of the kits CommEdit that is typed on the safe keyboard (the cashier's safe input
 * field under the kits name).
 */
public class SafeEditText extends PaySafeEditText {

    public SafeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
