/*
 * Screen where the user enters a new contact mobile number and an SMS code, with
 * ModifyMobilePresenter doing the network work. An input filter and a text watcher keep the number
 * in a spaced 3-4-4 layout. Spaces are stripped before the number is checked or sent. A code
 * request goes to presenter.getVerifyCode, and its success callback starts a 60-second countdown
 * that keeps the code button disabled until it ends. Submit is enabled only while both fields have
 * text and calls presenter.modifyMobile. Success returns RESULT_OK and closes the screen, while
 * failure shows the message and clears the code field.
 */
package com.mivaro.mobile.user.personcenter.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.base.activity.BaseActivity;
import com.mivaro.mobile.user.personcenter.presenter.ModifyMobilePresenter;
import com.mivaro.mobile.user.personcenter.view.IModifyMobileView;
import com.mivaro.mobile.lsy.base.util.StringUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 修改联系人手机号码
 */
public class ModifyMobileActivity extends BaseActivity<ModifyMobilePresenter, IModifyMobileView>
        implements IModifyMobileView {

    private EditText mobileEdit;
    private EditText verifyCodeEdit;
    private TextView verifyCodeView;
    private TextView submitView;
    /**
     * Created in initData, started only when a code request succeeds, and cancelled in onDestroy.
     */
    private CodeCountDownTimer countDownTimer;
    private ImageView clearMobileView;
    private ImageView clearCodeView;

    @Override
    protected boolean isShowTitle() {
        return true;
    }

    @Override
    protected int getActivityLayoutResID() {
        return R.layout.user_activity_modify_mobile;
    }

    @Override
    protected void initView(Bundle savedInstanceState, boolean isNewCreate) {
        setHeaderTitle("修改联系人手机号");
        setSatelliteMenuVisible(false);
        mobileEdit = findViewById(R.id.et_mobile);
        verifyCodeEdit = findViewById(R.id.et_verify_code);
        verifyCodeView = findViewById(R.id.tv_verify_code);
        submitView = findViewById(R.id.tv_submit);
        verifyCodeView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        clearMobileView = findViewById(R.id.iv_clear_mobile);
        clearCodeView = findViewById(R.id.iv_clear_code);
        clearMobileView.setOnClickListener(this);
        clearCodeView.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Allows only digits and spaces, with at most 13 characters, which is 3+1+4+1+4 in the
        // spaced layout.
        mobileEdit.setFilters(new InputFilter[]{new PhoneInputFilter(), new InputFilter.LengthFilter(13)});
        mobileEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null || s.length() == 0)
                    return;
                // Rebuilds the spaced text. Characters at positions 3 and 8 are kept as they are,
                // other spaces are dropped, and a space is inserted before the last character
                // whenever the builder reaches length 4 or 9 ending in a digit. For example,
                // typing "1" after "138" gives "1381", which reaches length 4 and becomes "138 1".
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                        sb.append(s.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
                // Rewrites only when the layout changed. The setText below fires this watcher
                // again, and this check ends that second pass because the text is then already in
                // layout.
                if (!sb.toString().equals(s.toString())) {
                    // The cursor goes just past the edited character, one further when a space was
                    // inserted while typing, and one back when deleting. Typing the fourth digit
                    // after "138" gives start 3, before 0, and a space at index 3, so the index is
                    // 5, the end of "138 1". Deleting "8" from "138 1234 5" gives start 2, before
                    // 1 and builder "131 2345" with a digit at index 2, so the index is 2.
                    int index = start + 1;
                    if (sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }
                    mobileEdit.setText(sb.toString());
                    mobileEdit.setSelection(index);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also runs after the rewrite, so the submit state and clear icon follow the final
                // text.
                updateSubmitState();
                if (!TextUtils.isEmpty(mobileEdit.getText().toString())) {
                    clearMobileView.setVisibility(View.VISIBLE);
                } else {
                    clearMobileView.setVisibility(View.GONE);
                }
            }
        });
        mobileEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Warns only when the field loses focus, not on every keystroke.
                if (!hasFocus && !isMobileValid())
                    displayToast("请输入正确手机号！");
            }
        });
        verifyCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
                if (!TextUtils.isEmpty(verifyCodeEdit.getText().toString())) {
                    clearCodeView.setVisibility(View.VISIBLE);
                } else {
                    clearCodeView.setVisibility(View.GONE);
                }
            }
        });
        // Counts down 60 000 ms in ticks of 1000 ms.
        countDownTimer = new CodeCountDownTimer(1000 * 60, 1000L);
    }

    /**
     * Checks only emptiness; number validity is checked when a code is requested.
     */
    private void updateSubmitState() {
        String mobileStr = mobileEdit.getText().toString();
        String codeStr = verifyCodeEdit.getText().toString();
        if (TextUtils.isEmpty(mobileStr) || TextUtils.isEmpty(codeStr)) {
            submitView.setEnabled(false);
        } else {
            submitView.setEnabled(true);
        }
    }

    @Override
    public ModifyMobilePresenter createPresenter() {
        return new ModifyMobilePresenter(this);
    }

    @Override
    public void getVerifyCodeSuccess() {
        countDownTimer.start();
        // The button stays disabled until CodeCountDownTimer.onFinish enables it again.
        verifyCodeView.setEnabled(false);
    }

    @Override
    public void getVerifyCodeFialure(String msg) {
        displayToast(msg);
    }

    @Override
    public void modifyMobileSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void modifyMobileFailure(String msg) {
        displayToast(msg);
        // Clearing the code fires its watcher, which disables submit until a new code is typed.
        verifyCodeEdit.setText("");
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_verify_code) {
            requestVerifyCode();
        } else if (v.getId() == R.id.tv_submit) {
            submit();
        } else if (v.getId() == R.id.iv_clear_mobile) {
            mobileEdit.setText("");
        } else if (v.getId() == R.id.iv_clear_code) {
            verifyCodeEdit.setText("");
        }
    }

    private void requestVerifyCode() {
        if (!isMobileValid()) {
            displayToast("请输入正确手机号！");
            return;
        }
        String mobileStr = mobileEdit.getText().toString();
        if (TextUtils.isEmpty(mobileStr)) {
            displayToast("请输入正确手机号！");
            return;
        }
        // Removes the layout spaces so the presenter gets digits only, e.g. "138 1234 5678"
        // becomes "13812345678".
        mobileStr = mobileStr.replace(" ", "");
        presenter.getVerifyCode(mobileStr);
    }

    private boolean isMobileValid() {
        String mobileStr = mobileEdit.getText().toString();
        // Empty text is passed to StringUtil.isPhone unchanged.
        if (!TextUtils.isEmpty(mobileStr)) {
            mobileStr = mobileStr.replace(" ", "");
        }
        return StringUtil.isPhone(mobileStr);
    }

    private void submit() {
        // The keyboard is hidden before any toast or request.
        hideKeyboard2();
        CharSequence mobileStr = mobileEdit.getText();
        String codeStr = verifyCodeEdit.getText().toString();
        if (TextUtils.isEmpty(mobileStr)) {
            displayToast("请输入正确手机号！");
            return;
        }
        // Only emptiness is checked above; spaces are stripped as in requestVerifyCode before the
        // number and code go to modifyMobile.
        String mobile = mobileStr.toString().replace(" ", "");
        presenter.modifyMobile(mobile, codeStr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks and onFinish from writing to this screen's views after it
        // is destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    private class CodeCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            verifyCodeView.setText("重新获取");
            verifyCodeView.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, e.g. 45 300 ms shows "45s".
            verifyCodeView.setText(millisUntilFinished / 1000 + "s");
        }
    }

    private static class PhoneInputFilter implements InputFilter {

        /**
         * Matches any run of digits and ASCII spaces, including the empty string.
         */
        private Pattern pattern = Pattern.compile("[0-9\\u0020]*");

        @Override
        public CharSequence filter(final CharSequence source, final int start, final int end,
                                   final Spanned dest, final int dstart, final int dend) {
            // Returning null keeps the inserted text unchanged, per the InputFilter contract.
            if (source == null) return null;
            if (source.length() == 0) return null;
            // A lone typed space is dropped, so spaces only arrive through the watcher's rewrite
            // or a multi-character insert.
            if (source.length() == 1 && " ".equals(source.toString())) return "";
            final Matcher m = pattern.matcher(source);
            // The whole insert is kept only if it is all digits and spaces; otherwise none of it
            // goes in, e.g. pasting "12a" adds nothing.
            if (m.matches()) return null;
            return "";
        }
    }
}
