package com.mivaro.mobile.yunxin.ui.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.yunxin.ui.utils.common.DimenUtils;

/**
 * Asks the user for a chat nickname; the right button hands the typed name to its listener.
 */
public class AddNickNameDialog extends DialogFragment {
    private static final String TAG = "AddNickNameDialog";

    private CharSequence mMessage;
    private CharSequence mLeftText;
    private CharSequence mRightText;
    private OnAddNickNameClickListener mLeftListener;
    private OnAddNickNameClickListener mRightListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int pad = DimenUtils.dip2px(requireContext(), 16);
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, 0);
        TextView message = new TextView(requireContext());
        message.setText(mMessage);
        final EditText input = new EditText(requireContext());
        input.setSingleLine(true);
        input.setHint("请输入昵称");
        layout.addView(message);
        layout.addView(input);
        final AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setView(layout)
                .setNegativeButton(mLeftText, null)
                .setPositiveButton(mRightText, null)
                .create();
        dialog.setOnShowListener(new android.content.DialogInterface.OnShowListener() {
            @Override
            public void onShow(android.content.DialogInterface d) {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mLeftListener != null) {
                            mLeftListener.onClick(input.getText().toString().trim());
                        }
                        dismissAllowingStateLoss();
                    }
                });
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String nickName = input.getText().toString().trim();
                        // The dialog stays open until a nickname is typed.
                        if (TextUtils.isEmpty(nickName)) {
                            input.setError("昵称不能为空");
                            return;
                        }
                        if (mRightListener != null) {
                            mRightListener.onClick(nickName);
                        }
                        dismissAllowingStateLoss();
                    }
                });
            }
        });
        return dialog;
    }

    /**
     * Click on one of the two buttons, with the nickname typed so far.
     */
    public interface OnAddNickNameClickListener {
        void onClick(String nickName);
    }

    public static class Builder {
        private final AddNickNameDialog mDialog = new AddNickNameDialog();

        public Builder setMessage(CharSequence message) {
            mDialog.mMessage = message;
            return this;
        }

        public Builder setLeftButton(CharSequence text, OnAddNickNameClickListener listener) {
            mDialog.mLeftText = text;
            mDialog.mLeftListener = listener;
            return this;
        }

        public Builder setRightButton(CharSequence text, OnAddNickNameClickListener listener) {
            mDialog.mRightText = text;
            mDialog.mRightListener = listener;
            return this;
        }

        public AddNickNameDialog show(FragmentManager manager) {
            mDialog.show(manager, TAG);
            return mDialog;
        }
    }
}
