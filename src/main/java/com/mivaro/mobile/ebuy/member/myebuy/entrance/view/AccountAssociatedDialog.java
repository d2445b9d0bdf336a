package com.mivaro.mobile.ebuy.member.myebuy.entrance.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.components.dialog.SuningDialogFragment;
import com.mivaro.mobile.ebuy.member.R;

/**
 * Result dialog of the account association page: an icon ("1" success, "2" failure), title,
 * message with a second line and up to two buttons. A button closes the dialog after its listener.
 */
public class AccountAssociatedDialog extends SuningDialogFragment {
    private CharSequence title;
    private CharSequence titleDrawable;
    private CharSequence message;
    private CharSequence messageBottom;
    private CharSequence leftText;
    private CharSequence rightText;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;

    @Override
    public String getName() {
        return "AccountAssociatedDialog";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.customdialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.myebuy_dialog_account_associated, container, false);
        ImageView icon = (ImageView) view.findViewById(R.id.iv_ass_dialog_icon);
        if ("1".contentEquals(titleDrawable == null ? "" : titleDrawable)) {
            icon.setImageResource(R.drawable.myebuy_ass_acc_success);
        } else if ("2".contentEquals(titleDrawable == null ? "" : titleDrawable)) {
            icon.setImageResource(R.drawable.myebuy_ass_acc_failed);
        } else {
            icon.setVisibility(View.GONE);
        }
        setText((TextView) view.findViewById(R.id.tv_ass_dialog_title), title);
        setText((TextView) view.findViewById(R.id.tv_ass_dialog_message), message);
        setText((TextView) view.findViewById(R.id.tv_ass_dialog_message_bottom), messageBottom);
        bindButton((TextView) view.findViewById(R.id.tv_ass_dialog_left), leftText, leftListener);
        bindButton((TextView) view.findViewById(R.id.tv_ass_dialog_right), rightText, rightListener);
        return view;
    }

    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void bindButton(TextView button, CharSequence text, final View.OnClickListener listener) {
        setText(button, text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismissAllowingStateLoss();
            }
        });
    }

    public static class Builder {
        private final AccountAssociatedDialog dialog = new AccountAssociatedDialog();
        private boolean cancelable = true;

        public Builder setTitle(CharSequence title) {
            dialog.title = title;
            return this;
        }

        public Builder setTitleDrawable(CharSequence icon) {
            dialog.titleDrawable = icon;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            dialog.message = message;
            return this;
        }

        public Builder setMessageBottom(CharSequence messageBottom) {
            dialog.messageBottom = messageBottom;
            return this;
        }

        public Builder setLeftButton(CharSequence text, View.OnClickListener listener) {
            dialog.leftText = text;
            dialog.leftListener = listener;
            return this;
        }

        public Builder setRightButton(CharSequence text, View.OnClickListener listener) {
            dialog.rightText = text;
            dialog.rightListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AccountAssociatedDialog create() {
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
