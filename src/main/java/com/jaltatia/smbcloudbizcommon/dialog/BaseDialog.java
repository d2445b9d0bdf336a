package com.jaltatia.smbcloudbizcommon.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the cloud-camera dialogs: the subclass builds the content view in
 * {@link #createView}, says whether the dialog can be cancelled, and may size the window in
 * {@link #setLayoutParams}.
 */
public abstract class BaseDialog extends DialogFragment {

    protected abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container);

    /** Whether back cancels the dialog. */
    protected boolean getCancelable() {
        return true;
    }

    /** Whether a touch outside the dialog cancels it. */
    protected boolean getCanceledOnTouchOutside() {
        return true;
    }

    /** Sizes and places the dialog window; by default it wraps its content in the centre. */
    protected void setLayoutParams(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return createView(inflater, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            setCancelable(getCancelable());
            dialog.setCanceledOnTouchOutside(getCanceledOnTouchOutside());
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            setLayoutParams(dialog);
        }
    }

    /** Shows the dialog; a state already saved makes it show allowing state loss. */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (manager.isStateSaved()) {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } else {
            super.show(manager, tag);
        }
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }
}
