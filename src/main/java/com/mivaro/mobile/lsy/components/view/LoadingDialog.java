package com.mivaro.mobile.lsy.components.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

/**
 * Progress dialog with an optional message. A Controller keeps one dialog and shows or dismisses
 * it; the back key goes to the OnBackPressedListener.
 */
public class LoadingDialog extends SuningDialogFragment {

    public interface OnBackPressedListener {
        void onBackPressed();
    }

    private OnBackPressedListener onBackPressedListener;
    private CharSequence message;
    private boolean hideSystemUI;

    @Override
    public String getName() {
        return "LoadingDialog";
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(requireActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.addView(new ProgressBar(requireActivity()));
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(requireActivity());
            text.setText(message);
            text.setTextColor(Color.WHITE);
            content.addView(text);
        }
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
            if (hideSystemUI) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        }
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                    && onBackPressedListener != null) {
                onBackPressedListener.onBackPressed();
                return true;
            }
            return false;
        });
        return dialog;
    }

    public static class Controller {
        private final LoadingDialog loadingDialog = new LoadingDialog();

        public LoadingDialog getLoadingDialg() {
            return loadingDialog;
        }

        public void setOnBackPressedListener(OnBackPressedListener listener) {
            loadingDialog.onBackPressedListener = listener;
        }

        /** Text shown under the progress wheel. */
        public void setMessage(CharSequence message) {
            loadingDialog.message = message;
        }

        /** Hides the status and navigation bars while the dialog shows. */
        public void setHideSystemUI(boolean hide) {
            loadingDialog.hideSystemUI = hide;
        }

        public void show(FragmentManager fragmentManager) {
            if (!loadingDialog.isAdded()) {
                loadingDialog.showNow(fragmentManager, loadingDialog.getName());
            }
        }

        public void dismiss() {
            if (loadingDialog.isAdded()) {
                loadingDialog.dismissAllowingStateLoss();
            }
        }
    }
}
