package com.mivaro.mobile.goldshopkeeper.common.custom.view;

import android.app.Dialog;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ProgressBar;

/**
 * The loading indicator of the app's activities.
 */
public class LoadingViews {

    /**
     * Told when back is pressed while the indicator shows.
     */
    public interface LoadingBackListener {
        void onBackPressed();
    }

    /**
     * Shows and hides one loading dialog.
     */
    public static class LoadingController {
        private final LoadingDialog dialog = new LoadingDialog();

        public LoadingDialog getDialog() {
            return dialog;
        }

        public void setOnBackListener(LoadingBackListener listener) {
            dialog.backListener = listener;
        }

        public void show(FragmentManager fragmentManager) {
            if (!dialog.isAdded()) {
                dialog.show(fragmentManager, dialog.getDialogTag());
                fragmentManager.executePendingTransactions();
            }
        }

        public void dismiss() {
            if (dialog.isAdded()) {
                dialog.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * A spinner on a clear window.
     */
    public static class LoadingDialog extends BaseDialogFragment {
        private LoadingBackListener backListener;

        @Override
        public String getDialogTag() {
            return "LoadingDialog";
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = new Dialog(getActivity());
            dialog.setContentView(new ProgressBar(getActivity()));
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                            && isCancelable() && backListener != null) {
                        backListener.onBackPressed();
                        return true;
                    }
                    return false;
                }
            });
            return dialog;
        }
    }
}
