package com.mivaro.mobile.ebuy.snsdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts, shown on the main thread whichever thread asks.
 */
public final class SuningToast {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private SuningToast() {
    }

    public static void showMessage(Context context, int resId) {
        if (context != null) {
            showMessage(context, context.getText(resId));
        }
    }

    public static void showMessage(final Context context, final CharSequence message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
