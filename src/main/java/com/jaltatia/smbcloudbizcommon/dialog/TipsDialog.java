/*
 * A centred modal tip dialog with a title, a body and up to three text buttons. newInstance stores
 * the title, body and cancel flags in the fragment arguments, and each addButton call adds one
 * button's label and colour resource there; createView later reads them to fill the inflated
 * layout and hides the empty parts. The layout choice, title typeface, long-body scrolling and
 * both listeners live in plain fields, so their setters only take effect if called before the view
 * is built. Clicks are mapped to a button index and passed to the click listener, or they dismiss
 * the dialog when no listener is set.
 */
package com.jaltatia.smbcloudbizcommon.dialog;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.jaltatia.smbcloudbizcommon.R;
import com.jaltatia.smbcloudbizcommon.TPLog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Tips dialog.
 * Usage:
 * <pre>
 *     TipsDialog.newInstance(String title, String content, boolean cancelable, boolean canceledOnTouchOutside)
 *               .addButton(int index, String text)
 *               .setOnClickListener(Listener)
 *               .show(getSupportFragmentManager(), tag)
 * </pre>
 */
public class TipsDialog extends BaseDialog implements View.OnClickListener{

    public static final String TAG = TipsDialog.class.getSimpleName();

    /**
     * Argument keys; FIRST, SECOND and THIRD hold the label and colour resource of the neutral,
     * cancel and confirm buttons in that order, as addButton maps them.
     */
    private static final String KEY_TITLE = "bundle_key_title";
    private static final String KEY_CONTENT = "bundle_key_content";
    private static final String KEY_CANCELABLE = "bundle_key_cancelable";
    private static final String KEY_CANCELABLE_ON_TOUCH_OUTSIDE = "bundle_key_cancelable_on_touch_outside";
    private static final String KEY_FIRST_TEXT = "bundle_key_first_text";
    private static final String KEY_FIRST_TEXT_COLOR = "bundle_key_first_text_color";
    private static final String KEY_SECOND_TEXT = "bundle_key_second_text";
    private static final String KEY_SECOND_TEXT_COLOR = "bundle_key_second_text_color";
    private static final String KEY_THIRD_TEXT = "bundle_key_third_text";
    private static final String KEY_THIRD_TEXT_COLOR = "bundle_key_third_text_color";

    /**
     * Button indexes passed to the click listener, and the only values TipsDialogButtonIndex
     * allows.
     */
    public static final int BUTTON_NEUTRAL = 0;
    public static final int BUTTON_CANCEL = 1;
    public static final int BUTTON_CONFIRM = 2;

    /**
     * Layout choices for setButtonStyle; any value other than BUTTON_STYLE_RIGHT_VERTICAL gives
     * the normal layout.
     */
    public static final int BUTTON_STYLE_NORMAL = 0;
    public static final int BUTTON_STYLE_RIGHT_VERTICAL = 1;

    private TextView neutralButton;
    private TextView cancelButton;
    private TextView confirmButton;

    private TextView titleView;
    private TextView contentView;

    /**
     * Typeface style passed to Typeface.defaultFromStyle for the title; it stays bold unless
     * updateTitleViewStyle changes it.
     */
    private int titleStyle = Typeface.BOLD;
    /**
     * Starts at 0, which is BUTTON_STYLE_NORMAL.
     */
    private int buttonStyle;
    private boolean longContent;

    private TipsDialog.TipsDialogOnClickListener clickListener;
    private TipsDialog.TipsDialogUpdateViewListener updateViewListener;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({BUTTON_NEUTRAL, BUTTON_CANCEL, BUTTON_CONFIRM})
    public @interface TipsDialogButtonIndex {

    }

    /**
     * Builds the dialog content view from the arguments.
     * @return popup view
     */
    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The button style must be set before this runs, because it picks the layout here and also
        // decides how setTextOrHide hides empty text.
        View view = inflater.inflate(buttonStyle == BUTTON_STYLE_RIGHT_VERTICAL ? R.layout.dialog_tips_right_vertical_button : R.layout.dialog_tips, container, false);

        // Precondition: the instance comes from newInstance, which is what sets these arguments.
        Bundle args = getArguments();

        titleView = view.findViewById(R.id.dialog_tips_title_tv);
        setTextOrHide(titleView, args.getCharSequence(KEY_TITLE, null));
        titleView.setTypeface(Typeface.defaultFromStyle(titleStyle));

        contentView = view.findViewById(R.id.dialog_tips_content_tv);
        contentView.setTextColor(getResources().getColor(R.color.black_80));
        // Scrolling lets a body taller than the dialog be read; if the body is a SpannableString,
        // setTextOrHide below replaces this with LinkMovementMethod.
        if (longContent) {
            contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        setTextOrHide(contentView, args.getCharSequence(KEY_CONTENT, null));
        // Called after the body text is set and contentView is assigned, so the listener can
        // overwrite the text through updateContent or updateColorContent.
        if (updateViewListener != null) {
            updateViewListener.onUpdateContent();
        }

        neutralButton = view.findViewById(R.id.dialog_select_neutral_tv);
        cancelButton = view.findViewById(R.id.dialog_select_cancel_tv);
        confirmButton = view.findViewById(R.id.dialog_select_confirm_tv);

        // A button with no label stays GONE; colour 0 means the default black.
        configureButton(neutralButton, args.getString(KEY_FIRST_TEXT, null), args.getInt(KEY_FIRST_TEXT_COLOR, 0));
        configureButton(cancelButton, args.getString(KEY_SECOND_TEXT, null), args.getInt(KEY_SECOND_TEXT_COLOR, 0));
        configureButton(confirmButton, args.getString(KEY_THIRD_TEXT, null), args.getInt(KEY_THIRD_TEXT_COLOR, 0));

        return view;
    }

    @Override
    protected boolean getCancelable() {
        // Defaults to false if the key is absent.
        return getArguments().getBoolean(KEY_CANCELABLE, false);
    }

    @Override
    protected boolean getCanceledOnTouchOutside() {
        return getArguments().getBoolean(KEY_CANCELABLE_ON_TOUCH_OUTSIDE, false);
    }

    /**
     * Dispatches button clicks, see {@link TipsDialogOnClickListener#onButtonClickListener(int, TipsDialog)}
     */
    @Override
    public void onClick(View v) {
        int which;

        int id = v.getId();
        if (id == R.id.dialog_select_neutral_tv) {
            which = BUTTON_NEUTRAL;
        } else if (id == R.id.dialog_select_cancel_tv) {
            which = BUTTON_CANCEL;
        } else if (id == R.id.dialog_select_confirm_tv) {
            which = BUTTON_CONFIRM;
        } else {
            // Any other view id is logged and ignored, so no listener call happens.
            TPLog.d(TAG, "uncaught onclick event from View : " + v.getId());
            return;
        }
        dispatchButtonClick(which, this);
    }

    /**
     * See{@link BaseDialog#setLayoutParams(Dialog)}
     */
    @Override
    protected void setLayoutParams(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            // Wrap the dialog to its content, centre it and dim what is behind it by 40 percent.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            lp.dimAmount = 0.4f;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
    }

    /**
     * The cancel flags are read back by getCancelable and getCanceledOnTouchOutside; a null title
     * or body hides that view in createView.
     */
    public static TipsDialog newInstance(CharSequence title, CharSequence content, boolean cancelable, boolean canceledOnTouchOutside) {
        Bundle args = new Bundle();

        args.putCharSequence(KEY_TITLE, title);
        args.putCharSequence(KEY_CONTENT, content);
        args.putBoolean(KEY_CANCELABLE, cancelable);
        args.putBoolean(KEY_CANCELABLE_ON_TOUCH_OUTSIDE, canceledOnTouchOutside);

        TipsDialog dialogBuilder = new TipsDialog();
        dialogBuilder.setArguments(args);
        return dialogBuilder;
    }

    public TipsDialog addButton(@TipsDialogButtonIndex int index, String text) {
        // Only the confirm button gets the blue colour by default; the others pass 0, which
        // configureButton turns into black.
        return addButton(index, text,index == BUTTON_CONFIRM ? R.color.dialog_tips_button_blue : 0);
    }

    public TipsDialog addButton(@TipsDialogButtonIndex int index, String text, @ColorRes int color) {
        Bundle args = getArguments();
        String textKey;
        String colorKey;
        // Indexes outside the three constants leave the arguments unchanged, and calling again
        // with the same index replaces the earlier label and colour.
        switch (index) {
            case BUTTON_NEUTRAL:
                textKey = KEY_FIRST_TEXT;
                colorKey = KEY_FIRST_TEXT_COLOR;
                break;
            case BUTTON_CANCEL:
                textKey = KEY_SECOND_TEXT;
                colorKey = KEY_SECOND_TEXT_COLOR;
                break;
            case BUTTON_CONFIRM:
                textKey = KEY_THIRD_TEXT;
                colorKey = KEY_THIRD_TEXT_COLOR;
                break;
            default:
                return this;
        }
        args.putInt(colorKey, color);
        args.putString(textKey, text);
        setArguments(args);
        return this;
    }
    /**
     * 是否显示长文本
     */
    public TipsDialog setLongContent() {
        // Read only in createView, so it must be set before the view is created; nothing turns it
        // off again.
        this.longContent = true;
        return this;
    }

    public TipsDialog setOnClickListener(TipsDialogOnClickListener listener) {
        // Once a listener is set, it owns dismissing: dispatchButtonClick no longer dismisses on
        // its own.
        clickListener = listener;
        return this;
    }

    /**
     * Should setListener before create() and show()!!!
     * @param listener called after the content view is set up
     * @return this dialog
     */
    public TipsDialog setUpdateViewListener(TipsDialogUpdateViewListener listener) {
        updateViewListener = listener;
        return this;
    }

    @Override
    public void show (@NonNull FragmentManager manager, @Nullable String tag) {
        // An IllegalStateException from show is only printed, so the dialog simply does not appear
        // and the caller sees no error.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void setTextOrHide(TextView textView, @Nullable CharSequence text) {
        int visibility;
        // Empty means null or zero length. The vertical layout collapses empty views with GONE,
        // while the normal layout keeps their space with INVISIBLE.
        if (buttonStyle == BUTTON_STYLE_RIGHT_VERTICAL && TextUtils.isEmpty(text)) {
            visibility = View.GONE;
        }else if (TextUtils.isEmpty(text)) {
            visibility = View.INVISIBLE;
        } else {
            textView.setText(text);
            // Spans such as ClickableSpan only react to taps when the view uses
            // LinkMovementMethod.
            if (text instanceof SpannableString) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            return;
        }

        textView.setVisibility(visibility);
    }

    public TipsDialog setButtonStyle(int buttonStyle) {
        this.buttonStyle = buttonStyle;
        return this;
    }

    public TipsDialog updateTitleViewStyle(int style) {
        titleStyle = style;
        return this;
    }

    private void configureButton(TextView button, @Nullable String text, @ColorRes int textColorRes) {
        if (TextUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
        } else {
            // 0 means no colour was chosen; otherwise Resources.getColor resolves the resource id
            // to the colour value.
            int textColor = textColorRes ==  0 ? getResources().getColor(R.color.dialog_tips_button_black) :
                    getResources().getColor(textColorRes);
            button.setTextColor(textColor);
            button.setText(text);
            // Only shown buttons get this dialog as their click handler, which routes taps to
            // onClick.
            button.setOnClickListener(this);
        }
    }

    private void dispatchButtonClick(@TipsDialogButtonIndex int which, TipsDialog dialog) {
        if (clickListener != null) {
            clickListener.onButtonClickListener(which, dialog);
        } else {
            // Without a listener, every button simply closes the dialog.
            dismiss();
        }
    }

    public interface TipsDialogOnClickListener {
        void onButtonClickListener(@TipsDialogButtonIndex int which, TipsDialog dialog);
    }

    public interface TipsDialogUpdateViewListener {
        void onUpdateContent();
    }

    public void updateContent(String content) {
        // Does nothing until createView has assigned contentView.
        if (contentView != null) contentView.setText(content);
    }

    public void updateColorContent(SpannableString s) {
        if (contentView != null) contentView.setText(s);
    }
}
