/*
 * Builds a two-button dialog with an optional message through the nested Builder. Callers set the
 * message, button labels, listeners and cancelability, and then create() inflates the layout,
 * hides the message view when it is empty, labels the buttons and makes the window background
 * transparent. Each button calls its listener with the dialog and BUTTON_NEGATIVE or
 * BUTTON_POSITIVE. The buttons do not dismiss the dialog themselves, so the listeners must do it.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;

public class UnfreezeDialog extends Dialog {
    public UnfreezeDialog(Context context) {
        super(context);
    }

    public UnfreezeDialog(Context context, int theme) {
        super(context, theme);
    }

    protected UnfreezeDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Holds the settings until create(). The view fields are reassigned on every create() call,
     * and each call returns a new dialog.
     */
    public static class Builder {
        private Context context;
        private String message;
        private String negative_text;//取消按钮
        private String positive_text;//确认按钮
        private DialogInterface.OnClickListener negativeListener, positiveListener;
        private boolean isCancelable;

        private TextView tv_message_custom_dialog;
        private Button btn_negative_custom_dialog, btn_positive_custom_dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            // A null message is stored as "", so create() hides the message view, exactly as it
            // does for an empty string.
            if (message == null) {
                this.message = "";
            } else {
                this.message = message;
            }
            return this;
        }

        /**
         * isCancelable defaults to false, so the dialog cannot be cancelled by the back key unless
         * setCancel(true) is called.
         */
        public Builder setCancel(boolean isCalcel) {
            this.isCancelable = isCalcel;
            return this;
        }

        /**
         * A null label falls back to the unfreeze string resource. The listener is stored as given
         * and is called when the right-hand button is tapped.
         */
        public Builder setPositionButton(String text, DialogInterface.OnClickListener onClickListener) {
            if (text == null) {
                this.positive_text = ResUtil.getString(R.string.paysdk_dialog_user_unfreeze);
            } else {
                this.positive_text = text;
            }
            this.positiveListener = onClickListener;
            return this;
        }

        /**
         * A null label falls back to the exit string resource. The listener is called when the
         * left-hand button is tapped.
         */
        public Builder setNegativeButton(String text, DialogInterface.OnClickListener onClickListener) {
            if (text == null) {
                this.negative_text = ResUtil.getString(R.string.paysdk_card_sign_dialog_exit);
            } else {
                this.negative_text = text;
            }
            this.negativeListener = onClickListener;
            return this;
        }

        public UnfreezeDialog create() {
            final UnfreezeDialog dialog = new UnfreezeDialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.paysdk2_unfreeze_dialog, null);

            // Android requires window features to be requested before setContentView, so this call
            // must stay first.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view,
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            tv_message_custom_dialog = (TextView) view.findViewById(R.id.dialog_content);
            btn_negative_custom_dialog = (Button) view.findViewById(R.id.dd_left);
            btn_positive_custom_dialog = (Button) view.findViewById(R.id.dd_right);

            // TextUtils.isEmpty covers both a message that was never set (null) and "".
            if (TextUtils.isEmpty(message)) {
                tv_message_custom_dialog.setVisibility(View.GONE);
            } else {
                tv_message_custom_dialog.setVisibility(View.VISIBLE);
                tv_message_custom_dialog.setText(message);
            }

            // If a button setter was never called, its label is null and TextView.setText shows an
            // empty button.
            btn_negative_custom_dialog.setText(negative_text);
            btn_positive_custom_dialog.setText(positive_text);


            // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
            // is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            btn_negative_custom_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener receives this dialog, so it can dismiss it. Nothing here closes
                    // it.
                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            });

            btn_positive_custom_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);

                }
            });

            dialog.setCancelable(isCancelable);
            return dialog;
        }
    }
}
