/*
 * Shows a non-cancelable dialog where the user types a verification answer for a phone number,
 * sends it to one of two check tasks depending on LoginState.state, and maps the reply code to a
 * warning or to success. The builder injects the activity, the mobile number and the
 * LoginCallback2 listener. bindViews wires the input, buttons, tracking and one delayed keyboard
 * request when the view is created. submitCard starts the task, whose result goes to
 * showCardResult when the state is 3 and to showSmsResult otherwise. Success calls
 * listener.onSuccess and closes the dialog; the clickable tail of each warning calls
 * listener.onCancel and closes it.
 */
package com.mivaro.mobile.ebuy.member.newlogin.cardverify;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.components.dialog.SuningDialogFragment;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.myebuy.util.StringResUtil;
import com.mivaro.mobile.ebuy.member.myebuy.util.TextFormatUtil;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.snbase.SNBaseActivity;

import org.json.JSONObject;

public class SecondCardDialog2 extends SuningDialogFragment {

    /**
     * Read only by the cancel button, to hide the host's loading view; if it is null, it is filled
     * from getActivity() at that moment.
     */
    private SNBaseActivity activity;
    /**
     * Phone number passed to both check tasks; the builder sets it before the dialog is shown.
     */
    private String mobile;
    private EditText contentInput;

    private ImageButton clearButton;
    /**
     * Receives onSuccess when a check passes and onCancel when the warning link is tapped; every
     * call is null-guarded.
     */
    private LoginCallback2 listener;
    /**
     * Cleared when the delayed keyboard runnable is posted, so later layout passes post no more
     * keyboard requests.
     */
    private boolean keyboardPending = true;
    private TextView errorHint;

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate;
        // STYLE_NO_FRAME drops the default frame so the custom theme controls the look.
        setStyle(STYLE_NO_FRAME, R.style.pingo_customdialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_second_card_step2_layout, container, false);
        bindViews(root);
        // Turns off back-press and outside-touch dismissal, so closing is left to the buttons, the
        // warning link and a successful check.
        setCancelable(false);
        if (getArguments() == null) {
            return root;
        } else {
            return root;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager wm = window.getWindowManager();
            Point point = new Point();
            wm.getDefaultDisplay().getSize(point);
            // Width is 88% of the display width, truncated: a 1080-pixel display gives (int) 950.4
            // = 950 pixels, and the height follows the content.
            window.getAttributes().width = (int) (point.x * 0.88f);
            window.getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
        }
        super.onStart();
        View view = getView();
        if (view == null) {
            return;
        }
    }

    /**
     * Maps a ContactNameCheckTask reply code to a warning. SC0101 shows the remaining tries, or
     * the failure limit once tries are exhausted; SC0102 shows the limit; SC0002, SC0103 and
     * SC9999 use the generic message with the limit; any other code keeps the generic message.
     * SC0100 reports success and closes the dialog. A null result or null data shows nothing.
     */
    private void showCardResult(SuningNetResult result) {
        if (result == null) {
            return;
        }
        ContactNameCheckResult response = (ContactNameCheckResult) result.getData();
        if (response == null) {
            return;
        }
        String code = response.getCode();
        String remainTimes = response.getRemainTimes();
        String failedLimit = response.getFailedLimit();
        // Generic warning, kept for any code the switch does not match.
        String warning = StringResUtil.getString(R.string.myebuy_content121);

        switch (code) {
            case "SC0101":
                warning = StringResUtil.getString(R.string.myebuy_content114, remainTimes);
                if (response.isRemainTimesExhausted()) {
                    warning = StringResUtil.getString(R.string.myebuy_content116, failedLimit);
                }
                break;
            case "SC0102":
                warning = StringResUtil.getString(R.string.myebuy_content116, failedLimit);
                break;
            case "SC0100":
                if (listener != null) {
                    listener.onSuccess();
                }
                dismiss();
                break;
            case "SC0002":
            case "SC0103":
            case "SC9999":
                warning = StringResUtil.getString(R.string.myebuy_content121, failedLimit);
                break;
        }
        //添加尾部可点击的字符串
        String currentWarning = warning + StringResUtil.getString(R.string.myebuy_content115);
        SpannableString spannableString = new SpannableString(currentWarning);
        // Only the appended tail is clickable: with a 12-character warning and a 4-character tail,
        // the span covers offsets 12 to 16.
        spannableString.setSpan(
                new ServiceLinkSpan(),
                warning.length(),
                spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        errorHint.setText(spannableString);
        // LinkMovementMethod routes taps on the TextView to the ClickableSpan; without it the tail
        // would not respond.
        errorHint.setMovementMethod(LinkMovementMethod.getInstance());
        errorHint.setVisibility(View.VISIBLE);
    }

    /**
     * Clickable tail appended to every warning. Tapping it ends this check by calling
     * listener.onCancel, closes the dialog and logs a click whose ids depend on LoginState.state.
     */
    public class ServiceLinkSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
            // States 1, 2 and 3 each report a different tracker id; any other state logs nothing.
            switch (LoginState.state) {
                case 1:
                    StatisticsTracker.trackClick("alV22qAAaA", "2jae56y", "30");
                    break;
                case 2:
                    StatisticsTracker.trackClick("alV22qAAaA", "5j6ita3", "6");
                    break;
                case 3:
                    StatisticsTracker.trackClick("alV22qAAaA", "0m4bhme", "20");
                    break;
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Replaces the link color set by super with a fixed blue, keeping the rest of super's
            // link styling.
            ds.setColor(Color.parseColor("#3377ff"));
        }
    }

    /**
     * Runs once per onCreateView. It binds the views, registers listeners, logs exposure with the
     * same ids the confirm, cancel and link clicks use, and arms a one-shot keyboard request.
     */
    private void bindViews(View root) {
        contentInput = root.findViewById(R.id.second_card_content);
        clearButton = root.findViewById(R.id.second_card_clear);
        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the clear button's space, so the layout does
                // not shift as text appears.
                if (TextUtils.isEmpty(contentInput.getText().toString())) {
                    clearButton.setVisibility(View.INVISIBLE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text triggers afterTextChanged, which hides the button again.
                contentInput.setText("");
            }
        });
        errorHint = root.findViewById(R.id.second_card_error_hint);

        View cancel = root.findViewById(R.id.second_card_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is set through setActivity or the builder, or else taken from the
                // host when this button is used.
                if (activity == null && getActivity() instanceof SNBaseActivity) {
                    activity = (SNBaseActivity) getActivity();
                }
                if (activity != null) {
                    // Clears any loading view on the host before the dialog closes.
                    activity.hideLoadingView();
                }
                dismiss();
                switch (LoginState.state) {
                    case 1:
                        StatisticsTracker.trackClick("alV22qAAaA", "2jae56y", "29");
                        break;
                    case 2:
                        StatisticsTracker.trackClick("alV22qAAaA", "5j6ita3", "5");
                        break;
                    case 3:
                        StatisticsTracker.trackClick("alV22qAAaA", "0m4bhme", "19");
                        break;
                }

            }
        });
        View ok = root.findViewById(R.id.second_card_ensure);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitCard();
                // The click is tracked even when submitCard rejected an empty input and sent
                // nothing.
                switch (LoginState.state) {
                    case 1:
                        StatisticsTracker.trackClick("alV22qAAaA", "2jae56y", "28");
                        break;
                    case 2:
                        StatisticsTracker.trackClick("alV22qAAaA", "5j6ita3", "4");
                        break;
                    case 3:
                        StatisticsTracker.trackClick("alV22qAAaA", "0m4bhme", "18");
                        break;
                }
            }
        });
        switch (LoginState.state) {
            case 1:
                StatisticsTracker.trackExposure("alV22qAAaA", "2jae56y", "28");
                StatisticsTracker.trackExposure("alV22qAAaA", "2jae56y", "29");
                StatisticsTracker.trackExposure("alV22qAAaA", "2jae56y", "30");
                break;
            case 2:
                StatisticsTracker.trackExposure("alV22qAAaA", "5j6ita3", "4");
                StatisticsTracker.trackExposure("alV22qAAaA", "5j6ita3", "5");
                StatisticsTracker.trackExposure("alV22qAAaA", "5j6ita3", "6");
                break;
            case 3:
                StatisticsTracker.trackExposure("alV22qAAaA", "0m4bhme", "18");
                StatisticsTracker.trackExposure("alV22qAAaA", "0m4bhme", "19");
                StatisticsTracker.trackExposure("alV22qAAaA", "0m4bhme", "20");
                break;
        }

        //延迟自动弹出输入法，且果断不做弹出第二次的处理了
        contentInput.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (keyboardPending) {
                    keyboardPending = false;
                    // showKeyboard runs 500 ms after the first layout pass, through the input
                    // view's message queue.
                    contentInput.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TextFormatUtil.showKeyboard(contentInput);
                            keyboardPending = false;
                        }
                    }, 500);
                }
            }
        });
    }

    //提交输入结果
    private void submitCard() {
        // Submits the typed text; LoginState.state chooses both the check task and the handler for
        // its result.
        String currentContent = contentInput.getText().toString();
        // An empty input sets only the empty-input hint text and sends no request.
        if (TextUtils.isEmpty(currentContent)) {
            String warning = StringResUtil.getString(R.string.myebuy_content113);
            errorHint.setText(warning);
            return;
        }
        // State 3 uses ContactNameCheckTask with showCardResult; every other state, 1 and 2
        // included, uses RegContactNameCheckTask with showSmsResult.
        if (LoginState.state == 3) {
            SuningNetTask<JSONObject> task = new ContactNameCheckTask(mobile, currentContent);
            task.setOnResultListener(new SuningNetTask.OnResultListener() {
                @Override
                public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
                    showCardResult(suningNetResult);
                }
            });
            task.execute();
        } else {
            SuningNetTask<JSONObject> task = new RegContactNameCheckTask(mobile, currentContent);
            task.setOnResultListener(new SuningNetTask.OnResultListener() {
                @Override
                public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
                    showSmsResult(suningNetResult);
                }
            });
            task.execute();
        }
    }

    /**
     * Maps a RegContactNameCheckTask reply to success or a warning. COMPLETE reports success and
     * closes the dialog, and a null result or null data shows nothing.
     */
    private void showSmsResult(SuningNetResult result) {
        if (result == null) {
            return;
        }
        SecondCardCheckResult response = (SecondCardCheckResult) result.getData();
        if (response == null) {
            return;
        }
        String code = response.getCode();
        if (!TextUtils.equals("COMPLETE", code)) {
            String remainTimes = response.getRemainTimes();
            String failedLimit = response.getFailedLimit();
            String warning = StringResUtil.getString(R.string.myebuy_content121);

            // Order matters. SLR_ERR_0021 always shows the failure limit, and SLR_ERR_0001, 0022
            // and 0023 show it too once tries are exhausted; only otherwise do the later branches
            // show the remaining tries. For example, SLR_ERR_0001 with tries left gives content120
            // with remainTimes, and with none left gives content116 with failedLimit; an unlisted
            // code keeps the generic message.
            if (TextUtils.equals("SLR_ERR_0021", code)
                    || (response.isRemainTimesExhausted()
                    && (TextUtils.equals("SLR_ERR_0022", code)
                    || TextUtils.equals("SLR_ERR_0023", code)
                    || TextUtils.equals("SLR_ERR_0001", code)
            ))) {
                warning = StringResUtil.getString(R.string.myebuy_content116, failedLimit);
            } else if (TextUtils.equals("SLR_ERR_0001", code)) {
                warning = StringResUtil.getString(R.string.myebuy_content120, remainTimes);
            } else if (TextUtils.equals("SLR_ERR_0023", code)
                    || TextUtils.equals("SLR_ERR_0022", code)) {
                warning = StringResUtil.getString(R.string.myebuy_content114, remainTimes);
            }
            //添加尾部可点击的字符串
            String currentWarning = warning + StringResUtil.getString(R.string.myebuy_content115);
            SpannableString spannableString = new SpannableString(currentWarning);
            spannableString.setSpan(
                    new ServiceLinkSpan(),
                    warning.length(),
                    spannableString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            errorHint.setText(spannableString);
            errorHint.setMovementMethod(LinkMovementMethod.getInstance());
            errorHint.setVisibility(View.VISIBLE);
        } else {
            if (listener != null) {
                listener.onSuccess();
            }
            dismiss();
        }
    }

    /**
     * Collects the activity, mobile number and listener, and copies them into a new dialog in
     * build. Nothing is ever put into args here, so the dialog gets an empty, non-null arguments
     * bundle.
     */
    public static class SecondCardDialogBuilder {
        private String mobile;
        private SNBaseActivity activity;
        private Bundle args = new Bundle();
        private LoginCallback2 listener;

        public SecondCardDialogBuilder setListener(LoginCallback2 listener) {
            this.listener = listener;
            return this;
        }

        public SecondCardDialogBuilder setActivity(SNBaseActivity activity) {
            this.activity = activity;
            return this;
        }

        public SecondCardDialogBuilder setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        /**
         * Returns a fresh dialog on each call; values never set on the builder reach the dialog as
         * null.
         */
        public SecondCardDialog2 build() {
            SecondCardDialog2 dialog = new SecondCardDialog2();
            dialog.setArguments(args);
            dialog.setActivity(activity);
            dialog.setMobile(mobile);
            dialog.setListener(listener);
            return dialog;
        }
    }

    public void setActivity(SNBaseActivity activity) {
        this.activity = activity;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Private, so callers attach a listener through SecondCardDialogBuilder.
     */
    private void setListener(LoginCallback2 listener) {
        this.listener = listener;
    }

    @Override
    public String getName() {
        // Fixed label returned to the base dialog fragment as this dialog's name.
        return "二次卡验证";
    }
}
