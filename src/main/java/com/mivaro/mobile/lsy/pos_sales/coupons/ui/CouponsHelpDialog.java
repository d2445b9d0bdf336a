/*
 * Shows a fixed help dialog with a single acknowledge button. Builder collects optional confirm,
 * cancel, dismiss and show listeners; create copies them onto a new dialog, and show adds it to a
 * FragmentManager under the name from getName. The fragment forwards its own cancel and dismiss
 * callbacks to the stored listeners, sizes its window in onStart, and closes itself after the
 * button's listener runs.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.ui;

import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.view.SuningDialogFragment;

/**
 * description: 查询发券帮助
 */

public class CouponsHelpDialog extends SuningDialogFragment {

    /**
     * Each listener may be null; every use either checks it first or passes it on as is, so none
     * of them is required.
     */
    private View.OnClickListener confirmClickListener;
    private DialogInterface.OnCancelListener cancelListener;
    private DialogInterface.OnDismissListener dismissListener;
    private DialogInterface.OnShowListener showListener;

    @Override
    public void onCancel(DialogInterface dialog) {
        // The framework's cancel handling runs first, then the caller's listener receives the same
        // dialog.
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 2: no frame style
        setStyle(2, R.style.customdialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.lsy_pos_sales_coupons_help_dialog_layout, container, false);
        Button btnIKnown = (Button) contentView.findViewById(R.id.btn_i_kown);
        // The confirm listener runs before the dismissal, so it still sees the dialog showing.
        // dismissAllowingStateLoss lets the close go through even after the host has saved its
        // state, where a plain dismiss would throw.
        btnIKnown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmClickListener != null) {
                    confirmClickListener.onClick(v);
                }
                dismissAllowingStateLoss();
            }
        });
        // Back presses and outside touches then do not close the dialog, which leaves the button
        // as the normal way to close it.
        setCancelable(false);
        return contentView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The caller's listener runs after the framework's own dismissal handling, whether the
        // close came from the button or elsewhere.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        Window window = getDialog().getWindow();
        WindowManager windowManager = window.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The width is 88% of the display width, truncated: a 1080 px wide display gives (int)
        // 950.4 = 950 px. The height follows the content.
        window.getAttributes().width = (int) (size.x * 0.88F);
        window.getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        // DialogFragment shows its dialog in super.onStart, so the size and gravity are set on the
        // window before that call.
        super.onStart();
        getDialog().setOnShowListener(showListener);
    }

    public void setConfirmClickListener(View.OnClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setOnShowListener(DialogInterface.OnShowListener showListener) {
        this.showListener = showListener;
    }

    @Override
    public String getName() {
        return "CouponsHelpDialog";
    }

    public static class Builder {

        private DialogInterface.OnCancelListener cancelListener;
        private DialogInterface.OnDismissListener dismissListener;
        private DialogInterface.OnShowListener showListener;
        private View.OnClickListener confirmClickListener;

        /**
         * Each call builds a fresh dialog with the current listeners; later setter calls on the
         * Builder do not reach dialogs already created.
         */
        public CouponsHelpDialog create() {
            CouponsHelpDialog dialog = new CouponsHelpDialog();
            dialog.setConfirmClickListener(confirmClickListener);
            dialog.setOnCancelListener(cancelListener);
            dialog.setOnDismissListener(dismissListener);
            dialog.setOnShowListener(showListener);
            return dialog;
        }

        public CouponsHelpDialog.Builder setConfirmClickListener(View.OnClickListener listener) {
            this.confirmClickListener = listener;
            return this;
        }

        public CouponsHelpDialog.Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public CouponsHelpDialog.Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public CouponsHelpDialog.Builder setOnShowListener(DialogInterface.OnShowListener listener) {
            this.showListener = listener;
            return this;
        }

        public void show(FragmentManager fragmentManager) {
            // With no FragmentManager, the call only logs and returns, so nothing is shown and no
            // exception reaches the caller.
            if (fragmentManager == null) {
                SuningLog.e("CouponsHelpDialog", "show error : fragment manager is null.");
                return;
            }
            CouponsHelpDialog dialog = create();
            SuningLog.d("CouponsHelpDialog", "show custom dialog.");
            // The tag is always "CouponsHelpDialog", so the shown dialog can be looked up in the
            // FragmentManager by that name.
            dialog.show(fragmentManager, dialog.getName());
        }

    }

}
