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

        /** Added, or its adding still waits in the fragment manager (it holds the manager from then on). */
        private boolean added() {
            return loadingDialog.isAdded() || loadingDialog.getFragmentManager() != null;
        }

        public void show(FragmentManager fragmentManager) {
            if (!added()) {
                loadingDialog.show(fragmentManager, loadingDialog.getName());
            }
        }

        public void dismiss() {
            if (added()) {
                loadingDialog.dismissAllowingStateLoss();
            }
        }
    }
}
