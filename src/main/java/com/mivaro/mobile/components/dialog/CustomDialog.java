package com.mivaro.mobile.components.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Message dialog of the SDK screens with an optional title and one or two buttons, built with
 * {@link Builder}. A button closes the dialog after its listener has run.
 */
public class CustomDialog extends SuningDialogFragment {

    private CharSequence title;
    private CharSequence message;
    private int contentGravity = Gravity.CENTER;
    private final ButtonSpec left = new ButtonSpec();
    private final ButtonSpec right = new ButtonSpec();

    private static final class ButtonSpec {
        CharSequence text;
        View.OnClickListener listener;
        int textColorRes;
        int backgroundRes;
    }

    @Override
    public String getName() {
        return "CustomDialog";
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence("title", title);
        outState.putCharSequence("message", message);
        outState.putInt("contentGravity", contentGravity);
        saveButton(outState, "left", left);
        saveButton(outState, "right", right);
    }

    private static void saveButton(Bundle out, String key, ButtonSpec spec) {
        out.putCharSequence(key + "Text", spec.text);
        out.putInt(key + "TextColorRes", spec.textColorRes);
        out.putInt(key + "BackgroundRes", spec.backgroundRes);
    }

    private static void restoreButton(Bundle in, String key, ButtonSpec spec) {
        spec.text = in.getCharSequence(key + "Text");
        spec.textColorRes = in.getInt(key + "TextColorRes");
        spec.backgroundRes = in.getInt(key + "BackgroundRes");
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("contentGravity")) {
            title = savedInstanceState.getCharSequence("title");
            message = savedInstanceState.getCharSequence("message");
            contentGravity = savedInstanceState.getInt("contentGravity", Gravity.CENTER);
            restoreButton(savedInstanceState, "left", left);
            restoreButton(savedInstanceState, "right", right);
        }
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        if (!TextUtils.isEmpty(title)) {
            TextView titleView = newText(inflater, title, 17, Color.parseColor("#222222"));
            titleView.setPadding(padding, padding, padding, padding / 2);
            root.addView(titleView);
        }
        if (!TextUtils.isEmpty(message)) {
            TextView messageView = newText(inflater, message, 15, Color.parseColor("#666666"));
            messageView.setGravity(contentGravity);
            messageView.setPadding(padding, TextUtils.isEmpty(title) ? padding : 0, padding, padding);
            root.addView(messageView);
        }

        LinearLayout buttons = new LinearLayout(inflater.getContext());
        int height = (int) (48 * density);
        for (ButtonSpec spec : new ButtonSpec[]{left, right}) {
            if (TextUtils.isEmpty(spec.text)) {
                continue;
            }
            TextView button = newText(inflater, spec.text, 16,
                    spec == right ? Color.parseColor("#3377FF") : Color.parseColor("#666666"));
            if (spec.textColorRes != 0) {
                button.setTextColor(getResources().getColor(spec.textColorRes));
            }
            if (spec.backgroundRes != 0) {
                button.setBackgroundResource(spec.backgroundRes);
            }
            button.setOnClickListener(v -> {
                if (spec.listener != null) {
                    spec.listener.onClick(v);
                }
                dismissAllowingStateLoss();
            });
            buttons.addView(button, new LinearLayout.LayoutParams(0, height, 1));
        }
        root.addView(buttons);
        return root;
    }

    private static TextView newText(LayoutInflater inflater, CharSequence text, int sizeSp, int color) {
        TextView view = new TextView(inflater.getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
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

        /** Gravity of the message text (for example Gravity.LEFT). */
        public Builder setContentTextGravity(int gravity) {
            dialog.contentGravity = gravity;
            return this;
        }

        public Builder setLeftButton(CharSequence text, View.OnClickListener listener) {
            return setLeftButton(text, 0, 0, listener);
        }

        /**
         * Button with a text color and a background given as resources (0 for the default).
         */
        public Builder setLeftButton(CharSequence text, int textColorRes, int backgroundRes, View.OnClickListener listener) {
            set(dialog.left, text, textColorRes, backgroundRes, listener);
            return this;
        }

        public Builder setRightButton(CharSequence text, View.OnClickListener listener) {
            return setRightButton(text, 0, 0, listener);
        }

        public Builder setRightButton(CharSequence text, int textColorRes, int backgroundRes, View.OnClickListener listener) {
            set(dialog.right, text, textColorRes, backgroundRes, listener);
            return this;
        }

        private static void set(ButtonSpec spec, CharSequence text, int textColorRes, int backgroundRes, View.OnClickListener listener) {
            spec.text = text;
            spec.textColorRes = textColorRes;
            spec.backgroundRes = backgroundRes;
            spec.listener = listener;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CustomDialog create() {
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
