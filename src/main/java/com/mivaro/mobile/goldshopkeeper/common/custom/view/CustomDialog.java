package com.mivaro.mobile.goldshopkeeper.common.custom.view;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's message dialog: an optional title, a message and one or two buttons. A button closes
 * the dialog after its listener ran.
 */
public class CustomDialog extends BaseDialogFragment {

    private static final String TAG = "CustomDialog";

    private CharSequence title;
    private CharSequence message;
    private int titleSize;
    private int messageSize;
    private int buttonColor;
    private CharSequence leftText;
    private CharSequence rightText;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;

    @Override
    public String getDialogTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        if (title != null && title.length() > 0) {
            TextView titleView = new TextView(getActivity());
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            if (titleSize > 0) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            }
            root.addView(titleView);
        }
        TextView messageView = new TextView(getActivity());
        messageView.setText(message);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, padding, 0, padding);
        if (messageSize > 0) {
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, messageSize);
        }
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(getActivity());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (leftText != null) {
            buttons.addView(button(leftText, leftListener), new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (rightText != null) {
            buttons.addView(button(rightText, rightListener), new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(buttons);
        return root;
    }

    private TextView button(CharSequence text, final View.OnClickListener listener) {
        TextView button = new TextView(getActivity());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        if (buttonColor != 0) {
            button.setTextColor(buttonColor);
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismissAllowingStateLoss();
            }
        });
        return button;
    }

    public static class DialogBuilder {
        private final CustomDialog dialog = new CustomDialog();
        private boolean cancelable = true;

        public DialogBuilder setTitle(CharSequence title) {
            dialog.title = title;
            return this;
        }

        public DialogBuilder setMessage(CharSequence message) {
            dialog.message = message;
            return this;
        }

        /**
         * Title text size in px.
         */
        public DialogBuilder setTitleSize(int size) {
            dialog.titleSize = size;
            return this;
        }

        /**
         * Message text size in px.
         */
        public DialogBuilder setMessageSize(int size) {
            dialog.messageSize = size;
            return this;
        }

        public DialogBuilder setButtonColor(int color) {
            dialog.buttonColor = color;
            return this;
        }

        public DialogBuilder setLeftButton(CharSequence text, View.OnClickListener listener) {
            dialog.leftText = text;
            dialog.leftListener = listener;
            return this;
        }

        public DialogBuilder setRightButton(CharSequence text, View.OnClickListener listener) {
            dialog.rightText = text;
            dialog.rightListener = listener;
            return this;
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CustomDialog create() {
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
