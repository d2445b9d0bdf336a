/*
 * Shows a two-button privacy prompt whose title, body and button handlers are gathered by the
 * nested Builder and copied into a fresh dialog by createDialog. Because the constructor is
 * private, Builder.show is the only way to open one, and it skips a null or finishing activity. On
 * creation the dialog inflates its layout, wires both buttons and then fills the texts. On start
 * it sizes the window from the display and centres it. Each button runs its handler and then
 * cancels the dialog.
 */
package com.mivaro.mobile.privacy.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.mivaro.mobile.R;

public class PrivacyDialog extends AppCompatDialog {

    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;
    private String title;
    private String content;
    private TextView titleView;
    private TextView contentView;

    public static class Builder {
        /**
         * Defaults to false, so unless a caller opts in, the back key does not dismiss the prompt
         * and the user has to press a button.
         */
        private boolean cancelable = false;
        private String title;
        private String content;
        private View.OnClickListener leftClickListener;
        private View.OnClickListener rightClickListener;

        /**
         * Builds a new dialog on each call, so calling show twice on one Builder opens two
         * independent dialogs that share the same listeners.
         */
        private PrivacyDialog createDialog(Activity activity) {
            PrivacyDialog privacyDialog = new PrivacyDialog(activity);
            privacyDialog.setTitleText(title);
            privacyDialog.setContent2(content);
            privacyDialog.setOnLeftClickListener(leftClickListener);
            privacyDialog.setOnRightClickListener(rightClickListener);
            privacyDialog.setCancelable(cancelable);
            return privacyDialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setLeftClickListener(View.OnClickListener leftClickListener) {
            this.leftClickListener = leftClickListener;
            return this;
        }

        public Builder setRightClickListener(View.OnClickListener rightClickListener) {
            this.rightClickListener = rightClickListener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public void show(Activity activity) {
            // Showing a dialog on a finishing activity can fail with a window token error, so the
            // request is dropped silently instead.
            if(null != activity && !activity.isFinishing()){
                PrivacyDialog privacyDialog = createDialog(activity);
                privacyDialog.show();
            }
        }

    }

    private PrivacyDialog(Context context) {
        // Applies the privacy dialog theme from resources, so the window style is fixed for every
        // instance.
        super(context, R.style.Theme_Privacy_Permission_Dialog);
    }

    private void setTitleText(String titleText) {
        this.title = titleText;
    }

    private void setContent2(String contentText2) {
        this.content = contentText2;
    }

    private void setOnLeftClickListener(View.OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    private void setOnRightClickListener(View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindViews must run before updateTextViews, because updateTextViews writes into the
        // TextView fields that bindViews looks up.
        setContentView(R.layout.layout_privacy_permission_tip_dialog);
        bindViews();
        updateTextViews();
    }

    @Override
    protected void onStart() {
        Window dialogWindow = getWindow();
        if (null != dialogWindow) {
            WindowManager windowManager = dialogWindow.getWindowManager();
            Point point = new Point();
            windowManager.getDefaultDisplay().getSize(point);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The width is 80% of the shorter display side, so it stays the same in portrait and
            // landscape; for example, a 1080 by 2340 display gives (int)(1080 * 0.8) = 864 pixels.
            lp.width = (int) (Math.min(point.x, point.y) * 0.8f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setGravity(Gravity.CENTER);
        }
        // The window gravity and layout values are set before the base onStart runs.
        super.onStart();
    }

    private void bindViews() {
        titleView = findViewById(R.id.tv_privacy_dialog_title);
        contentView = findViewById(R.id.tv_privacy_dialog_content);
        findViewById(R.id.btn_privacy_dialog_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no left listener was given, a tap does nothing and the dialog stays open,
                // because cancel is only reached inside this check.
                if (null != leftClickListener) {
                    leftClickListener.onClick(v);
                    cancel();
                }
            }
        });
        findViewById(R.id.btn_privacy_dialog_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This works the same way as the left button: the caller's handler runs first,
                // then the dialog is cancelled.
                if (null != rightClickListener) {
                    rightClickListener.onClick(v);
                    cancel();
                }
            }
        });
    }

    private void updateTextViews() {
        // A null or empty title or content leaves the text from the layout in place rather than
        // blanking it.
        if(!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if(!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
    }

}
