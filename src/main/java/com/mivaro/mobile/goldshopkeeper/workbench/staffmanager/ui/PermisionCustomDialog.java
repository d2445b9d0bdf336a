/*
 * Shows a fixed permission layout as a frameless dialog fragment and relays cancel, dismiss and
 * show events to listeners held in fields. The dialog window is sized to a share of the screen and
 * centred in onStart. The nested Builder gathers text and size options into an arguments Bundle
 * and gathers listeners into its own fields. create() hands both to a new dialog, and show()
 * creates one and shows it under the tag from getName(). onCreateView wires the close button and
 * applies the cancelable flag from those arguments.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.ui;

import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnDismissListener;
import android.content.DialogInterface.OnShowListener;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;

public class PermisionCustomDialog extends SuningDialogFragment {

    /**
     * Bundle keys the Builder writes into the arguments; KEY_CANCELABLE is the one read back, in
     * onCreateView.
     */
    protected static final String KEY_LEFT_BTN_TEXT = "c_left_btn_text";
    protected static final String KEY_RIGHT_BTN_TEXT = "c_right_btn_text";
    protected static final String KEY_TITLE = "c_title";
    protected static final String KEY_MESSAGE = "c_message";
    protected static final String KEY_CANCELABLE = "cancelable";
    protected static final String KEY_CONTENT_FONT_SIZE = "content_font_size";
    protected static final String KEY_TITLE_FONT_SIZE = "title_font_size";
    protected static final String KEY_TITLE_BOTTOM_MARGIN = "title_bottom_margin";

    /**
     * Listeners live in plain fields rather than the arguments Bundle, so when the system
     * recreates the fragment from saved state only the Bundle values come back and these fields
     * start out null.
     */
    private OnShowListener showListener;
    private OnCancelListener cancelListener;
    private OnDismissListener dismissListener;
    private OnClickListener rightBtnClickListener;
    private OnClickListener leftBtnClickListener;


    @Override
    public void onCancel(DialogInterface dialog) {
        // The base handling runs first, then the optional listener, which is skipped when none was
        // set.
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the default dialog frame, so the inflated layout and the
        // customdialog theme define the look.
        int style = DialogFragment.STYLE_NO_FRAME;
        setStyle(style, R.style.customdialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_permision_custom, container, false);
        Bundle args = getArguments();
        // Without arguments the layout is returned as is: the close button gets no click handler
        // and cancelable keeps its default. Dialogs made by the Builder always have a Bundle,
        // because the Builder constructor creates one.
        if (args == null) {
            return rootView;
        }
        rootView.findViewById(R.id.btn_shut_up).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the
                // host has already saved its state.
                dismissAllowingStateLoss();
            }
        });
        // A missing key falls back to true, so the dialog stays cancelable unless the Builder
        // called setCancelable(false).
        setCancelable(args.getBoolean(KEY_CANCELABLE, true));

        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        // The window is sized before super.onStart shows the dialog. Example: a 1080 x 1920
        // display gives a width of (int) 842.4 = 842 and a height of (int) 1305.6 = 1305 pixels.
        Window dialogWindow = getDialog().getWindow();
        WindowManager wm = dialogWindow.getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        dialogWindow.getAttributes().width = (int) (size.x * 0.78f);
        dialogWindow.getAttributes().height = (int) (size.y * 0.68f);
        dialogWindow.setGravity(Gravity.CENTER);
        super.onStart();
        getDialog().setOnShowListener(showListener);
    }

    public void setLeftBtnClickListener(OnClickListener leftBtnClickListener) {
        this.leftBtnClickListener = leftBtnClickListener;
    }

    public void setOnCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setOnShowListener(OnShowListener showListener) {
        this.showListener = showListener;
    }

    public void setRightBtnClickListener(OnClickListener rightBtnClickListener) {
        this.rightBtnClickListener = rightBtnClickListener;
    }

    @Override
    public String getName() {
        return "CustomDialog";
    }

    /**
     * Fluent builder: each setter stores its value in the shared Bundle or in a listener field and
     * returns this for chaining.
     */
    public static class Builder {

        private Bundle arguments = null;
        private OnShowListener showListener;
        private OnCancelListener cancelListener;
        private OnDismissListener dismissListener;
        private OnClickListener rightBtnClickListener;
        private OnClickListener leftBtnClickListener;

        public Builder() {
            arguments = new Bundle();
        }

        /**
         * Each call returns a new dialog carrying the arguments and every listener collected so
         * far.
         */
        public PermisionCustomDialog create() {
            PermisionCustomDialog dialog = new PermisionCustomDialog();
            dialog.setArguments(arguments);
            dialog.setLeftBtnClickListener(leftBtnClickListener);
            dialog.setRightBtnClickListener(rightBtnClickListener);
            dialog.setOnCancelListener(cancelListener);
            dialog.setOnDismissListener(dismissListener);
            dialog.setOnShowListener(showListener);

            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            arguments.putBoolean(KEY_CANCELABLE, cancelable);
            return this;
        }

        public Builder setContentSize(int contentSize) {
            arguments.putInt(KEY_CONTENT_FONT_SIZE, contentSize);
            return this;
        }

        /**
         * Stores the button text under KEY_LEFT_BTN_TEXT and keeps the listener for create();
         * setRightButton does the same for the right side.
         */
        public Builder setLeftButton(CharSequence leftlBtnText,
                                     OnClickListener listener) {
            arguments.putCharSequence(KEY_LEFT_BTN_TEXT, leftlBtnText);
            this.leftBtnClickListener = listener;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            arguments.putCharSequence(KEY_MESSAGE, message);
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder setOnShowListener(OnShowListener listener) {
            this.showListener = listener;
            return this;
        }

        public Builder setRightButton(CharSequence rightBtnText,
                                      OnClickListener listener) {
            arguments.putCharSequence(KEY_RIGHT_BTN_TEXT, rightBtnText);
            this.rightBtnClickListener = listener;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            arguments.putCharSequence(KEY_TITLE, title);
            return this;
        }

        public Builder setTitleBottomMargin(int margin) {
            arguments.putInt(KEY_TITLE_BOTTOM_MARGIN, margin);
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            arguments.putInt(KEY_TITLE_FONT_SIZE, titleSize);
            return this;
        }

        /**
         * A null manager is logged as an error and nothing is shown; otherwise a fresh dialog is
         * created and shown under the tag from getName().
         */
        public void show(FragmentManager manager) {
            if (manager == null) {
                SuningLog.e("CustomDialog",
                        "show error : fragment manager is null.");
                return;
            }
            PermisionCustomDialog customDialog = create();
            SuningLog.d("CustomDialog", "show custom dialog.");
            customDialog.show(manager, customDialog.getName());
        }
    }
}
