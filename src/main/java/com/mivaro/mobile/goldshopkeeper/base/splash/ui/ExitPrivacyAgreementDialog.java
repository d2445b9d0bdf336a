/*
 * Confirmation shown after the privacy agreement is declined. Signing out ends the process at
 * once, while looking again only dismisses this dialog, and the consent dialog listens for that
 * dismissal to close itself as well. It is sized to 72% of screen width, without the full-screen
 * flag that the consent dialog sets.
 */
package com.mivaro.mobile.goldshopkeeper.base.splash.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.databinding.ExitPrivacyAgreementDialogBinding;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import org.jetbrains.annotations.Contract;

public class ExitPrivacyAgreementDialog extends Dialog {

    public ExitPrivacyAgreementDialog(@NonNull Context context) {
        super(context);
    }

    public ExitPrivacyAgreementDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitPrivacyAgreementDialogBinding dialogLayout = ExitPrivacyAgreementDialogBinding.inflate(getLayoutInflater(), null, false);
        setContentView(dialogLayout.getRoot());
        // System.exit(0) ends the whole process immediately, without dismissing the dialog first.
        dialogLayout.signOutTv.setOnClickListener(v -> System.exit(0));
        dialogLayout.lookAgainTv.setOnClickListener(this::onLookAgainClick);
    }

    private void onLookAgainClick(View v) {
        dismiss();
    }

    /**
     * Each call creates and shows a new dialog and returns it, so the caller can attach a dismiss
     * listener.
     */
    @NonNull
    @Contract("_ -> new")
    public static ExitPrivacyAgreementDialog showDialog(Context context) {
        ExitPrivacyAgreementDialog messageDialog = new ExitPrivacyAgreementDialog(context, R.style.normal_dialog);
        messageDialog.show();
        return messageDialog;
    }

    @Override
    protected void onStart() {
        super.onStart();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        Window window = getWindow();
        if (GeneralUtils.isNotNull(window)) {
            window.setLayout((int) (dm.widthPixels * 0.72), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
