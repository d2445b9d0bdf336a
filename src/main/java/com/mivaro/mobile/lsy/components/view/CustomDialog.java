package com.mivaro.mobile.lsy.components.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Message dialog with an optional title and one or two buttons (left and right), built with
 * {@link Builder}. A button closes the dialog after its listener has run.
 */
public class CustomDialog extends SuningDialogFragment {

    private CharSequence title;
    private CharSequence message;
    private CharSequence leftText;
    private CharSequence rightText;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    private int contentGravity = Gravity.CENTER;
    private boolean titleBold;
    private int titleBottomMargin = -1;
    private int titleSize;
    private int contentSize;
    private float dialogRadius = -1;
    private float dialogWidth = 0.8f;
    private int rightButtonColor;

    /** Button listener (a plain View.OnClickListener; Kotlin callers build it as a SAM lambda). */
    public interface OnModelClickListener extends View.OnClickListener {
    }

    @Override
    public String getName() {
        return "CustomDialog";
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = (int) (getResources().getDisplayMetrics().widthPixels * dialogWidth);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dialogRadius >= 0 ? dialogRadius : 8 * density);
        root.setBackground(background);

        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(inflater.getContext());
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextColor(Color.parseColor("#222222"));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize > 0 ? titleSize : 17 * density);
            if (titleBold) {
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
            }
            titleView.setPadding(padding, padding, padding, titleBottomMargin >= 0 ? titleBottomMargin : padding / 2);
            root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        if (!TextUtils.isEmpty(message)) {
            TextView messageView = new TextView(inflater.getContext());
            messageView.setText(message);
            messageView.setGravity(contentGravity);
            messageView.setTextColor(Color.parseColor("#666666"));
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize > 0 ? contentSize : 15 * density);
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            messageView.setPadding(padding, TextUtils.isEmpty(title) ? padding : 0, padding, padding);
            root.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        View divider = new View(inflater.getContext());
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        LinearLayout buttons = new LinearLayout(inflater.getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        int buttonHeight = (int) (48 * density);
        if (!TextUtils.isEmpty(leftText)) {
            buttons.addView(newButton(inflater, leftText, Color.parseColor("#666666"), leftListener),
                    new LinearLayout.LayoutParams(0, buttonHeight, 1));
        }
        if (!TextUtils.isEmpty(rightText)) {
            if (buttons.getChildCount() > 0) {
                View line = new View(inflater.getContext());
                line.setBackgroundColor(Color.parseColor("#EEEEEE"));
                buttons.addView(line, new LinearLayout.LayoutParams(Math.max(1, (int) density), buttonHeight));
            }
            buttons.addView(newButton(inflater, rightText,
                            rightButtonColor != 0 ? rightButtonColor : Color.parseColor("#3377FF"), rightListener),
                    new LinearLayout.LayoutParams(0, buttonHeight, 1));
        }
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private TextView newButton(LayoutInflater inflater, CharSequence text, int color, final View.OnClickListener listener) {
        TextView button = new TextView(inflater.getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismissAllowingStateLoss();
        });
        return button;
    }

    public static class Builder {
        private final CustomDialog dialog = new CustomDialog();
        private boolean cancelable = true;

        public Builder setTitle(CharSequence title) {
            dialog.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            dialog.message = message;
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

        public Builder setRightButtonColor(int color) {
            dialog.rightButtonColor = color;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** Gravity of the message text (for example Gravity.LEFT). */
        public Builder setContentGravity(int gravity) {
            dialog.contentGravity = gravity;
            return this;
        }

        public Builder setTileBold(boolean bold) {
            dialog.titleBold = bold;
            return this;
        }

        /** Space under the title, in px. */
        public Builder setTitleBottomMargin(int margin) {
            dialog.titleBottomMargin = margin;
            return this;
        }

        /** Title text size, in px. */
        public Builder setTitleSize(int size) {
            dialog.titleSize = size;
            return this;
        }

        /** Message text size, in px. */
        public Builder setContentSize(int size) {
            dialog.contentSize = size;
            return this;
        }

        /** Corner radius of the dialog, in px. */
        public Builder setDialogRadius(float radius) {
            dialog.dialogRadius = radius;
            return this;
        }

        public Builder setDialogRadius(int radius) {
            return setDialogRadius((float) radius);
        }

        /** Width of the dialog as a share of the screen width. */
        public Builder setDialogWidth(float ratio) {
            dialog.dialogWidth = ratio;
            return this;
        }

        public CustomDialog create() {
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
