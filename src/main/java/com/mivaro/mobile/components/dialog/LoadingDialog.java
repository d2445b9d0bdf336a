package com.mivaro.mobile.components.dialog;

import android.app.Dialog;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Progress dialog of the SDK screens. A Controller keeps one dialog and shows or dismisses it;
 * the back key goes to the OnBackPressedListener.
 */
public class LoadingDialog extends SuningDialogFragment {

    public interface OnBackPressedListener {
        void onBackPressed();
    }

    private OnBackPressedListener onBackPressedListener;

    @Override
    public String getName() {
        return "LoadingDialog";
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(getActivity());
        content.setGravity(Gravity.CENTER);
        content.addView(new ProgressBar(getActivity()));
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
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

        /** Shown and not yet dismissed (the dialog is added only when its transaction runs). */
        private boolean shown;

        public void show(FragmentManager fragmentManager) {
            if (!shown && !loadingDialog.isAdded()) {
                shown = true;
                loadingDialog.show(fragmentManager, loadingDialog.getName());
            }
        }

        public void dismiss() {
            if (shown || loadingDialog.isAdded()) {
                shown = false;
                loadingDialog.dismissAllowingStateLoss();
            }
        }
    }
}
