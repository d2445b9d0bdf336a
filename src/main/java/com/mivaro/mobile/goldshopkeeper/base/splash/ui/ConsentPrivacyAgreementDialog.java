/*
 * Shows the privacy-agreement consent dialog at 72% of screen width in full-screen mode. Agreeing
 * simply dismisses it. Disagreeing hides this dialog's content and opens
 * ExitPrivacyAgreementDialog; when that exit dialog is dismissed, this one is dismissed too, while
 * signing out there ends the process.
 */
package com.mivaro.mobile.goldshopkeeper.base.splash.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.databinding.ConsentPrivacyAgreementDialogBinding;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

public class ConsentPrivacyAgreementDialog extends Dialog {

    public ConsentPrivacyAgreementDialog(@NonNull Context context) {
        super(context);
    }

    public ConsentPrivacyAgreementDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated without a parent and set as the content view, so the listeners
        // below act on the views that are actually shown.
        ConsentPrivacyAgreementDialogBinding dialogLayout = ConsentPrivacyAgreementDialogBinding.inflate(getLayoutInflater(), null, false);
        setContentView(dialogLayout.getRoot());

        dialogLayout.disagreeTv.setOnClickListener(v -> onDisagreeClick(dialogLayout, v));
        dialogLayout.agreementTv.setOnClickListener(this::onAgreeClick);
    }

    private void onDisagreeClick(@NonNull ConsentPrivacyAgreementDialogBinding dialogLayout, View v) {
        // Hiding the root instead of dismissing keeps this dialog alive, so its dismissal can
        // follow the exit dialog's through the listener below.
        dialogLayout.getRoot().setVisibility(View.GONE);
        ExitPrivacyAgreementDialog.showDialog(getContext())
                .setOnDismissListener(this::dismissOnExit);
    }

    private void dismissOnExit(DialogInterface dialog) {
        dismiss();
    }

    private void onAgreeClick(View v) {
        dismiss();
    }

    public static ConsentPrivacyAgreementDialog showDialog(Context context) {
        ConsentPrivacyAgreementDialog messageDialog = new ConsentPrivacyAgreementDialog(context, R.style.normal_dialog);
        messageDialog.show();
        return messageDialog;
    }

    @Override
    protected void onStart() {
        super.onStart();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        Window window = getWindow();
        if (GeneralUtils.isNotNull(window)) {
            // Width is truncated to int: on a 1080-pixel-wide screen it is 777 pixels (1080 × 0.72
            // = 777.6); the height wraps the content.
            window.setLayout((int) (dm.widthPixels * 0.72), WindowManager.LayoutParams.WRAP_CONTENT);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
