/*
 * Shows a confirm dialog with a title, a message and one or two buttons, all taken from the
 * constructor and bound to views in onCreate. A tap on either button first dismisses the dialog
 * and then calls ConfirmListener with true for the left button and false for the right. The
 * five-argument constructor leaves rightText and listener null, so such a dialog shows only the
 * left button, bold and recolored, and reports no clicks.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.module.Module;

/**
 * 自定义提示对话框，带左右两个按钮
 *
 */

public class ConfirmDialog extends Dialog {
    /**
     * Extra spacing in pixels added between message lines in bindViews.
     */
    private float lineSpacing = 5;
    private String title;
    private CharSequence message;
    private String leftText;
    private String rightText;
    /**
     * Stays 0 unless assigned, and 0 keeps the message size from the layout; any other value is
     * applied in pixels.
     */
    private float textSize;

    //按钮点击回调 true 左按钮 false 右按钮
    @FunctionalInterface
    public interface ConfirmListener {
        void onButtonClick(boolean isLeft);
    }

    /**
     * Shared by both buttons and told apart by view id; with a null listener a tap only dismisses.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_dialog_left) {
                dismissIfShowing();
                if (listener != null) {
                    listener.onButtonClick(true);
                }
            } else if (v.getId() == R.id.btn_dialog_right) {
                dismissIfShowing();
                if (listener != null) {
                    listener.onButtonClick(false);
                }
            }
        }
    };
    private ConfirmListener listener;

    /**
     * Chains to the five-argument constructor for title, message, left text and cancelable, then
     * adds the right text and the listener.
     */
    public ConfirmDialog(Context context, String title, CharSequence message, String leftText, String rightText,
                         ConfirmListener listener, boolean cancelable) {
        this(context, title, message, leftText, cancelable);
        this.rightText = rightText;
        this.listener = listener;
    }

    public ConfirmDialog(Context context, String title, CharSequence message, String leftText, boolean cancelable) {
        super(context, R.style.customdialog);
        this.title = title;
        this.message = message;
        this.leftText = leftText;
        setCancelable(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myebuy_dialog_address_custom);
        if (getWindow() != null) {
            WindowManager.LayoutParams windowLayoutParams = getWindow().getAttributes();
            // The window takes 88 percent of the screen width, truncated to an int: a 1080 px wide
            // screen gives 950 px.
            windowLayoutParams.width = (int) (Module.getDeviceInfoService().getScreenWidth(getContext()) * 0.88);
            getWindow().setAttributes(windowLayoutParams);
        }
        bindViews();
    }

    private void bindViews() {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        TextView messageView = (TextView) findViewById(R.id.tv_vat_prompt1);
        // Lets the message scroll inside its view when the text does not fit.
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView leftButton = (TextView) findViewById(R.id.btn_dialog_left);
        leftButton.setOnClickListener(clickListener);
        TextView rightButton = (TextView) findViewById(R.id.btn_dialog_right);
        rightButton.setOnClickListener(clickListener);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        // Gravity is chosen from the raw message before any text is set, so a message with a
        // newline is centered however it is later rendered.
        centerIfMultiline(message, messageView);
        if (!TextUtils.isEmpty(message)) {
            setTextOrHtml(messageView, message);
        }
        if (textSize != 0) {
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        // getLineSpacingMultiplier exists only from Jelly Bean on, so older devices fall back to
        // the default multiplier 1.0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            messageView.setLineSpacing(lineSpacing, messageView.getLineSpacingMultiplier());
        } else {
            messageView.setLineSpacing(lineSpacing, 1.0f);
        }
        if (!TextUtils.isEmpty(leftText)) {
            leftButton.setText(leftText);
        }
        // Without right text the dialog collapses to a single highlighted left button.
        if (!TextUtils.isEmpty(rightText)) {
            rightButton.setText(rightText);
        } else {
            leftButton.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF5500));
            leftButton.setTypeface(Typeface.DEFAULT_BOLD);
            rightButton.setVisibility(View.GONE);
        }
    }

    private void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * 包含font标签时按Html显示
     */
    public static void setTextOrHtml(TextView textView, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Only a closing font tag switches to HTML parsing, and that path goes through toString,
        // so spans already on a Spanned message are dropped there; other text, spans included, is
        // set as it is.
        if (text.toString().contains("</font>")) {
            textView.setText(Html.fromHtml(text.toString()));
        } else {
            textView.setText(text);
        }
    }

    /**
     * 多行文本时居中显示
     */
    private void centerIfMultiline(CharSequence message, TextView messageView) {
        // Null, empty and single-line messages keep the gravity from the layout.
        if (!TextUtils.isEmpty(message) && message.toString().contains("\n")) {
            messageView.setGravity(Gravity.CENTER);
        }
    }
}
