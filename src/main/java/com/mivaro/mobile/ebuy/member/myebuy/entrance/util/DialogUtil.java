package com.mivaro.mobile.ebuy.member.myebuy.entrance.util;

import android.view.View;

import com.mivaro.mobile.snbase.SNBaseActivity;

/**
 * Two-button message dialog of the member pages; nothing is shown once the page is finishing.
 */
public final class DialogUtil {

    private DialogUtil() {
    }

    public static void showDialog(SNBaseActivity activity, CharSequence title, CharSequence message, boolean cancelable,
                                  CharSequence leftText, View.OnClickListener leftListener,
                                  CharSequence rightText, View.OnClickListener rightListener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.displayDialog(title, message, cancelable, leftText, leftListener, rightText, rightListener);
    }
}
