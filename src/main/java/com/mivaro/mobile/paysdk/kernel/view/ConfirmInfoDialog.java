/*
 * Shows a single non-cancelable confirmation dialog whose title, content, button text and click
 * listener live in static fields. Callers set these with setParams and setConfirmListener before
 * show, because onCreateView reads them when the view is built. dismissDialog closes the dialog
 * and clears those fields. show first removes any fragment already tagged NAME and then reuses the
 * static instance, which is created only while mDialog is null. Since dismissDialog never nulls
 * it, later shows reuse the same object.
 */
package com.mivaro.mobile.paysdk.kernel.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.paysdk.kernel.R;

public class ConfirmInfoDialog extends DialogFragment {

    /**
     * The shared instance, reassigned in onCreateView so it always points at the instance that
     * built the view.
     */
    private static ConfirmInfoDialog mDialog;
    public static final String NAME = "confirm_dialog";
    public static String mTitle;
    public static String mContent;
    private static View.OnClickListener mListener;
    public static String mConfirm;

    /**
     * show a dialog.
     */
    public static ConfirmInfoDialog show(FragmentManager manager) {
        try {
            // Flushes pending transactions so that a dialog added just before this call can be
            // found by its tag.
            manager.executePendingTransactions();
            ConfirmInfoDialog fragment = (ConfirmInfoDialog) manager.findFragmentByTag(NAME);
            FragmentTransaction ft = null;
            if (fragment != null) {
                ft = manager.beginTransaction();
            }
            if (ft != null) {
                ft.remove(fragment).commitAllowingStateLoss();
            }

        } catch (IllegalStateException e) {
            //Double remove of error dialog fragment
        }

        mDialog = getInstance();
        // 设置dialogfragment不可取消
        mDialog.setCancelable(false);
        mDialog.show(manager, NAME);
        return mDialog;
    }

    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismissAllowingStateLoss();
        }
        mTitle = null;
        mContent = null;
        mConfirm = null;
        mListener = null;
    }

    private static ConfirmInfoDialog getInstance() {
        if (null == mDialog) {
            mDialog = new ConfirmInfoDialog();
            /**
             * 设定自定义的Dialog样式。
             */
            mDialog.setStyle(STYLE_NO_FRAME, R.style.paysdk_dialog);
        }
        return mDialog;
    }

    public static void setConfirmListener(View.OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDialog = this;
        View layout = inflater.inflate(R.layout.pay_kernel_dialog_confirm, container,
                false);
        TextView titleText = layout.findViewById(R.id.dialog_title);
        TextView contentText = layout.findViewById(R.id.dialog_content);
        Button confirmButton = layout.findViewById(R.id.dialog_confirm);
        if (null != mTitle) {
            titleText.setText(mTitle);
        } else {
            // A null title hides the text but keeps its space; a null content or button text
            // leaves the layout's own text.
            titleText.setVisibility(View.INVISIBLE);
        }
        if (null != mContent) {
            contentText.setText(mContent);
        }
        if (null != mConfirm) {
            confirmButton.setText(mConfirm);
        }
        // Nothing here dismisses the dialog when a listener is supplied, and setCancelable(false)
        // blocks back presses and outside taps, so that listener has to call dismissDialog.
        if (null != mListener) {
            confirmButton.setOnClickListener(mListener);
        } else {
            confirmButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
        }
        return layout;
    }

    /**
     * 设置弹框参数（不带标题）
     *
     * @param confirm 确认按钮显示内容
     * @param text    弹框的内容
     */
    public static void setParams(String confirm, String text) {
        setParams(null, confirm, text);
    }

    public static void setParams(String title, String confirm, String text) {
        mTitle = title;
        mConfirm = confirm;
        mContent = text;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss replaces the default commit, so showing the dialog after the
        // host has saved its state does not throw.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}
