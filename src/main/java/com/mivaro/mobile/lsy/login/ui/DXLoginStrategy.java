/*
 * Runs the login screen in SMS verification-code mode. showUI relabels the shared widgets, hides
 * the password row and attaches filters and a watcher that keep the account field as a phone
 * number spaced 3-4-4. As the user types, the watcher asks the presenter whether a code is needed,
 * refreshes the suggestions and reformats the text while keeping the caret beside the same digit.
 * pauseStrategy detaches the watcher and saves the bare digits, which the next showUI restores.
 * The login button sends a code instead of logging in.
 */
package com.mivaro.mobile.lsy.login.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.login.R;
import com.mivaro.mobile.lsy.login.custom.PicVerfifyCodeView;
import com.mivaro.mobile.lsy.login.manager.LsyLoginManager;
import com.mivaro.mobile.lsy.login.presenter.LsyLoginPresenter;
import com.mivaro.mobile.lsy.login.ui.view.CommonLoginStrategy;
import com.mivaro.mobile.lsy.base.util.SimpleTextWatcher;
import com.mivaro.mobile.lsy.login.view.LsyLoginView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 登陆界面处于验证码登陆模式的策略
 *
 */
public class DXLoginStrategy extends CommonLoginStrategy {
    /**
     * Spaces go at indexes 3 and 8. Lengths 4 and 9 are the shortest texts that need each space,
     * so "12345678901" becomes "123 4567 8901", 13 characters.
     */
    private static final int PHONE_INDEX_3 = 3;
    private static final int PHONE_INDEX_4 = 4;
    private static final int PHONE_INDEX_8 = 8;
    private static final int PHONE_INDEX_9 = 9;

    private TextWatcher accountTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Spaces are stripped before the phone check, so the formatted text "123 4567 8901" is
            // checked as "12345678901".
            if (s != null && s.length() != 0) {
                String currentText = s.toString().replace(" ", "");
                if (GeneralUtils.isTel(currentText)) {
                    requestNeedVerifyCode(currentText);
                }
                if (accountActv.hasFocus()) {
                    loginView.dealMailAndLoginHistory();
                }

                StringBuilder builder = new StringBuilder(currentText);
                // Texts under four digits need no space, so the watcher returns early and leaves
                // the text and caret as they are.
                if (builder.length() < PHONE_INDEX_4) {
                    return;
                }
                if (builder.length() >= PHONE_INDEX_4 && builder.charAt(PHONE_INDEX_3) != ' ') {
                    builder.insert(PHONE_INDEX_3, ' ');
                }
                if (builder.length() >= PHONE_INDEX_9 && builder.charAt(PHONE_INDEX_8) != ' ') {
                    builder.insert(PHONE_INDEX_8, ' ');
                }
                // getSelectionEnd gives -1 when the field has no selection, so the caret is then
                // taken to be at the end of the text.
                int cursor = accountActv.getSelectionEnd();
                if (cursor < 0) {
                    cursor = s.length();
                }
                // Counts digits, not characters, before the caret. The caret can then be placed
                // after the same digit once spaces have been added or moved.
                int digitsBeforeCursor = 0;
                for (int i = 0; i < cursor && i < s.length(); i++) {
                    if (s.charAt(i) != ' ') {
                        digitsBeforeCursor++;
                    }
                }
                // setText fires this watcher again. On that second pass the text is already
                // formatted, so the check stops further rewrites.
                if (!builder.toString().equals(s.toString())) {
                    accountActv.setText(builder.toString());
                }
                accountActv.setSelection(
                        cursorAfterDigits(accountActv.getText(), digitsBeforeCursor));
            }
        }
    };

    /**
     * Walks the text until the given number of non-space characters has been passed. For example,
     * ("123 4567 8901", 4) skips 1, 2, 3, the space and 4, and returns 5, right after the 4.
     */
    private static int cursorAfterDigits(CharSequence text, int digits) {
        int pos = 0;
        while (pos < text.length() && digits > 0) {
            if (text.charAt(pos) != ' ') {
                digits--;
            }
            pos++;
        }
        return pos;
    }

    public DXLoginStrategy(Context context, LsyLoginPresenter presenter
            , LsyLoginView loginView, AutoCompleteTextView accountActv, TextView loginTypeSwitch,
                           Button mBtnLogin, TextView loginTile, LinearLayout pswLL, TextView noRegisterTips,
                           ImageView mIvChooseAccount, EditText pswEtv) {
        super(context, presenter, loginView, accountActv, loginTypeSwitch, mBtnLogin, loginTile,
                pswLL, noRegisterTips, mIvChooseAccount, pswEtv);
    }

    @Override
    public boolean checkIsOk(String account, String psw) {
        // The password is not checked in this mode. Only a non-empty account that
        // GeneralUtils.isTel accepts lets login continue; otherwise a toast explains why.
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showMessage(R.string.lsy_login_act_logon_no_username);
            return false;
        }
        if (!GeneralUtils.isTel(account)) {
            ToastUtil.showMessage(R.string.lsy_login_phone_number_hint);
            return false;
        }
        return true;
    }

    @Override
    public List<String> formatLoginAccountList(List<String> loginPhoneNumberList) {
        // A null or empty list is returned as the same object rather than as a new list.
        if (GeneralUtils.isNullOrZeroSize(loginPhoneNumberList)) {
            return loginPhoneNumberList;
        }
        List<String> phoneList = new ArrayList<>();
        for (String phoneNumberStr : loginPhoneNumberList) {
            StringBuilder builder = new StringBuilder(phoneNumberStr);
            // Stored entries shorter than four characters are dropped. Longer ones get the same
            // 3-4-4 spacing as typed input, and existing spaces at 3 or 8 are left as they are.
            if (builder.length() < PHONE_INDEX_4) {
                continue;
            }
            if (builder.length() >= PHONE_INDEX_4 && builder.charAt(PHONE_INDEX_3) != ' ') {
                builder.insert(PHONE_INDEX_3, ' ');
            }
            if (builder.length() >= PHONE_INDEX_9 && builder.charAt(PHONE_INDEX_8) != ' ') {
                builder.insert(PHONE_INDEX_8, ' ');
            }
            phoneList.add(builder.toString());
        }
        return phoneList;
    }

    @Override
    public List<String> getLoginAccountList(int count) {
        return LsyLoginManager.getLoginPhoneNumberList(count);
    }

    @Override
    public List<String> getMatchAccountList(String inputAccount) {
        // Matches are formatted so that they look like the spaced text in the field.
        return formatLoginAccountList(LsyLoginManager.getMatchPhoneNumberList(inputAccount));
    }

    @Override
    public void pauseStrategy() {
        // The watcher is removed first so the field stops reformatting and querying. The digits
        // are saved without spaces for the next showUI.
        accountActv.removeTextChangedListener(accountTextWatcher);
        inputAccount = accountActv.getText().toString()
                .replaceAll(" ", "");
    }

    @Override
    public void removeLoginHistoryList() {
        LsyLoginManager.removeLoginPhoneNumberHistoryList();
    }

    @Override
    public void requestNeedVerifyCode(String s) {
        presenter.rdsyNeedVerifyCode(s);
    }

    @Override
    public void showIarDialogToLogin(LsyLoginActivity activity, LsyLoginPresenter presenter, String userName,
                                     String passWord, String needIARToken, String needIARSessionId, boolean showAsDialog,
                                     boolean passWordLogin, String picVerificationCodeToken, String picVerificationCode
            , PicVerfifyCodeView picVerificationCodeView) {

        // Password and IAR parameters are ignored here. Only the account and the picture
        // verification token and code go to presenter.sendCode.
        presenter.sendCode(userName, picVerificationCodeToken, picVerificationCode);
    }

    @Override
    public void showUI() {
        loginTypeSwitch.setText(R.string.lsy_login_psw_login);
        mBtnLogin.setText(R.string.lsy_login_get_verify_code);
        loginTile.setText(R.string.lsy_login_verify_code_login);
        pswLL.setVisibility(View.GONE);
        noRegisterTips.setVisibility(View.VISIBLE);

        // The account chooser shows only when at least one phone number comes back from the five
        // most recent stored entries.
        mIvChooseAccount.setVisibility(GeneralUtils.isNullOrZeroSize(getLoginAccountList(5)) ? View.GONE : View.VISIBLE);
        accountActv.setInputType(InputType.TYPE_CLASS_PHONE);
        accountActv.setHint(R.string.lsy_login_please_input_phone_number);
        // 手机号格式为 "xxx xxxx xxxx"，最多13个字符，不允许手动输入空格和换行
        accountActv.setFilters(new InputFilter[]
                {
                        new InputFilter() {
                            @Override
                            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                                       int dstart, int dend) {
                                // Rejects a single typed space or newline and any insertion at
                                // index 13. Together with LengthFilter(13), this keeps the field
                                // to the "xxx xxxx xxxx" form.
                                if (" ".equals(source.toString()) || source
                                        .toString().contentEquals("\n") || dstart == 13) {
                                    return "";
                                }
                                return null;
                            }
                        }, new InputFilter.LengthFilter(13)
                });

        // The watcher is attached before setText, so the restored digits are reformatted with
        // spaces. The caret is then moved to the end of the formatted text.
        accountActv.addTextChangedListener(accountTextWatcher);
        accountActv.setText(inputAccount);
        accountActv.setSelection(accountActv.getText().toString().length());
    }
}
