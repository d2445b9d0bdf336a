/*
 * An AutoCompleteTextView whose dropdown show and dismiss calls catch IllegalArgumentException and
 * log it, so a failing popup operation does not propagate to the caller.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

public class AccountEditText extends AutoCompleteTextView {
    public AccountEditText(Context context) {
        super(context);
    }

    public AccountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void dismissDropDown() {
        // Only IllegalArgumentException is caught; any other exception from the popup still
        // reaches the caller.
        try {
            super.dismissDropDown();
        } catch (IllegalArgumentException e) {
            SuningLog.e(this, e);
        }
    }

    @Override
    public void showDropDown() {
        try {
            super.showDropDown();
        } catch (IllegalArgumentException e) {
            SuningLog.e(this, e);
        }
    }
}
