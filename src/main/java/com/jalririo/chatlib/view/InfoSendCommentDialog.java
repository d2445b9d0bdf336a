/*
 * Shows a full-width input dialog at the bottom of the screen that collects a short comment and
 * passes it to a SendPresenter for sending. The constructor reads the length limit and the
 * empty-message rule from the ChatKit global config. onCreateView inflates the layout, and
 * initView wires up the text field, the send button and a delayed keyboard pop-up. sendComment
 * checks that the activity is alive, that a user with a nickname exists and that the text fits the
 * limits, reporting each rejection through CallbackUtil; it then sends and dismisses. The host's
 * OnSendCommentCallBack receives login requests and the locally echoed message.
 */
package com.jalririo.chatlib.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalririo.chatlib.ChatKit;
import com.jalririo.chatlib.R;
import com.jalririo.chatlib.config.GlobalConfig;
import com.jalririo.chatlib.model.ChatMsgItem;
import com.jalririo.chatlib.presenter.SendPresenter;
import com.jalririo.chatlib.util.CallbackUtil;
import com.jalririo.chatlib.util.LogUtil;
import com.mivaro.player.commonlib.IBaseView;
import com.mivaro.player.commonlib.log.SnSLogger;
import com.mivaro.player.commonlib.model.UserInfo;
import com.mivaro.player.commonlib.toast.ToastUtils;
import com.mivaro.player.commonlib.util.StringUtil;

/**
 * The Android framework recreates fragments through the no-argument constructor, which leaves
 * context null and the limits at their defaults.
 */
@SuppressLint("ValidFragment")
public class InfoSendCommentDialog extends DialogFragment implements IBaseView, View.OnClickListener {

    private View rootView;
    private EditText editText;
    private SendPresenter presenter;

    private Context context;

    /**
     * Compared with the character count of the trimmed text, so with 30 a 30-character comment
     * passes and 31 is rejected.
     */
    private int maxWordLength = 30;

    /**
     * When true, a comment that is empty after trimming is still sent instead of being rejected.
     */
    private boolean allowEmptyMsg;


    /**
     * May stay null; every use checks it first, so login prompts and local echoes are silently
     * skipped without it.
     */
    OnSendCommentCallBack callBack;


    public interface SendListener {

        void needLogin();

        void hasUnableChatButton();

    }

    private Button sendButton;


    /**
     * The config is read once here, so config changes made after construction do not reach this
     * instance.
     */
    public InfoSendCommentDialog(Context context) {
        this.context = context;

        GlobalConfig config = ChatKit.getInstance().getGlobalConfig();
        if (config != null) {
            maxWordLength = config.getMaxWordLength();
            allowEmptyMsg = config.isAllowEmptyMsg();
            config.isEnableCustomBtnColor();
            config.getCustomBtnColor();
        }
    }

    /**
     * Leaves context null, which makes updateButtonBackground return early and the button keep its
     * layout background.
     */
    public InfoSendCommentDialog() {
    }

    /**
     * Returning false lets the key listener dismiss the dialog; returning true would keep it open
     * and consume the back key.
     */
    public boolean onBackKeyPressed() {
        return false;
    }

    @Override
    public void onError(String code, String msg) {
        SnSLogger.i(LogUtil.reorganizeLog("发送失败"));
        ToastUtils.show("发送失败");
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onLoading(boolean isLoading) {

    }

    /**
     * Checks run in order (live activity, login, empty text, length), and each failure returns
     * with the text kept and the dialog still open.
     */
    private void sendComment() {

        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        UserInfo userInfo = ChatKit.getInstance().getUserInfo();

        // A missing user or an empty nickname counts as not logged in; code 90001 is reported only
        // when a callback is set.
        if (null == userInfo || TextUtils.isEmpty(userInfo.getNickName())) {
            if (callBack != null) {
                callBack.onNeedLogin();
                CallbackUtil.setCallback(90001, "未登录");
            }
            return;
        }




        String comment = editText.getText().toString();
        // The empty and length checks apply to the text after StringUtil.trimEnd, and that trimmed
        // text is what gets sent.
        comment = StringUtil.trimEnd(comment);

        if (TextUtils.isEmpty(comment) && !allowEmptyMsg) {

            CallbackUtil.setCallback(90002, "您还没有输入内容哦");
            return;
        }

        // Example: with maxWordLength 30, a 31-character comment reports 90003 with a message
        // built from the limit.
        if (comment.length() > maxWordLength) {
            CallbackUtil.setCallback(90003, "最多只能输入" + maxWordLength + "个汉字哦");
            return;
        }
        if (presenter != null) {
            SnSLogger.i(LogUtil.reorganizeLog("发送内容 ：" + comment));
            // The callback receives the locally built message so the host can display it before
            // any server reply.
            presenter.sendDanmu(comment, new SendPresenter.SendMsgCallback() {
                @Override
                public void showLocalMsg(int code, ChatMsgItem itemMsg) {
                    //设置回调
                    if (callBack != null) {
                        callBack.showLocalMessage(code, itemMsg);
                    }
                }
            });
        }
        // Runs without waiting for a send result; dismissAllowingStateLoss still works after the
        // activity has saved its state.
        editText.getText().clear();
        dismissAllowingStateLoss();
    }


    /**
     * Rounds to the nearest pixel: 15dp at density 2.75 gives 41.25 + 0.5 = 41.75, which truncates
     * to 41. A null context gives 0.
     */
    public static int dip2Px(Context context, float dipValue) {
        if (context == null) return 0;
        final float scale = getDensity(context);
        return (int) (dipValue * scale + 0.5f);
    }


    /**
     * Picks one of three backgrounds: a disabled look when not logged in, a custom-colored state
     * list when the config enables it, or the stock enabled drawable.
     */
    private void updateButtonBackground() {
        if (sendButton == null || context == null) {
            return;
        }

        UserInfo userInfo = ChatKit.getInstance().getUserInfo();

        if (userInfo == null || TextUtils.isEmpty(userInfo.getNickName())) {

            final Drawable drawable = context.getResources().getDrawable(R.drawable.chatlib_bg_send_btn_disable);
            sendButton.setBackgroundDrawable(drawable);
            return;
        }

        // A disabled button gets the stock drawable and an enabled one gets a 15dp rounded shape
        // in the configured color; a selected button matches neither entry.
        if (ChatKit.getInstance().getGlobalConfig() != null && ChatKit.getInstance().getGlobalConfig().isEnableCustomBtnColor()) {
            GradientDrawable gradientDrawable = null;
            StateListDrawable drawable = new StateListDrawable();
            Drawable drawable1 = getResources().getDrawable(R.drawable.chatlib_bg_send_btn_enable);
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(dip2Px(context, 15));
            gradientDrawable.setColor(ChatKit.getInstance().getGlobalConfig().getCustomBtnColor());
            drawable.addState(new int[]{
                    -android.R.attr.state_enabled,
                    -android.R.attr.state_selected
            }, drawable1);
            drawable.addState(new int[]{
                            android.R.attr.state_enabled,
                            -android.R.attr.state_selected},
                    gradientDrawable);

            sendButton.setBackground(drawable);
        } else {
            final Drawable drawable = context.getResources().getDrawable(R.drawable.chatlib_bg_send_btn_enable);
            sendButton.setBackgroundDrawable(drawable);

        }
    }

    /**
     * Showing requests focus first because showSoftInput acts on the focused view; hiding needs
     * only the field's window token.
     */
    private void toggleSoftInput(Boolean show) {

        Activity activity = getActivity();
        if (activity == null) return;

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {


            editText.requestFocus();
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        } else {


            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Falls back to a scale of 1.0 when there is no context, so pixel values then equal dp values.
     */
    public static float getDensity(Context context) {
        if (context == null) return 1.0f;
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Must run after the layout is inflated; it creates the presenter only once and looks up both
     * views by id.
     */
    private void initView(View view) {

        if (presenter == null) {
            presenter = new SendPresenter(this);
        }
        editText = view.findViewById(R.id.info_send_et);
        GlobalConfig config = ChatKit.getInstance().getGlobalConfig();
        if (config != null && TextUtils.equals(config.getStyleType(), "1")) {
            editText.setHint("");
        } else {
            editText.setHint("");
        }
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false so the EditText still handles the touch itself, such as placing
                // the cursor.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    editText.setCursorVisible(true);
                    toggleSoftInput(true);
                }
                return false;
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Sends when the editor action id equals KeyEvent.KEYCODE_BACK; returning false
                // keeps the default editor handling.
                if (KeyEvent.KEYCODE_BACK == actionId) {
                    sendComment();
                }
                return false;
            }
        });

        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });


        // onStart sets SOFT_INPUT_STATE_ALWAYS_HIDDEN, so the keyboard must be shown explicitly;
        // the 50 ms delay lets the dialog window attach and take focus first.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                toggleSoftInput(true);
            }
        }, 50);
        sendButton = view.findViewById(R.id.chatlib_input_send_btn);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });
        updateButtonBackground();
    }

    /**
     * The dialog closes on a configuration change instead of laying itself out again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The flag turns repeat dismiss calls into no-ops, and the keyboard is hidden from the
        // focused text view before the window goes away.
        Dialog dialog = new Dialog(getActivity(), getTheme()) {

            boolean dismissed = false;

            @Override
            public void dismiss() {
                if (dismissed) {
                    return;
                }
                dismissed = true;
                View focusView = getCurrentFocus();
                if (focusView instanceof TextView) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                }
                super.dismiss();
            }
        };

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // requestFeature must come before content is set, which the DialogFragment does only after
        // onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Key-down events for back are consumed so that only key-up acts; the dialog is
                // dismissed unless onBackKeyPressed reports the key as handled.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {

                        boolean handled = onBackKeyPressed();
                        if (!handled) {
                            dismissAllowingStateLoss();
                        }
                        return handled;
                    } else {
                        return true;
                    }
                }
                return false;
            }
        });


        rootView = inflater.inflate(R.layout.chatlib_send_comment_view, container);
        initView(rootView);
        return rootView;
    }


    @Override
    public void onDestroy() {
        // Releases the presenter that initView created, before the fragment itself is destroyed.
        presenter.onDestroy();
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {

    }


    @Override
    public void onStart() {
        super.onStart();


        Dialog dialog = getDialog();
        if (dialog != null) {
            // Touching outside the dialog or pressing back can close it.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // ALWAYS_HIDDEN stops the system from opening the keyboard automatically, and
                // ADJUST_NOTHING keeps the window from resizing when the keyboard appears.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

                WindowManager.LayoutParams params = window.getAttributes();
                // Anchors the window to the bottom, full width and content height, and turns off
                // dimming of the screen behind it.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.dimAmount = 0f;
                window.setAttributes(params);
            }
        }

    }


    public interface OnSendCommentCallBack {

        void onNeedLogin();

        void showLocalMessage(int code, ChatMsgItem itemMsg);

    }

    /**
     * Must be set before sending, or login requests and local echoes from sendComment reach no
     * one.
     */
    public void setOnSendCommentCallBack(OnSendCommentCallBack callBack) {
        this.callBack = callBack;
    }


}
