package com.mivaro.captcha;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Shows the slider/risk captcha page for a ticket and reports the outcome to an SnListener.
 */
public final class SnCaptchaApp {

    public interface SnListener {
        /** The captcha page has loaded. */
        void snDialogSuccess();

        /** The captcha is shown and can be answered. */
        void snDialogReady();

        /** The captcha was passed; result is the verification code to send with the request. */
        void snGetDialogResult(String result);

        void snDialogOnError();

        void snDialogClose();

        /** The user closed the dialog with back. */
        void snCancelDialog();
    }

    private static final SnCaptchaApp INSTANCE = new SnCaptchaApp();

    private SnListener listener;

    private SnCaptchaApp() {
    }

    public static SnCaptchaApp getInstance() {
        return INSTANCE;
    }

    public void setSnListener(SnListener listener) {
        this.listener = listener;
    }

    /** Title and subtitle shown while the captcha page loads. */
    public void setDialogTextView(String title, String subtitle) {
        CaptchaUtil.setTexts(title, subtitle);
    }

    /**
     * Opens the captcha dialog for the ticket. context must be an Activity. The two int arguments
     * are not used; environment is sit, pre, xgpre or prd.
     */
    public void init(Context context, String ticket, int unusedA, int unusedB, String environment) {
        CaptchaUtil.setTicket(ticket, environment);
        CaptchaDialog dialog = new CaptchaDialog(context);
        dialog.setCallback(new CaptchaDialog.CaptchaCallback() {
            @Override
            public void onPageLoaded() {
                if (listener != null) {
                    listener.snDialogSuccess();
                }
            }

            @Override
            public void onReady(Boolean isDisplay) {
                if (listener == null) {
                    return;
                }
                if (Boolean.TRUE.equals(isDisplay)) {
                    listener.snDialogReady();
                } else {
                    listener.snDialogOnError();
                }
            }

            @Override
            public void onResult(boolean result, String message) {
                if (listener == null) {
                    return;
                }
                if (result) {
                    listener.snGetDialogResult(message);
                } else {
                    listener.snDialogOnError();
                }
            }

            @Override
            public void onClose() {
                if (listener != null) {
                    listener.snDialogClose();
                }
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (listener != null) {
                    listener.snCancelDialog();
                }
            }
        });
        dialog.show();
    }
}
