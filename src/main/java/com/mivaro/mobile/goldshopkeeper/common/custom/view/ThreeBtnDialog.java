/*
 * A dialog with a title, a message and up to three buttons, using the customdialog style and 88%
 * of the display width. onCreate sets the layout; after that the setters fill in or hide the title
 * and message, and show, label and wire each button or hide it when no listener is given. A button
 * click runs the caller's listener and then dismisses the dialog.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

public class ThreeBtnDialog extends Dialog {

    public ThreeBtnDialog(Context context) {
        super(context, R.style.customdialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_three_btn);

        Display display = this.getWindow().getWindowManager().getDefaultDisplay();
        Window window = this.getWindow();
        // 设置窗口大小
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is truncated to whole pixels: a 1080-pixel display gives 950.
        params.width = (int) (display.getWidth() * 0.88);
        window.setAttributes(params);
    }

    public void prepare() {
    }

    /**
     * The text view is looked up in the dialog's content, so the call has no effect when it isn't
     * found; null or empty text hides the view rather than showing a blank line.
     */
    public void setDialogContent(CharSequence content) {
        View tv = this.findViewById(R.id.tv_cdialog_content);
        if (tv == null || !(tv instanceof TextView)) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            ((TextView) tv).setText(content);
        }
    }

    /**
     * Same handling as setDialogContent, applied to the title view.
     */
    public void setDialogTitle(CharSequence title) {
        View tv = this.findViewById(R.id.tv_cdialog_title);
        if (tv == null || !(tv instanceof TextView)) {
            return;
        }
        if (TextUtils.isEmpty(title)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            ((TextView) tv).setText(title);
        }
    }

    /**
     * A null listener hides the button. Otherwise the button is shown with the text, and its click
     * calls the listener before dismissing, so the listener runs while the dialog is still
     * showing. A later call replaces the earlier click handler.
     */
    public void setFirstButton(CharSequence text, final View.OnClickListener listener) {
        final View btn = this.findViewById(R.id.btn_cdialog_1);
        if (btn != null & btn instanceof Button) {
            if (listener != null) {
                btn.setVisibility(View.VISIBLE);
                ((Button) btn).setText(text);

                btn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        listener.onClick(v);
                        ThreeBtnDialog.this.dismiss();
                    }
                });
            } else {
                btn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same behaviour as setFirstButton, for the second button.
     */
    public void setSecondButton(CharSequence text, final View.OnClickListener listener) {
        final View btn = this.findViewById(R.id.btn_cdialog_2);
        if (btn != null & btn instanceof Button) {
            if (listener != null) {
                btn.setVisibility(View.VISIBLE);
                ((Button) btn).setText(text);

                btn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        listener.onClick(v);
                        ThreeBtnDialog.this.dismiss();
                    }
                });
            } else {
                btn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same behaviour as setFirstButton, for the third button.
     */
    public void setThirdButton(CharSequence text, final View.OnClickListener listener) {
        final View btn = this.findViewById(R.id.btn_cdialog_3);
        if (btn != null & btn instanceof Button) {
            if (listener != null) {
                btn.setVisibility(View.VISIBLE);
                ((Button) btn).setText(text);

                btn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        listener.onClick(v);
                        ThreeBtnDialog.this.dismiss();
                    }
                });
            } else {
                btn.setVisibility(View.GONE);
            }
        }
    }
}
