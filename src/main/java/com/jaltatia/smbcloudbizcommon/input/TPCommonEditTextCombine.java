/*
 * Builds a composite input row around a single editable field: a left title or icon, a right eye
 * icon, an underline, a hint line under the field and a three-step password strength bar, all
 * found by id in the inflated layout. Each registerStyle* method sets the row's starting look and
 * stores TPEditTextCombineState callbacks in a SparseArray keyed by the STATUS_* indices. The
 * inner field is handed a CombineStateChanger, which forwards an index and a SanityCheckResult to
 * setState, and setState runs the callback stored for that index. A style method therefore has to
 * be registered before the field starts reporting states; otherwise setState only logs an error
 * and returns false. Password strength travels in the result's errorCode, where 5, 4 and 3 pick
 * which strength label is shown.
 */
package com.jaltatia.smbcloudbizcommon.input;

import android.content.Context;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.jaltatia.smbcloudbizcommon.R;
import com.jaltatia.smbcloudbizcommon.TPLog;
import com.jaltatia.smbcloudbizcommon.TPScreenUtil;
import com.jaltatia.smbcloudbizcommon.TPTransformUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

/**
 * A LinearLayout that adds the inflated layout's views as its own children; every later lookup and
 * style change works on those children.
 */
public class TPCommonEditTextCombine extends LinearLayout {

    private static final String TAG = TPCommonEditTextCombine.class.getSimpleName();

    /**
     * Error codes of the input sanity check.
     */
    public static final int INPUT_EC_INVALID_NAME = -6;
    /**
     * All of these codes are negative, while the password strength codes below are positive.
     * Because setPasswordSecurityView hides the under hint only for codes of zero or more, none of
     * these codes hides it.
     */
    public static final int INPUT_EC_INVALID_VALUE = -2;
    public static final int INPUT_EC_VALUE_TOO_SHORT = -3;
    public static final int INPUT_EC_VALUE_TOO_LONG = -4;
    public static final int INPUT_EC_WRONG_TYPE = -5;
    public static final int INPUT_EC_STRING_EMPTY = -7;

    /**
     * Used as the cursor position after a too-large port has been replaced by the port_max string,
     * so that string must be at least this many characters long or setSelection throws an
     * IndexOutOfBoundsException.
     */
    public static final int PORT_LENGTH = 5;
    public static final int PORT_MIN_NUMBER = 1;
    /**
     * Numeric input greater than this value is replaced by the setClearEdtForPort validator; for
     * example, 65536 is replaced but 65535 stays.
     */
    public static final int PORT_MAX_NUMBER = 65535;

    /**
     * Holds the three strength labels. setPwdStrengthVisibility shows it, and setErrorView,
     * setErrorViewWithoutLeftHint and setNormalHintView hide it.
     */
    private RelativeLayout pwdHintLayout;
    private TextView pwdWeakTv;
    private TextView pwdMiddleTv;
    private TextView pwdStrongTv;

    public static final int NAME_PHONE = 2;
    public static final int NAME_EMAIL = 1;


    /**
     * Keys into stateMap that pick which registered callback setState runs; each style method
     * registers its own subset of them.
     */
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_FOCUS = 1;
    public static final int STATUS_ERROR = 2;
    public static final int STATUS_PASSWORD = 3;


    /**
     * With SOURCE retention, this constraint exists only for compile-time checks of int arguments
     * and is absent at run time.
     */
    @IntDef({STATUS_NORMAL, STATUS_FOCUS, STATUS_ERROR, STATUS_PASSWORD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ET_STATUS {
    }

    /**
     * Carried in SanityCheckResult.errorCode. setPasswordSecurityView maps 5, 4 and 3 to the weak,
     * middle and strong labels, and RealTimeErrorRule accepts only these three codes during input.
     */
    public static final int PASSWORD_STRENGTH_WEAK = 5;
    public static final int PASSWORD_STRENGTH_NORMAL = 4;
    public static final int PASSWORD_STRENGTH_STRONG = 3;

    /**
     * Zero works as the "no icon" marker because Android never assigns zero as a resource id.
     */
    private static final int ERROR_RES_NONE = 0x0;


    private TextView underHintTv;
    private ImageView rightHintIv;
    private ImageView leftHintIv;


    /**
     * Set only by registerStyleWithLineLeftImage; while it still equals ERROR_RES_NONE,
     * setErrorView leaves the left icon unchanged.
     */
    private int errorLeftIconRes;

    /**
     * Tracks whether the eye icon has unmasked the text. The click handler toggles it, and
     * setClearEditTextForDeviceAddWifiPassword resets it to false so it matches the closed-eye
     * icon.
     */
    private boolean passwordVisible = false;
    private TextView leftHintTv;
    private View underLine;
    private TPCommonEditText clearEditText;


    /**
     * Normal State Change Control
     */

    private SparseArray<TPEditTextCombineState> stateMap;
    /**
     * The callback that setState applied last; a failed lookup in setState leaves it unchanged.
     */
    private @Nullable
    TPEditTextCombineState currentState;

    /**
     * Kept so the style callbacks can resolve color resources through ContextCompat long after
     * construction.
     */
    private Context context;


    /**
     * Receives the field's "done" action, whether it comes from the IME Done button or from an
     * Enter key-down that reports IME_NULL.
     */
    public interface TPEditorActionListener {
        void onEditorActionDone(TextView textView, int actionId, KeyEvent event);
    }

    /**
     * May be null; the editor action is then still consumed, it just notifies nobody.
     */
    private TPEditorActionListener editorActionListener;

    /**
     * Both constructors go through init, so a row built in code and one inflated from XML get the
     * same children and default behaviour.
     */
    public TPCommonEditTextCombine(Context context) {
        super(context);
        init(context);
    }

    public TPCommonEditTextCombine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Always makes the container visible first; callers pass VISIBLE for exactly one label and
     * GONE for the other two.
     */
    private void setPwdStrengthVisibility(int weakVisibility, int middleVisibility, int strongVisibility) {
        this.pwdHintLayout.setVisibility(View.VISIBLE);
        this.pwdWeakTv.setVisibility(weakVisibility);
        this.pwdMiddleTv.setVisibility(middleVisibility);
        this.pwdStrongTv.setVisibility(strongVisibility);
    }

    /**
     * The inflate has to run first and attach to this layout, because every findViewById below
     * searches this view's children; the SparseArray must exist before setShowRealTimeErrorMsg
     * installs a changer that calls setState.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(getInflateID(), this, true);
        this.context = context;
        errorLeftIconRes = ERROR_RES_NONE;
        stateMap = new SparseArray<>();
        leftHintTv = findViewById(R.id.common_edit_text_left_hint_tv);
        leftHintIv = findViewById(R.id.common_edit_text_left_hint_iv);
        clearEditText = findViewById(R.id.common_edit_text_commonedit);
        rightHintIv = findViewById(R.id.common_edit_text_right_hint_iv);
        underLine = findViewById(R.id.common_edit_text_underline);
        pwdHintLayout = findViewById(R.id.common_edit_text_pwd_progress);
        pwdWeakTv = findViewById(R.id.common_edit_text_pwd_weak);
        pwdMiddleTv = findViewById(R.id.common_edit_text_pwd_middle);
        pwdStrongTv = findViewById(R.id.common_edit_text_pwd_strong);
        underHintTv = findViewById(R.id.common_edit_text_bottom_tv);
        // Done is the default IME action, and setImeOptions can later replace it.
        clearEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        clearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                // Handles IME_ACTION_DONE for any event, and IME_NULL only on a key-down. For
                // example, an Enter key-down that reports IME_NULL is handled, but the matching
                // key-up returns false. Returning true marks the action as handled, so the
                // TextView's own default handling for it is skipped.
                if (((event != null) && (event.getAction() == KeyEvent.ACTION_DOWN) && ((actionId == EditorInfo.IME_NULL) || (actionId == EditorInfo.IME_ACTION_DONE))) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    // do the action if user done with input
                    if (editorActionListener != null) {
                        editorActionListener.onEditorActionDone(tv, actionId, event);
                    }
                    return true;
                }
                return false;
            }
        });
        // Toggles between showing and masking the text. The password_show_on icon means the text
        // is visible; after each swap the cursor is put back at the end of the text.
        rightHintIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!passwordVisible) {
                    clearEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // setting moving cursor to the last
                    clearEditText.setSelection(clearEditText.getText().length());
                    rightHintIv.setImageResource(R.drawable.password_show_on);
                    passwordVisible = true;
                } else {
                    clearEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // setting moving cursor to the last
                    clearEditText.setSelection(clearEditText.getText().length());
                    rightHintIv.setImageResource(R.drawable.password_show_off);
                    passwordVisible = false;
                }
            }
        });
        // The real-time rule is on by default; setDialogStyle and setNoFocusDefaultHandler later
        // change what the field is given.
        clearEditText.setSingleLine();
        setShowRealTimeErrorMsg(true);
    }

    /**
     * GONE rather than INVISIBLE, so the hint line also gives up its space in the layout.
     */
    public void dismissTPCommonEditTextHint() {
        underHintTv.setVisibility(GONE);
    }


    /**
     * Runs the validator set on the inner field and returns its result unchanged.
     */
    public TPEditTextValidator.SanityCheckResult doValidate() {
        return clearEditText.doValidate();
    }


    public TPCommonEditText getClearEditText() {
        return clearEditText;
    }

    /**
     * Called from init during construction, before any subclass fields are set. An override must
     * return a layout that holds every id init looks up, otherwise those fields are null.
     */
    protected int getInflateID() {
        return R.layout.view_common_edit_text;
    }

    public ImageView getLeftHintIv() {
        return leftHintIv;
    }

    public TextView getLeftHintTv() {
        return leftHintTv;
    }

    public RelativeLayout getPwdHintLayout() {
        return pwdHintLayout;
    }

    public ImageView getRightHintIv() {
        return rightHintIv;
    }

    /**
     * Converts the field's Editable to an immutable String copy of the current text.
     */
    public String getText() {
        return clearEditText.getText().toString();
    }

    public TextView getUnderHintTv() {
        return underHintTv;
    }

    public View getUnderLine() {
        return underLine;
    }

    /**
     * The STATUS_PASSWORD callback reads result.errorCode, so the state must always be set with a
     * non-null result.
     */
    public void registerPasswordStatus() {
        //Password Status
        registerState(new TPEditTextCombineState() {
            @Override
            public void apply(TPEditTextValidator.SanityCheckResult result) {
                setPasswordSecurityView(result.errorCode);
            }
        }, STATUS_PASSWORD);
    }

    /**
     * Register the {@link TPEditTextCombineState} as defined by
     * {@link TPCommonEditTextCombine#setState(int, TPEditTextValidator.SanityCheckResult)} .
     * An existing state with the same index is replaced.
     *
     * @param state the implementation of  {@link TPEditTextCombineState} defined by your self .
     * @param index the state index as defined by {@link ET_STATUS} .
     */
    public boolean registerState(TPEditTextCombineState state, int index) {
        // A duplicate index is only logged at debug level before being replaced, so the latest
        // registration wins and the method always returns true.
        if (stateMap.get(index) != null) {
            TPLog.d(TAG, String.format(Locale.getDefault(),
                    "State with index : %d already exists , default replace it", index));
        }
        stateMap.put(index, state);
        return true;
    }


    /**
     * Register the choose-able under line data .
     *
     * @param clickable whether the under line should be visible .
     * @param underHint the corresponding hits of under line when the edit text is focused ,
     *                  null if under line un-choose-able .
     * @param eyeIconId the id of resource of eye . 0 if eye un-choose-able .
     */
    public void registerStyleWithChooseableUnder(boolean clickable, final String underHint, @DrawableRes int eyeIconId) {
        // Starting look: the underline is GONE when it is not clickable. The under hint and eye
        // icon are shown only when supplied, and a null hint does not hide a hint that is already
        // visible.
        underLine.setBackgroundColor(ContextCompat.getColor(context, R.color.underline_edittext_underline_normal));
        underLine.setVisibility(clickable ? VISIBLE : GONE);
        if (underHint != null) {
            underHintTv.setVisibility(VISIBLE);
            underHintTv.setText(underHint);
        }
        if (eyeIconId != 0) {
            rightHintIv.setVisibility(VISIBLE);
            rightHintIv.setImageResource(eyeIconId);
        }
        registerState(new TPEditTextCombineState() {
            @Override
            public void apply(TPEditTextValidator.SanityCheckResult result) {
                // The normal and focus callbacks differ only in their colors. Both hide the hint
                // line when no hint was given.
                underHintTv.setVisibility(underHint == null ? GONE : VISIBLE);
                underHintTv.setText(underHint);
                underHintTv.setTextColor(getResources().getColor(R.color.edittext_under_hint_tv_normal));
                underLine.setBackgroundColor(ContextCompat.getColor(context, R.color.underline_edittext_underline_normal));
            }
        }, STATUS_NORMAL);
        registerState(new TPEditTextCombineState() {
            @Override
            public void apply(TPEditTextValidator.SanityCheckResult result) {
                underHintTv.setVisibility(underHint == null ? GONE : VISIBLE);
                underHintTv.setText(underHint);
                underHintTv.setTextColor(getResources().getColor(R.color.edittext_under_hint_tv_focus));
                underLine.setBackgroundColor(ContextCompat.getColor(context, R.color.underline_edittext_underline_focus));
            }
        }, STATUS_FOCUS);
        registerState(new TPEditTextCombineState() {
            @Override
            public void apply(TPEditTextValidator.SanityCheckResult result) {
                underHintTv.setVisibility(VISIBLE);
                // A null result still shows the hint line in the alert color, with empty text.
                underHintTv.setText(result == null ? "" : result.errorMsg);
                underHintTv.setTextColor(getResources().getColor(R.color.edittext_under_hint_tv_alert));
                underLine.setBackgroundColor(ContextCompat.getColor(context, R.color.underline_edittext_underline_alert));
            }
        }, STATUS_ERROR);
    }

    /**
     * Register style with left hint of title and right hint of eye .
     *
     * @param hintText      the left hint text .
     * @param clickable     whether the under line should be visible .
     * @param hintTitleIcon the right icon . 0 if none .
     */
    public void registerStyleWithLineLeftHint(final String hintText,
                                              boolean clickable,
                                              @DrawableRes int hintTitleIcon) {
        // Same as the four-argument form, with matchAlert set to true.
        this.registerStyleWithLineLeftHint(hintText, clickable, true, hintTitleIcon);
    }

    /**
     * Register style with left hint of title and right hint of eye .
     *
     * @param hintText      the left hint text .
     * @param clickable     whether the under line should be visible .
     * @param matchAlert    whether the left hint text takes the focus color when focused .
     * @param hintTitleIcon the right icon . 0 if none .
     */
    public void registerStyleWithLineLeftHint(final String hintText,
                                              boolean clickable,
                                              boolean matchAlert,
                                              @DrawableRes int hintTitleIcon) {
        // INVISIBLE keeps the underline's space, unlike the GONE used by
        // registerStyleWithChooseableUnder. The title width is fixed at 96dp converted to pixels
        // by editing its layout params in place.
        underLine.setVisibility(clickable ? VISIBLE : INVISIBLE);
        underLine.setBackgroundColor(ContextCompat.getColor(context, R.color.underline_edittext_underline_normal));
        leftHintTv.setText(hintText);
        leftHintTv.setVisibility(VISIBLE);
        leftHintTv.setTextColor(ContextCompat.getColor(context, R.color.black));
        leftHintTv.getLayoutParams().width = TPScreenUtil.dp2px(96, context);
        if (hintTitleIcon != 0) {
            rightHintIv.setVisibility(VISIBLE);
            rightHintIv.setImageResource(hintTitleIcon);
        }
        registerState(new TPEditTextCombineState() {
            @Override
            public void apply(TPEditTextValidator.SanityCheckResult result) {
                underHintTv.setVisibility(GONE);
                leftHintTv.setTextColor(ContextCompat.getColor(context, R.color.edittext_title_normal));
                underLine.setBackgroundColor(ContextCompat.getColor(context, R.color.underline_edittext_underline_normal));
            }
        }, STATUS_NORMAL);
        registerState(new TPEditTextCombineState() {
            @Override
            public void apply(TPEditTextValidator.SanityCheckResult result) {
                underHintTv.setVisibility(GONE);
                // When matchAlert is false, the title keeps whatever color the previous state gave
                // it.
                if (matchAlert) {
                    leftHintTv.setTextColor(ContextCompat.getColor(context, R.color.edittext_title_focus));
                }
                underLine.setBackgroundColor(ContextCompat.getColor(context, R.color.underline_edittext_underline_focus));
            }
        }, STATUS_FOCUS);
        registerState(new TPEditTextCombineState() {
            @Override
            public void apply(TPEditTextValidator.SanityCheckResult result) {
                // The error callback ignores its argument and reads the field's stored sanity
                // result instead, so it does nothing when that stored result is null.
                if (clearEditText.getSanityResult() != null) {
                    setErrorView(clearEditText.getSanityResult().errorMsg, R.color.white);
                }
            }
        }, STATUS_ERROR);
        // Adds the strength-bar state, so this style also answers STATUS_PASSWORD.
        registerPasswordStatus();
    }


    /**
     * register edit text style with left hint and right hint content .
     *
     * @param hintText    the left hint text .
     * @param clickable   whether the under line should be visible .
     */
    public void registerStyleWithLineLeftHintRightEnt(final String hintText,
                                                      boolean clickable) {
        // The title is grey at 16dip and the input is right-aligned. The normal and focus
        // callbacks are identical, and no STATUS_PASSWORD state is registered by this style.
        underLine.setVisibility(clickable ? VISIBLE : INVISIBLE);
        underLine.setBackgroundColor(ContextCompat.getColor(context, R.color.underline_edittext_underline_normal));
        leftHintTv.setText(hintText);
        leftHintTv.setVisibility(VISIBLE);
        leftHintTv.setTextColor(ContextCompat.getColor(context, R.color.black_80));
        leftHintTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        clearEditText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        registerState(new TPEditTextCombineState() {
            @Override
            public void apply(TPEditTextValidator.SanityCheckResult result) {
                underHintTv.setVisibility(GONE);
                underLine.setBackgroundColor(ContextCompat.getColor(context, R.color.underline_edittext_underline_normal));
            }
        }, STATUS_NORMAL);
        registerState(new TPEditTextCombineState() {
            @Override
            public void apply(TPEditTextValidator.SanityCheckResult result) {
                underHintTv.setVisibility(GONE);
                underLine.setBackgroundColor(ContextCompat.getColor(context, R.color.underline_edittext_underline_normal));
            }
        }, STATUS_FOCUS);
        registerState(new TPEditTextCombineState() {
            @Override
            public void apply(TPEditTextValidator.SanityCheckResult result) {
                if (clearEditText.getSanityResult() != null) {
                    // Unlike setErrorView, this keeps the title's color and the left icon
                    // unchanged.
                    setErrorViewWithoutLeftHint(clearEditText.getSanityResult().errorMsg, R.color.white);
                }
            }
        }, STATUS_ERROR);
    }


    /**
     * Register the style with a left icon for the normal, focus and error states .
     */
    public void registerStyleWithLineLeftImage(@DrawableRes final int iconNormal,
                                               @DrawableRes final int iconFocus,
                                               @DrawableRes final int iconError,
                                               @DrawableRes int eyeIconId) {
        // The error icon is stored for setErrorView, and the normal and focus callbacks swap the
        // left icon between iconNormal and iconFocus.
        underLine.setVisibility(VISIBLE);
        underLine.setBackgroundColor(ContextCompat.getColor(context, R.color.underline_edittext_underline_normal));
        errorLeftIconRes = iconError;
        leftHintIv.setImageResource(iconNormal);
        leftHintIv.setVisibility(VISIBLE);

        if (eyeIconId != 0) {
            rightHintIv.setVisibility(VISIBLE);
            rightHintIv.setImageResource(eyeIconId);
        }
        registerState(new TPEditTextCombineState() {
            @Override
            public void apply(TPEditTextValidator.SanityCheckResult result) {
                dismissTPCommonEditTextHint();
                getUnderLine().setBackgroundColor(ContextCompat.getColor(context, R.color.underline_edittext_underline_normal));
                getLeftHintIv().setImageResource(iconNormal);
            }
        }, STATUS_NORMAL);
        registerState(new TPEditTextCombineState() {
            @Override
            public void apply(TPEditTextValidator.SanityCheckResult result) {
                dismissTPCommonEditTextHint();
                getUnderLine().setBackgroundColor(ContextCompat.getColor(context, R.color.underline_edittext_underline_focus));
                getLeftHintIv().setImageResource(iconFocus);
            }
        }, STATUS_FOCUS);
        registerState(new TPEditTextCombineState() {
            @Override
            public void apply(TPEditTextValidator.SanityCheckResult result) {
                if (clearEditText.getSanityResult() != null) {
                    setErrorView(clearEditText.getSanityResult().errorMsg, R.color.white);
                }
            }
        }, STATUS_ERROR);

        registerPasswordStatus();
    }

    /**
     * Register the style for under line with password hint data .
     *
     * @param clickable  whether the under line should be visible .
     * @param eyeIconId  the id of resource of eye . 0 if eye un-choose-able .
     * @param underHints the corresponding hits of under line when the edit text is focused ,
     *                   null if under line un-choose-able .
     */

    public void registerStyleWithPasswordHintAndChoosableUnder(boolean clickable,
                                                               String underHints,
                                                               @DrawableRes int eyeIconId) {
        // Registers the same three states as registerStyleWithChooseableUnder, then adds the
        // password strength state on top.
        registerStyleWithChooseableUnder(clickable, underHints, eyeIconId);
        registerPasswordStatus();
    }

    /**
     * Register the style for underline only .
     */
    public void registerStyleWithUnderLine() {
        // Only the focus, normal and password states are registered here, so
        // setState(STATUS_ERROR) returns false unless another style has registered that index.
        underLine.setVisibility(VISIBLE);
        underLine.setBackgroundColor(ContextCompat.getColor(context, R.color.underline_edittext_underline_normal));
        registerState(new TPEditTextCombineState() {
            @Override
            public void apply(TPEditTextValidator.SanityCheckResult result) {
                // Each focus moves the cursor to the end of the text.
                clearEditText.setSelection(clearEditText.getText().toString().length());
                underLine.setBackgroundColor(ContextCompat.getColor(context, R.color.underline_edittext_underline_focus));
                underHintTv.setVisibility(GONE);
            }
        }, STATUS_FOCUS);
        registerState(new TPEditTextCombineState() {
            @Override
            public void apply(TPEditTextValidator.SanityCheckResult result) {
                underLine.setBackgroundColor(ContextCompat.getColor(context, R.color.underline_edittext_underline_normal));
            }
        }, STATUS_NORMAL);
        registerPasswordStatus();
    }


    /**
     * Set up the password input with the password hidden and the eye icon closed.
     *
     * @param text The default string of the clear edit text .
     * @param hint The default hint of the clear edit text . 0 if none .
     */
    public void setClearEditTextForDeviceAddWifiPassword(
            @Nullable String text, @StringRes int hint) {
        // The masking transformation is applied again after the common setup has set the input
        // type, so the text stays masked. The eye icon is then shown closed and the flag is reset,
        // so the next tap unmasks it.
        setClearEdtForPasswordCommon(text, hint);
        clearEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        rightHintIv.setVisibility(VISIBLE);
        rightHintIv.setImageResource(R.drawable.password_show_off);
        passwordVisible = false;
    }

    /**
     * @param hint The default hint of the clear edit text . 0 if none .
     */
    public void setClearEdtForPassword(
            @Nullable String text, @StringRes int hint) {
        // The cursor is placed at the end of the text present before this call; the supplied text
        // and hint are applied afterwards.
        clearEditText.setSelection(clearEditText.getText().length());
        setClearEditTextForDeviceAddWifiPassword(text, hint);
    }

    public void setClearEdtForPasswordCommon(@Nullable String text, @StringRes int hint) {
        // A null text keeps the current text, and a zero hint keeps the current hint and hint
        // color.
        if (text != null) {
            clearEditText.setText(text);
        }
        if (hint != 0) {
            clearEditText.setHintTextColor(ContextCompat.getColor(context, R.color.text_black_28));
            clearEditText.setHint(hint);
        }
        clearEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Class text with the password variation; the transformation above is what actually masks
        // the characters.
        clearEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                | InputType.TYPE_CLASS_TEXT);
    }

    /**
     * Unlike the password setup, the grey hint color is applied even when no hint resource is
     * given.
     */
    public void setClearEdtForPort(@Nullable String text, @StringRes int hint) {
        if (text != null) {
            clearEditText.setText(text);
        }
        if (hint != 0) {
            clearEditText.setHint(hint);
        }
        clearEditText.setHintTextColor(ContextCompat.getColor(context, R.color.text_black_28));
        clearEditText.setValidator(new TPEditTextValidator() {
            @Override
            public SanityCheckResult validate(TPCommonEditText editText, String text) {
                // Clamps input instead of reporting an error. For example, "70000" is numeric and
                // greater than 65535, so it is replaced with the port_max string and the cursor is
                // set to position 5. The validator returns null for every input.
                if (TPTransformUtil.isNumberString(text)
                        && Integer.parseInt(text) > PORT_MAX_NUMBER) {
                    clearEditText.setText(getContext().getString(R.string.port_max));
                    clearEditText.setSelection(PORT_LENGTH);
                }

                return null;
            }
        });
    }

    /**
     * The real-time rule is removed, but a fresh CombineStateChanger is still installed, so the
     * states registered below keep running. The hint line starts visible on a white background.
     */
    public void setDialogStyle(final String hint) {
        setShowRealTimeErrorMsg(false);
        underHintTv.setVisibility(VISIBLE);
        underLine.setVisibility(VISIBLE);
        underLine.setBackgroundColor(ContextCompat.getColor(context, R.color.underline_edittext_underline_normal));
        underHintTv.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        registerState(new TPEditTextCombineState() {
            @Override
            public void apply(TPEditTextValidator.SanityCheckResult result) {
                underHintTv.setText(hint == null ? "" : hint);
                underHintTv.setTextColor(ContextCompat.getColor(context, R.color.text_black_54));
                underLine.setBackgroundColor(ContextCompat.getColor(context, R.color.underline_edittext_underline_normal));

            }
        }, STATUS_NORMAL);
        registerState(new TPEditTextCombineState() {
            @Override
            public void apply(TPEditTextValidator.SanityCheckResult result) {
                underHintTv.setText(hint == null ? "" : hint);
                clearEditText.setSelection(clearEditText.getText().length());
                underHintTv.setTextColor(ContextCompat.getColor(context, R.color.text_black_54));
                underLine.setBackgroundColor(ContextCompat.getColor(context, R.color.underline_edittext_underline_focus));
            }
        }, STATUS_FOCUS);
        registerState(new TPEditTextCombineState() {
            @Override
            public void apply(TPEditTextValidator.SanityCheckResult result) {
                // Like the other error callbacks, this reads the field's stored result, not the
                // argument, and does nothing when the stored result is null.
                if (clearEditText.getSanityResult() != null) {
                    underHintTv.setTextColor(ContextCompat.getColor(context, R.color.edittext_alert));
                    underLine.setBackgroundColor(ContextCompat.getColor(context, R.color.edittext_alert));
                    underHintTv.setText(clearEditText.getSanityResult().errorMsg);
                }
            }
        }, STATUS_ERROR);
    }

    public void setEditorActionListener(TPEditorActionListener l) {
        editorActionListener = l;
    }

    /**
     * backgroundColor is a color resource id resolved through ContextCompat, not a color value.
     * This hides the strength bar, shows the message in the alert color and swaps in the error
     * icon only when registerStyleWithLineLeftImage stored one.
     */
    public void setErrorView(String underHint, int backgroundColor) {
        pwdHintLayout.setVisibility(GONE);
        underHintTv.setVisibility(VISIBLE);
        underHintTv.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
        underHintTv.setTextColor(ContextCompat.getColor(context, R.color.edittext_under_hint_tv_alert));
        underHintTv.setText(underHint);
        leftHintTv.setTextColor(ContextCompat.getColor(context, R.color.edittext_title_alert));
        underLine.setBackgroundColor(ContextCompat.getColor(context, R.color.underline_edittext_underline_alert));
        if (errorLeftIconRes != ERROR_RES_NONE) {
            leftHintIv.setImageResource(errorLeftIconRes);
        }
    }

    /**
     * Same as setErrorView, except that the title color and the left icon are left untouched.
     */
    public void setErrorViewWithoutLeftHint(String underHint, int backgroundColor) {
        pwdHintLayout.setVisibility(GONE);
        underHintTv.setVisibility(VISIBLE);
        underHintTv.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
        underHintTv.setTextColor(ContextCompat.getColor(context, R.color.edittext_under_hint_tv_alert));
        underHintTv.setText(underHint);
        underLine.setBackgroundColor(ContextCompat.getColor(context, R.color.underline_edittext_underline_alert));
    }

    public void setFocusChanger(@NonNull TPCommonEditText.FocusChanger changer) {
        clearEditText.setFocusChanger(changer);
    }

    public void setHintText(@StringRes int hint) {
        clearEditText.setHint(hint);
    }

    public void setImeOptions(int imeOptions) {
        clearEditText.setImeOptions(imeOptions);
    }

    public void setInputType(int type) {
        clearEditText.setInputType(type);
    }

    public void setInterceptRules(@NonNull TPCommonEditText.TPEditTextIntercept intercept) {
        clearEditText.setInterceptRules(intercept);
    }

    public void setLeftHintIv(@DrawableRes int resId) {
        leftHintIv.setImageResource(resId);
        leftHintIv.setVisibility(VISIBLE);
    }

    public void setLeftHintTv(boolean visible) {
        leftHintTv.setVisibility(visible ? VISIBLE : GONE);
    }


    /**
     * Passes null for both the rule and the changer, which replaces the CombineStateChanger
     * installed by setShowRealTimeErrorMsg. Calling setShowRealTimeErrorMsg again installs a new
     * changer.
     */
    public void setNoFocusDefaultHandler() {
        clearEditText.setErrorTextRulesAndState(null, null);
    }

    /**
     * A grey hint on a white background with the focus-colored underline; it writes to the views
     * directly, without going through stateMap or currentState.
     */
    public void setNormalHintView(String underHint) {
        pwdHintLayout.setVisibility(GONE);
        underHintTv.setVisibility(VISIBLE);
        underHintTv.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        underHintTv.setTextColor(ContextCompat.getColor(context, R.color.text_black_54));
        underHintTv.setText(underHint);
        underLine.setBackgroundColor(ContextCompat.getColor(context, R.color.underline_edittext_underline_focus));
    }


    /**
     * Direct view update matching the normal look; it neither runs a registered state nor updates
     * currentState.
     */
    public void setNormalStatusView() {
        underHintTv.setVisibility(GONE);
        leftHintTv.setTextColor(ContextCompat.getColor(context, R.color.edittext_title_normal));
        underLine.setBackgroundColor(ContextCompat.getColor(context, R.color.underline_edittext_underline_normal));
    }

    public void setPasswordInterceptRules() {
        setInterceptRules(new TPCommonEditText.TPEditTextIntercept() {
            @Override
            public boolean interceptInvalidValue(TPEditTextValidator.SanityCheckResult sanityCheckResult) {
                // A null result gives false; only INPUT_EC_INVALID_VALUE and
                // INPUT_EC_VALUE_TOO_LONG give true, and the inner field decides what a true
                // result does.
                return sanityCheckResult != null
                        && (sanityCheckResult.errorCode == INPUT_EC_INVALID_VALUE
                        || sanityCheckResult.errorCode == INPUT_EC_VALUE_TOO_LONG);
            }
        });
    }

    /**
     * initialization of interface related to password security
     */
    public void setPasswordSecurityView(int errorCode) {
        // For example, errorCode 4 shows only the middle label. The codes -2 and -4 leave the bar
        // as it was; any other code that is not a strength code hides the bar. Any code of zero or
        // more also hides the under hint, so 0 hides both the bar and the hint.
        if (errorCode == PASSWORD_STRENGTH_WEAK) {
            setPwdStrengthVisibility(VISIBLE, GONE, GONE);
        } else if (errorCode == PASSWORD_STRENGTH_NORMAL) {
            setPwdStrengthVisibility(GONE, VISIBLE, GONE);
        } else if (errorCode == PASSWORD_STRENGTH_STRONG) {
            setPwdStrengthVisibility(GONE, GONE, VISIBLE);
        } else if (!(errorCode == INPUT_EC_INVALID_VALUE || errorCode == INPUT_EC_VALUE_TOO_LONG)) {
            pwdHintLayout.setVisibility(GONE);
        }
        if (errorCode >= 0) {
            dismissTPCommonEditTextHint();
        }

    }

    /**
     * Both branches install a new CombineStateChanger, so only the rule passed to the field
     * depends on show.
     */
    public void setShowRealTimeErrorMsg(boolean show) {
        clearEditText.setErrorTextRulesAndState(show ? new RealTimeErrorRule() : null, new CombineStateChanger());
    }


    /**
     * The local variable shadows the field. An unknown index is logged as an error and returns
     * false without touching currentState, and a known one is recorded before its callback runs.
     */
    public boolean setState(int index, TPEditTextValidator.SanityCheckResult sanityCheckResult) {
        TPEditTextCombineState currentState = stateMap.get(index);
        if (currentState == null) {
            TPLog.e(TAG, String.format(Locale.getDefault(),
                    "State with index : %d does not exists", index));
            return false;
        }
        this.currentState = currentState;
        currentState.apply(sanityCheckResult);
        return true;
    }

    /**
     * Direct view update matching the focus look; like setNormalStatusView, it bypasses stateMap.
     */
    public void setStatusFocusView() {
        underHintTv.setVisibility(GONE);
        leftHintTv.setTextColor(ContextCompat.getColor(context, R.color.edittext_title_focus));
        underLine.setBackgroundColor(ContextCompat.getColor(context, R.color.underline_edittext_underline_focus));
    }

    public void setText(String text) {
        clearEditText.setText(text);
    }

    public void setTextChanger(@NonNull TPCommonEditText.AfterTextChanger changer) {
        clearEditText.setTextChanger(changer);
    }

    /**
     * Unlike setClearEdtForPasswordCommon, this always sets the text, even when it is null; the
     * hint and its grey color change only when hint is not zero.
     */
    public void setTextOfClearEdt(@Nullable String text, @StringRes int hint) {
        clearEditText.setText(text);
        if (hint != 0) {
            getClearEditText().setHint(hint);
            getClearEditText().setHintTextColor(ContextCompat.getColor(context, R.color.text_black_28));
        }
    }

    public void setValidator(@NonNull TPEditTextValidator validator) {
        clearEditText.setValidator(validator);
    }

    /**
     * Callbacks may receive a null result. Some handle null; the STATUS_PASSWORD callback reads
     * errorCode directly.
     */
    public interface TPEditTextCombineState {
        void apply(TPEditTextValidator.SanityCheckResult sanityCheckResult);
    }

    /**
     * The bridge the inner field calls on each state change; it passes the index straight to
     * setState and drops the boolean that setState returns.
     */
    private class CombineStateChanger implements TPCommonEditText.ChangeEditTextCombineState {

        @Override
        public void changeEditTextCombineState(int SM, TPEditTextValidator.SanityCheckResult sanityCheckResult) {
            setState(SM, sanityCheckResult);
        }
    }

    private class RealTimeErrorRule implements TPCommonEditText.ShowErrorMsgRulesDuringInput {


        @Override
        public boolean showErrorRulesDuringInput(TPEditTextValidator.SanityCheckResult error) {
            // Only the three strength codes give true, so during typing a result such as
            // INPUT_EC_VALUE_TOO_SHORT gives false, and so does a null result.
            return error != null
                    && (error.errorCode == PASSWORD_STRENGTH_WEAK
                    || error.errorCode == PASSWORD_STRENGTH_NORMAL
                    || error.errorCode == PASSWORD_STRENGTH_STRONG);
        }
    }
}
