/*
 * A dialog fragment with an optional title, image and help text, one input field, cancel and
 * confirm buttons, and a forgot-password button for one type. The static factories pack every
 * setting into an arguments Bundle; createView reads it back, finds the views, and initEditText
 * sets up the field according to the dialog type. Each edit passes through validateInput, which
 * stores the latest sanityCheckResult, and through notifyTextChanged, which enables or disables
 * confirm. confirm() reads that stored result before calling the confirm listener. Callers attach
 * listeners through chained setters before the dialog is shown.
 */
package com.jaltatia.smbcloudbizcommon.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltatia.smbcloudbizcommon.R;
import com.jaltatia.smbcloudbizcommon.TPLog;
import com.jaltatia.smbcloudbizcommon.TPScreenUtil;
import com.jaltatia.smbcloudbizcommon.TPUtils;
import com.jaltatia.smbcloudbizcommon.TPViewUtils;
import com.jaltatia.smbcloudbizcommon.input.TPCommonEditText;
import com.jaltatia.smbcloudbizcommon.input.TPCommonEditTextCombine;
import com.jaltatia.smbcloudbizcommon.input.TPEditTextValidator;
import com.jaltatia.smbcloudbizcommon.sanitycheck.SanityCheckUtil;
import com.jaltatia.smbcloudbizcommon.sanitycheck.SanityCheckUtilImpl;

/**
 * Implements View.OnClickListener so that one onClick can route the cancel, confirm and
 * forgot-password clicks by view id.
 */
public class CommonWithPicEditTextDialog extends BaseDialog implements View.OnClickListener {

    public static final String TAG = CommonWithPicEditTextDialog.class.getSimpleName();

    /**
     * These are argument keys. The values live in the fragment's arguments rather than in fields,
     * so createView can read them again whenever the view is rebuilt.
     */
    protected static final String BUNDLE_TITLE = "bundle_key_title";
    protected static final String BUNDLE_KEY_HELP_TEXT = "bundle_key_help_text";
    protected static final String BUNDLE_IMAGE = "bundle_key_image";
    protected static final String BUNDLE_KEY_CANCELABLE = "bundle_key_cancelable";
    protected static final String BUNDLE_KEY_CANCELABLE_ON_TOUCH_OUTSIDE = "bundle_key_cancelable_on_touch_outside";
    protected static final String BUNDLE_KEY_DIALOG_TYPE = "bundle_key_dailog_type";
    protected static final String BUNDLE_KEY_EDIT_TEXT_CONTENT = "bundle_key_edit_text_content";
    protected static final String BUNDLE_KEY_SHOW_FORGOT_PWD = "bundle_key_show_forgot_pwd";
    protected static final String BUNDLE_KEY_SET_INTERCEPT_RULES = "bundle_key_set_intercept_rules";
    /**
     * 默认的普通类型Dialog
     */
    public static final int DIALOG_TYPE_DEFAULT = 0;
    /**
     * 设置端口信息
     */
    public static final int DIALOG_TYPE_PORT = 1;
    /**
     * 修改Wi-Fi密码
     */
    public static final int DIALOG_TYPE_PASSWORD = 2;
    /**
     * 保存预设信息
     */
    public static final int DIALOG_TYPE_PRESET = 3;
    /**
     * 认证设备密码
     */
    public static final int DIALOG_TYPE_DEVICE_PASSWORD = 4;

    /**
     * 重命名，名称长度可以为0
     */
    public static final int DIALOG_TYPE_RENAME_START_LENGTH_ZERO = 5;
    /**
     * 修改自定义铃声的名称
     */
    public static final int DIALOG_TYPE_RENAME = 6;

    /**
     * Holds the application context, used only to hide the soft keyboard. It stays null when the
     * dialog is built by the factory that takes no context, and then cancel, confirm and the
     * editor action skip hiding the keyboard.
     */
    private Context context;

    private TextView titleView;
    protected TPCommonEditTextCombine mEditText;
    protected ImageView mImageView;
    private TextView cancelButton;
    private TextView confirmButton;
    private TextView forgotPwdButton;
    private TextView helpTextView;

    @Nullable
    private ConfirmOnClickListener confirmClickListener;
    private OnDismissListener dismissListener;
    protected OnTextChangerListener mTextChangerListener;
    protected OnValidatorListener mValidatorListener;
    protected OnForgotPwdClickListener mForgotPwdListener;

    /**
     * Chooses the branch taken in initEditText, validateInput and notifyTextChanged. It is read
     * from the arguments in createView, before initEditText runs.
     */
    private int dialogType;
    private boolean showForgotPwd;
    private boolean interceptRules;

    /**
     * Holds the last result produced by validateInput. confirm() refuses to call the listener
     * while errorCode is negative, and a null result lets confirm through.
     */
    private TPEditTextValidator.SanityCheckResult sanityCheckResult;

    // 无标题有图片的对话框
    public static CommonWithPicEditTextDialog newInstance(@DrawableRes int drawableBgId, boolean isCancelable, boolean isCancelableOnTouchOutside, Context context) {
        // Keys this factory leaves unset fall back in createView: the type becomes
        // DIALOG_TYPE_DEFAULT and the title is null, which hides the title view.
        Bundle args = new Bundle();
        args.putInt(BUNDLE_IMAGE, drawableBgId);
        args.putBoolean(BUNDLE_KEY_CANCELABLE, isCancelable);
        args.putBoolean(BUNDLE_KEY_CANCELABLE_ON_TOUCH_OUTSIDE, isCancelableOnTouchOutside);
        final CommonWithPicEditTextDialog fragment = new CommonWithPicEditTextDialog();
        fragment.setArguments(args);
        return fragment.setContext(context);
    }

    // 有标题的Fragment Dialog
    public static CommonWithPicEditTextDialog newInstance(@Nullable String title, @DrawableRes int drawableBgId, boolean isCancelable, boolean isCancelableOnTouchOutside, Context context) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_TITLE, title);
        args.putInt(BUNDLE_IMAGE, drawableBgId);
        args.putBoolean(BUNDLE_KEY_CANCELABLE, isCancelable);
        args.putBoolean(BUNDLE_KEY_CANCELABLE_ON_TOUCH_OUTSIDE, isCancelableOnTouchOutside);
        final CommonWithPicEditTextDialog fragment = new CommonWithPicEditTextDialog();
        fragment.setArguments(args);
        return fragment.setContext(context);
    }

    // 两个按钮的Fragment Dialog
    public static CommonWithPicEditTextDialog newInstance(@Nullable String title, boolean isCancelable, boolean isCancelableOnTouchOutside, int dialogType) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_TITLE, title);
        args.putBoolean(BUNDLE_KEY_CANCELABLE, isCancelable);
        args.putBoolean(BUNDLE_KEY_CANCELABLE_ON_TOUCH_OUTSIDE, isCancelableOnTouchOutside);
        args.putInt(BUNDLE_KEY_DIALOG_TYPE, dialogType);
        final CommonWithPicEditTextDialog fragment = new CommonWithPicEditTextDialog();
        fragment.setArguments(args);
        return fragment;
    }

    // 两个按钮的Fragment Dialog
    public static CommonWithPicEditTextDialog newInstance(@Nullable String title, boolean isCancelable, boolean isCancelableOnTouchOutside, int dialogType, Context context) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_TITLE, title);
        args.putBoolean(BUNDLE_KEY_CANCELABLE, isCancelable);
        args.putBoolean(BUNDLE_KEY_CANCELABLE_ON_TOUCH_OUTSIDE, isCancelableOnTouchOutside);
        args.putInt(BUNDLE_KEY_DIALOG_TYPE, dialogType);
        final CommonWithPicEditTextDialog fragment = new CommonWithPicEditTextDialog();
        fragment.setArguments(args);
        return fragment.setContext(context);
    }

    // 两个按钮的Fragment Dialog
    public static CommonWithPicEditTextDialog newInstance(@Nullable String title, boolean isCancelable, boolean isCancelableOnTouchOutside,
                                                          int dialogType, String editTextContent, Context context) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_TITLE, title);
        args.putBoolean(BUNDLE_KEY_CANCELABLE, isCancelable);
        args.putBoolean(BUNDLE_KEY_CANCELABLE_ON_TOUCH_OUTSIDE, isCancelableOnTouchOutside);
        args.putInt(BUNDLE_KEY_DIALOG_TYPE, dialogType);
        args.putString(BUNDLE_KEY_EDIT_TEXT_CONTENT, editTextContent);
        final CommonWithPicEditTextDialog fragment = new CommonWithPicEditTextDialog();
        fragment.setArguments(args);
        return fragment.setContext(context);
    }

    // 两个按钮的Fragment Dialog
    public static CommonWithPicEditTextDialog newInstance(@Nullable String title, boolean isCancelable, boolean isCancelableOnTouchOutside, int dialogType,
                                                          String editTextContent, String helpTextStr, Context context) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_TITLE, title);
        args.putBoolean(BUNDLE_KEY_CANCELABLE, isCancelable);
        args.putBoolean(BUNDLE_KEY_CANCELABLE_ON_TOUCH_OUTSIDE, isCancelableOnTouchOutside);
        args.putInt(BUNDLE_KEY_DIALOG_TYPE, dialogType);
        args.putString(BUNDLE_KEY_EDIT_TEXT_CONTENT, editTextContent);
        args.putString(BUNDLE_KEY_HELP_TEXT, helpTextStr);
        final CommonWithPicEditTextDialog fragment = new CommonWithPicEditTextDialog();
        fragment.setArguments(args);
        return fragment.setContext(context);
    }

    // 两个按钮的Fragment Dialog，可显示忘记密码按钮
    public static CommonWithPicEditTextDialog newInstance(@Nullable String title, boolean isCancelable, boolean isCancelableOnTouchOutside, int dialogType,
                                                          String editTextContent, String helpTextStr, boolean showForgotPwd, Context context) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_TITLE, title);
        args.putBoolean(BUNDLE_KEY_CANCELABLE, isCancelable);
        args.putBoolean(BUNDLE_KEY_CANCELABLE_ON_TOUCH_OUTSIDE, isCancelableOnTouchOutside);
        args.putInt(BUNDLE_KEY_DIALOG_TYPE, dialogType);
        args.putString(BUNDLE_KEY_EDIT_TEXT_CONTENT, editTextContent);
        args.putString(BUNDLE_KEY_HELP_TEXT, helpTextStr);
        args.putBoolean(BUNDLE_KEY_SHOW_FORGOT_PWD, showForgotPwd);
        final CommonWithPicEditTextDialog fragment = new CommonWithPicEditTextDialog();
        fragment.setArguments(args);
        return fragment.setContext(context);
    }

    // 有标题的Fragment Dialog
    public static CommonWithPicEditTextDialog newInstance(@Nullable String title, boolean isCancelable, boolean isCancelableOnTouchOutside, Context context) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_TITLE, title);
        args.putBoolean(BUNDLE_KEY_CANCELABLE, isCancelable);
        args.putBoolean(BUNDLE_KEY_CANCELABLE_ON_TOUCH_OUTSIDE, isCancelableOnTouchOutside);
        final CommonWithPicEditTextDialog fragment = new CommonWithPicEditTextDialog();
        fragment.setArguments(args);
        return fragment.setContext(context);
    }

    public static CommonWithPicEditTextDialog newInstance(boolean isCancelable, boolean isCancelableOnTouchOutside, Context context) {
        Bundle args = new Bundle();
        args.putBoolean(BUNDLE_KEY_CANCELABLE, isCancelable);
        args.putBoolean(BUNDLE_KEY_CANCELABLE_ON_TOUCH_OUTSIDE, isCancelableOnTouchOutside);
        final CommonWithPicEditTextDialog fragment = new CommonWithPicEditTextDialog();
        fragment.setArguments(args);
        return fragment.setContext(context);
    }

    /**
     * Defaults to false when the key is absent. Every factory shown sets both cancel flags, so the
     * default only matters for arguments built some other way.
     */
    @Override
    protected boolean getCancelable() {
        final Bundle arguments = getArguments();
        return arguments.getBoolean(BUNDLE_KEY_CANCELABLE, false);
    }

    @Override
    protected boolean getCanceledOnTouchOutside() {
        final Bundle arguments = getArguments();
        return arguments.getBoolean(BUNDLE_KEY_CANCELABLE_ON_TOUCH_OUTSIDE, false);
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Views are looked up before any arguments are applied, because initEditText and
        // initImageView use the fields set here.
        final View view = inflater.inflate(R.layout.dialog_with_title_pic_edittext, container, false);

        final Bundle arguments = getArguments();

        titleView = view.findViewById(R.id.dialog_with_elements_title_tv);
        helpTextView = view.findViewById(R.id.dialog_with_elements_help_tv);
        mEditText = view.findViewById(R.id.dialog_with_elements_edittext_iv);
        forgotPwdButton = view.findViewById(R.id.dialog_with_elements_forgot_password_btn);
        mImageView = view.findViewById(R.id.dialog_with_elements_pic_iv);

        cancelButton = view.findViewById(R.id.dialog_with_elements_cancel_btn);
        confirmButton = view.findViewById(R.id.dialog_with_elements_confirm_btn);

        // The type and flags are read before initEditText, which branches on dialogType and
        // interceptRules.
        dialogType = arguments.getInt(BUNDLE_KEY_DIALOG_TYPE, DIALOG_TYPE_DEFAULT);
        showForgotPwd = arguments.getBoolean(BUNDLE_KEY_SHOW_FORGOT_PWD, false);
        interceptRules = arguments.getBoolean(BUNDLE_KEY_SET_INTERCEPT_RULES, false);

        final String titleStr = arguments.getString(BUNDLE_TITLE);
        // Only a null title hides the view. An empty string still shows an empty title row.
        if (titleStr == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(arguments.getString(BUNDLE_TITLE));
        }
        String helpTextStr = arguments.getString(BUNDLE_KEY_HELP_TEXT);
        // The help view is only made visible here. With an empty or absent help text it keeps
        // whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(helpTextStr) && helpTextView != null) {
            helpTextView.setVisibility(View.VISIBLE);
            helpTextView.setText(helpTextStr);
        }

        // Cleared before the field is set up, so an error kept from an earlier view of this
        // fragment cannot block confirm.
        sanityCheckResult = null;
        initEditText();

        // An absent image key reads as 0, and initImageView then hides the image view.
        final int drawableBg = arguments.getInt(BUNDLE_IMAGE, 0);
        initImageView(drawableBg);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // The button shows only when both conditions hold. For example, showForgotPwd=true with
        // DIALOG_TYPE_PASSWORD still leaves it GONE.
        TPViewUtils.setVisibility(((showForgotPwd && dialogType == DIALOG_TYPE_DEVICE_PASSWORD) ? View.VISIBLE : View.GONE), forgotPwdButton);
        TPViewUtils.setOnClickListenerTo(this, forgotPwdButton);

        // After 200 ms the field takes focus and the keyboard opens. The delay gives the dialog
        // window time to appear first. The check skips this if the fragment has been detached or
        // has no activity by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDetached() && getActivity() != null) {
                    if (mEditText != null) {
                        mEditText.getClearEditText().requestFocus();
                        TPScreenUtil.showSoftInputForCurrentFocusedView(getActivity(), mEditText.getClearEditText());
                    }
                }
            }
        }, 200);

        return view;
    }

    public TPCommonEditTextCombine getEditText() {
        return mEditText;
    }

    /**
     * Needs mEditText, confirmButton, dialogType and interceptRules to be set already, so it
     * should run only from createView after the arguments have been read.
     */
    public void initEditText() {
        // Defaults to an empty string. Only the PRESET, RENAME and RENAME_START_LENGTH_ZERO
        // branches use it.
        String fillContent = getArguments().getString(BUNDLE_KEY_EDIT_TEXT_CONTENT, "");

        mEditText.registerStyleWithUnderLine();
        if (dialogType == DIALOG_TYPE_PASSWORD) {
            // With these password types, confirm starts disabled while the field is empty.
            // notifyTextChanged re-enables it on input.
            confirmButton.setEnabled(mEditText.getText().length() != 0);
            mEditText.setClearEditTextForDeviceAddWifiPassword(null, R.string.onboarding_device_add_enter_password_hint);
        } else if (dialogType == DIALOG_TYPE_DEVICE_PASSWORD) {
            confirmButton.setEnabled(mEditText.getText().length() != 0);
            mEditText.setClearEdtForPasswordCommon(null, R.string.video_auth_dialog_title);
            mEditText.getRightHintIv().setVisibility(View.VISIBLE);
            mEditText.getRightHintIv().setImageResource(R.drawable.device_add_password_show_off);

            // While the device-password field has focus, its under-hint text is hidden. It shows
            // again once focus leaves.
            mEditText.setFocusChanger(new TPCommonEditText.FocusChanger() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    TPViewUtils.setVisibility(hasFocus ? View.GONE : View.VISIBLE, mEditText.getUnderHintTv());
                }
            });
        } else if (dialogType == DIALOG_TYPE_PORT) {
            mEditText.setClearEdtForPort(null, R.string.device_add_enter_port);
            // The port field starts out with the default port string from resources.
            mEditText.getClearEditText().setText(getString(R.string.device_add_detail_input_port_edt));
            // If the port field loses focus while empty, the default port text is put back. Moving
            // focus to the confirm button in confirm() triggers this.
            mEditText.setFocusChanger(new TPCommonEditText.FocusChanger() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (!hasFocus && mEditText.getText().isEmpty()) {
                        mEditText.setText(getString(R.string.device_add_detail_input_port_edt));
                    }
                }
            });
        } else if (dialogType == DIALOG_TYPE_PRESET || dialogType == DIALOG_TYPE_RENAME) {
            confirmButton.setEnabled(mEditText.getText().length() != 0);
            mEditText.setTextOfClearEdt(fillContent, 0);
        } else if (dialogType == DIALOG_TYPE_RENAME_START_LENGTH_ZERO) {
            // RENAME_START_LENGTH_ZERO leaves confirm untouched, so an empty name can still be
            // confirmed.
            mEditText.setTextOfClearEdt(fillContent, 0);
        } else {
            mEditText.setTextOfClearEdt(null, 0);
        }

        // Picks the hint shown under the field: rename tips for the zero-length rename, the length
        // hint for RENAME and PRESET, and none for every other type.
        if (dialogType == DIALOG_TYPE_RENAME_START_LENGTH_ZERO) {
            mEditText.setDialogStyle(getString(R.string.dialog_rename_tips));
        } else if (dialogType == DIALOG_TYPE_RENAME || dialogType == DIALOG_TYPE_PRESET) {
            mEditText.setDialogStyle(getString(R.string.setting_set_ringtone_name_length_hint));
        } else {
            mEditText.setDialogStyle(null);
        }

        // Links the field's validation, text changes and keyboard action to this dialog's private
        // handlers. Those handlers hold all the per-type logic.
        mEditText.getClearEditText().setValidator((editText, content) -> validateInput(editText, content));
        mEditText.setTextChanger((s) -> notifyTextChanged(s));
        mEditText.setEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));

        if (interceptRules) {
            // Applied only when the arguments carry the intercept flag, after the per-type setup
            // above.
            mEditText.setPasswordInterceptRules();
        }

        ((LinearLayout.LayoutParams) (mEditText.getUnderHintTv().getLayoutParams())).height = LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    protected void initImageView(int drawableId) {
        // Any non-zero id leaves the view visible and is set as its drawable.
        if (drawableId == 0) {
            mImageView.setVisibility(View.GONE);
        } else {
            mImageView.setImageResource(drawableId);
        }
    }

    /**
     * Any view id not matched here is only logged. Clicks from other views do nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_with_elements_forgot_password_btn) {
            notifyForgotPwdClicked();
        } else if (v.getId() == R.id.dialog_with_elements_cancel_btn) {
            // Cancel dismisses without calling any confirm logic. The dismiss listener still fires
            // through onDismiss.
            if (context != null) {
                TPScreenUtil.hideSoftInput(context, mEditText);
            }
            dismiss();
        } else if (v.getId() == R.id.dialog_with_elements_confirm_btn) {
            confirm();
        } else {
            TPLog.d(TAG, "uncaught onclick event from View : " + v.getId());
        }
    }

    /**
     * Confirm never dismisses the dialog itself. The confirm listener must call dismiss when it
     * accepts the input.
     */
    private void confirm() {
        // Moving focus onto the button takes it off the field, so the field's focus-change
        // handlers run, for example restoring the port default, before the result is checked.
        confirmButton.setFocusable(true);
        confirmButton.requestFocusFromTouch();

        if (context != null) {
            TPScreenUtil.hideSoftInput(context, mEditText);
        }

        // Shows the stored error message and does not call the listener. Any null result or
        // non-negative errorCode lets confirm go through.
        if (sanityCheckResult != null && sanityCheckResult.errorCode < 0) {
            mEditText.setErrorView(sanityCheckResult.errorMsg, R.color.white);
        } else {
            if (confirmClickListener != null) {
                confirmClickListener.onConfirmButtonClickListener(this);
            }
        }
    }

    /**
     * Builds the result from the dialog type. PRESET uses the device-name check, PASSWORD uses the
     * WLAN check, and any other type asks mValidatorListener. If none of these applies, the
     * previous sanityCheckResult is returned unchanged.
     */
    private TPEditTextValidator.SanityCheckResult validateInput(TPCommonEditText commonEditText, String content) {
        SanityCheckUtil sanityCheckUtil = SanityCheckUtilImpl.INSTANCE;
        String hint = "";
        if (dialogType == DIALOG_TYPE_PRESET) {
            sanityCheckResult = sanityCheckUtil.sanityCheckDeviceName(content);
            hint = getString(R.string.setting_set_ringtone_name_length_hint);
        } else if (dialogType == DIALOG_TYPE_PASSWORD) {
            sanityCheckResult = sanityCheckUtil.sanityCheckWlanDefaultAp(content);
        } else if (mValidatorListener != null) {
            sanityCheckResult = mValidatorListener.OnValidator(this, commonEditText, content);
        }

        // Only PRESET updates the error view and the confirm button here. For other types the
        // result only goes back to the field's validator and is stored for confirm().
        if (dialogType == DIALOG_TYPE_PRESET) {
            if (sanityCheckResult != null && sanityCheckResult.errorCode < 0) {
                mEditText.setErrorView(sanityCheckResult.errorMsg, R.color.white);
                confirmButton.setEnabled(false);
            } else {
                mEditText.setNormalHintView(hint);
                confirmButton.setEnabled(true);
            }
        }

        return sanityCheckResult;
    }

    /**
     * Runs on every edit. It clamps the port value, sets confirm to follow emptiness, then passes
     * the text on to mTextChangerListener.
     */
    private void notifyTextChanged(Editable s) {
        //选定值不能大于65535
        if (dialogType == DIALOG_TYPE_PORT) {
            if (TPUtils.isNumberString(s.toString())) {
                if (Integer.parseInt(s.toString()) > 65535) {
                    mEditText.setText(String.valueOf(65535));
                    mEditText.getClearEditText().setSelection(mEditText.getText().length());
                }
            }
        }
        // For every type except RENAME_START_LENGTH_ZERO, empty text disables confirm. That type
        // keeps confirm enabled so an empty name can be submitted.
        if (dialogType != DIALOG_TYPE_RENAME_START_LENGTH_ZERO) {
            confirmButton.setEnabled(s.length() != 0);
        }
        if (mTextChangerListener != null) {
            mTextChangerListener.OnTextChanger(this, s.toString());
        }

    }

    /**
     * The keyboard action confirms only when the confirm button is enabled. Otherwise it just
     * hides the keyboard. The parameters are not used.
     */
    private void onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (confirmButton.isEnabled()) {
            confirm();
        } else {
            if (context != null) {
                TPScreenUtil.hideSoftInput(context, mEditText);
            }
        }
    }

    private void notifyForgotPwdClicked() {
        if (mForgotPwdListener != null) {
            mForgotPwdListener.OnForgotPwdClick(CommonWithPicEditTextDialog.this);
        }
    }

    @Override
    public void onDestroyView() {
        // The confirm listener is dropped before the view is destroyed, so no confirm callback can
        // reach the caller afterwards. The keyboard is also closed. requireActivity throws if the
        // fragment is no longer attached.
        confirmClickListener = null;
        TPScreenUtil.forceCloseSoftKeyboard(requireActivity());
        super.onDestroyView();
    }

    /**
     * Stores the application context rather than the given one, so this fragment does not keep a
     * reference to an activity.
     */
    public CommonWithPicEditTextDialog setContext(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    /**
     * Sets only the confirm listener. Cancel is handled inside the dialog, and the forgot-password
     * listener has its own setter.
     */
    public CommonWithPicEditTextDialog setOnClickListener(ConfirmOnClickListener listener) {
        confirmClickListener = listener;
        return this;
    }

    public CommonWithPicEditTextDialog setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * Sizes are set directly in the image view's layout params and a layout pass is requested.
     * This works only after createView has found mImageView.
     */
    protected void resizeImageView(int width, int height) {
        ViewGroup.LayoutParams layoutParams = mImageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        mImageView.requestLayout();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs the base dismissal first, then tells the caller.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }


    /**
     * Used only by types other than PRESET and PASSWORD. A returned result with a negative
     * errorCode becomes the stored result that blocks confirm.
     */
    public interface OnValidatorListener {
        TPEditTextValidator.SanityCheckResult OnValidator(CommonWithPicEditTextDialog dialog, TPCommonEditText editText, String value);
    }

    /**
     * 输入框内容变化监听
     */
    public interface OnTextChangerListener {
        void OnTextChanger(CommonWithPicEditTextDialog dialog, String text);
    }

    public CommonWithPicEditTextDialog setOnTextChangerListener(OnTextChangerListener mOnTextChangerListener) {
        this.mTextChangerListener = mOnTextChangerListener;
        return this;
    }

    public CommonWithPicEditTextDialog setOnValidatorListener(OnValidatorListener mValidatorListener) {
        this.mValidatorListener = mValidatorListener;
        return this;
    }

    /**
     * 忘记密码点击监听
     */
    public interface OnForgotPwdClickListener {
        void OnForgotPwdClick(CommonWithPicEditTextDialog dialog);
    }

    public CommonWithPicEditTextDialog setOnForgotPwdClickListener(OnForgotPwdClickListener mForgotPwdListener) {
        this.mForgotPwdListener = mForgotPwdListener;
        return this;
    }

    /**
     * Called from confirm() only when no negative stored result is pending. The dialog is passed
     * in so the listener can read the field and dismiss it.
     */
    public interface ConfirmOnClickListener {
        void onConfirmButtonClickListener(CommonWithPicEditTextDialog fragmentDialog);
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
