package com.mivaro.mobile.yunxin.ui.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A message with up to two buttons (left cancels, right confirms). A tap calls the button's
 * listener, if any, with the button and closes the dialog.
 */
public class ChatMessageDialog extends DialogFragment {
    private static final String TAG = "ChatMessageDialog";

    CharSequence mTitle;
    private CharSequence mMessage;
    private CharSequence mLeftText;
    private CharSequence mRightText;
    private View.OnClickListener mLeftListener;
    private View.OnClickListener mRightListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setMessage(mMessage);
        if (!TextUtils.isEmpty(mTitle)) {
            builder.setTitle(mTitle);
        }
        if (!TextUtils.isEmpty(mLeftText)) {
            builder.setNegativeButton(mLeftText, null);
        }
        if (!TextUtils.isEmpty(mRightText)) {
            builder.setPositiveButton(mRightText, null);
        }
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                bind(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), mLeftListener);
                bind(dialog.getButton(AlertDialog.BUTTON_POSITIVE), mRightListener);
            }
        });
        return dialog;
    }

    private void bind(View button, final View.OnClickListener listener) {
        if (button == null) {
            return;
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    public static class Builder {
        final ChatMessageDialog mDialog;

        public Builder() {
            this(new ChatMessageDialog());
        }

        Builder(ChatMessageDialog dialog) {
            mDialog = dialog;
        }

        public Builder setMessage(CharSequence message) {
            mDialog.mMessage = message;
            return this;
        }

        public Builder setLeftButton(CharSequence text, View.OnClickListener listener) {
            mDialog.mLeftText = text;
            mDialog.mLeftListener = listener;
            return this;
        }

        public Builder setRightButton(CharSequence text, View.OnClickListener listener) {
            mDialog.mRightText = text;
            mDialog.mRightListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mDialog.setCancelable(cancelable);
            return this;
        }

        public ChatMessageDialog show(FragmentManager manager) {
            mDialog.show(manager, TAG);
            return mDialog;
        }
    }
}
