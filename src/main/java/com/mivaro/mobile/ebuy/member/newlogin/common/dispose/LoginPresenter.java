/*
 * Drives the account-and-password login screen: it wires listeners into the account and password
 * views, offers account suggestions from stored history and common mail domains, validates input,
 * builds and sends the login request, and reacts to the result. Input flows from the listeners
 * into the shared loginName and password fields, then into the request built in onCaptchaCancel.
 * onCaptchaPassed reuses that request, so it must run after it. A verify-code check task (id 109)
 * sets the inherited pending and ready flags that decide which login path is taken, and
 * handleLoginError dispatches on the server error code to toasts, dialogs or web pages.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.dispose;

import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.mobile.lsy.login.utils.AESUtils;
import com.mivaro.mobie.ebuy.encrypt.ProtectedLoginKey;
import com.mivaro.mobile.SuningBaseIntent;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.a.LoginManager;
import com.mivaro.mobile.ebuy.member.a.a.LoginResultCallback;
import com.mivaro.mobile.ebuy.member.a.d.LoginRequest;
import com.mivaro.mobile.ebuy.member.a.d.LoginResult2;
import com.mivaro.mobile.ebuy.member.a.d.VerifyInfo;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.member.newlogin.ServiceUrls;
import com.mivaro.mobile.ebuy.member.newlogin.common.adapter.AccountChooseAdapter;
import com.mivaro.mobile.ebuy.member.newlogin.common.adapter.HistoryAccountAdapter;
import com.mivaro.mobile.ebuy.member.newlogin.common.dialog.ErrorDialog;
import com.mivaro.mobile.ebuy.member.newlogin.common.dialog.LoginFailToDxDialog;
import com.mivaro.mobile.ebuy.member.newlogin.common.callback.InputCallback;
import com.mivaro.mobile.ebuy.member.newlogin.common.callback.StringConsumer;
import com.mivaro.mobile.ebuy.member.newlogin.common.dao.LoginHistoryDao;
import com.mivaro.mobile.ebuy.member.newlogin.common.model.LoginHistory;
import com.mivaro.mobile.ebuy.member.newlogin.common.model.MyMail;
import com.mivaro.mobile.ebuy.member.newlogin.common.model.NeedVerifyCodeNewModel;
import com.mivaro.mobile.ebuy.member.newlogin.common.task.NeedVerifyCodeTask2;
import com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginActivity;
import com.mivaro.mobile.ebuy.member.newlogin.common.view.CustomPasswordView;
import com.mivaro.mobile.ebuy.member.newlogin.common.view.ZMAccountView;
import com.mivaro.mobile.ebuy.member.newlogin.common.view.ZMPasswordView;
import com.mivaro.mobile.ebuy.member.newlogin.custom.LoginPopupWindow;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginKeys;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginSwitches;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtil;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtils;
import com.mivaro.mobile.ebuy.member.newlogin.utils.PhoneNumberUtil;
import com.mivaro.mobile.ebuy.member.newlogin.utils.ResourceUtil2;
import com.mivaro.mobile.ebuy.member.newlogin.utils.VerifyUtil;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;
import com.mivaro.service.ebuy.utils.DeviceFpManager;
import com.mivaro.service.ebuy.utils.DimenUtils;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class LoginPresenter extends LoginPresenterBase implements LoginResultCallback {

    /**
     * Account input view; its text is copied into loginName by the listeners and again by
     * validateInput just before a request is built.
     */
    public ZMAccountView accountView;
    private View accountLayout;//用户名布局
    private View passwordLayout;//密码布局
    /**
     * When true, a successful login sets result code 1 on the activity before finishing it.
     */
    private boolean returnResultOnLogin;//返回登录结果
    private ZMPasswordView passwordView;
    /**
     * Kept in step with the password view on every text change, and reread in validateInput so the
     * request carries the current text.
     */
    private String password;//密码
    /**
     * Built only in onCaptchaCancel after validation; onCaptchaPassed and handleIarVerify
     * dereference it, so they depend on that call having run first.
     */
    private LoginRequest loginRequest;
    /**
     * Decoded usernames from up to 15 history rows, searched by substring in
     * updateAccountSuggestions.
     */
    private ArrayList<String> cachedAccounts = new ArrayList<>();
    private HistoryAccountAdapter accountHistoryAdapter;
    /**
     * Set when the account field gains focus; only then does updateAccountSuggestions open the
     * drop-down after refilling it.
     */
    private boolean dropDownPending = false;//下拉
    /**
     * Up to 5 most recent history rows, shown in the account chooser popup.
     */
    private List<LoginHistory> recentLogins;//最近登录
    private List<LoginHistory> historyLogins;//登录历史
    /**
     * Created lazily by the first onSubmit; the listener, fetchTicket and the popup view all read
     * this field afterwards.
     */
    private LoginPopupWindow accountPopup;
    private AccountChooseAdapter<String> accountAdapter;
    /**
     * Decoded names backing the chooser popup list; cacheHistoryAccounts clears and refills this
     * same instance, which keeps the instance passed to accountAdapter current.
     */
    private List<String> historyAccounts;
    /**
     * The first onSubmit builds the popup; later calls only refresh its list.
     */
    private boolean firstPopupShow = true;
    /**
     * updateAccountSuggestions indexes this array with j from 0 to 4, so it must keep at least 5
     * entries.
     */
    private static final String[] shortMailDomains = {"qq.com", "163.com", "126.com", "sina.com", "sohu.com"};
    /**
     * Full domain list, used once the user has typed text after the "@"; an entry is offered only
     * if it starts with that text and is longer than it.
     */
    private static final String[] mailDomains = {"qq.com", "163.com", "126.com", "sohu.com", "sina.com", "hotmail.com",
            "foxmail.com", "139.com", "189.cn", "tom.com", "hotmail.com.cn", "sina.cn", "vip.qq.com", "vip.sina.com", "vip" +
            ".163.com", "wo.com.cn", "21cn.com", "yeah.net", "netease.com",};
    private final int maxAttempts = 6;
    /**
     * Failure count per error code, read and updated by handleErrorWithCount; it lives as long as
     * this presenter.
     */
    private HashMap<String, Integer> failCounts = new HashMap<>();
    private StringConsumer callback;
    /**
     * Account view callbacks: they show the chooser popup, refresh suggestions as text changes,
     * and trigger a verify-code check when the field loses focus.
     */
    private InputCallback accountListener = new InputCallback() {
        @Override
        public void onClear() {
            // Opens the chooser only if it is not already visible, flipping the arrow icon to
            // point up; the popup's dismiss listener turns it back down.
            if (!accountPopup.isShowing()) {
                accountView.getIvChooseAccount().setImageResource(R.drawable.login_triangle_up_bg);
                accountPopup.showAsDropDown(accountView, 0, 0);
                StatisticsTracker.trackExposure("alV22qAAaA", "1g5l31s", "13");
                StatisticsTracker.trackClick("alV22qAAaA", "1g5l31s", "13");
                StatisticsTracker.trackExposure("alV22qAAaA", "1g5l31s", "14");
            }
        }

        @Override
        public void onFocus() {
            dropDownPending = true;
        }

        @Override
        public void onSubmit() {
            // The first call creates the popup at screen width minus 60dp and wraps its height;
            // later calls reload the names from recentLogins so deletions show up.
            if (firstPopupShow) {
                showAccountPopup(recentLogins, activity.getScreenWidth() - DimenUtils.dip2px(activity, 60), ViewGroup
                        .LayoutParams.WRAP_CONTENT, accountView.getIvChooseAccount());
                firstPopupShow = false;
            } else {
                cacheHistoryAccounts(recentLogins);
                accountAdapter.notifyDataSetChanged();
                accountPopup.update();
            }
        }

        @Override
        public void onTextChanged(Editable editable) {
            // loginName tracks the raw field text on each edit; suggestions are rebuilt only while
            // the field has focus, so programmatic setAccountText calls without focus do not pop
            // the list.
            loginName = accountView.getAccountText();
            if (accountView.isAccountFocused()) {
                updateAccountSuggestions();
            }
        }

        @Override
        public void setEnabled(boolean enabled) {
            // When the account field loses focus, the verify-code check runs for the new name.
            // When it regains focus, a mobile number that had been shown in formatted form is put
            // back as the raw loginName so it can be edited.
            if (!enabled) {
                onCaptchaError();
            } else {
                if (PhoneNumberUtil.isMobileNumber(loginName)) {
                    boolean isFormattedMobile = PhoneNumberUtil.isFormattedMobile(accountView.getActualAccountText());
                    if (isFormattedMobile) {
                        accountView.setAccountText(loginName);
                    }
                }
            }
            // Highlights or unhighlights the underline of the account layout to match its focus.
            highlightLine(enabled, accountLayout);
        }
    };
    /**
     * Password view callbacks: they keep the password field in sync, toggle visibility and format
     * a mobile account while the password has focus.
     */
    private ZMPasswordView.PasswordListener passwordListener = new ZMPasswordView.PasswordListener() {
        @Override
        public void onTextChanged2(Editable editable) {
            password = passwordView.getPasswordText();
        }

        @Override
        public void onShowPasswordChanged(boolean isChecked) {
            // A checked state shows the password as plain text and an unchecked state masks it;
            // the tracker pairs record the click and the new icon's exposure.
            if (isChecked) {
                passwordView.getEtPassword().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                StatisticsTracker.trackClick("alV22qAAaA", "1g5l31s", "10");
                StatisticsTracker.trackExposure("alV22qAAaA", "1g5l31s", "17");
            } else {
                passwordView.getEtPassword().setTransformationMethod(PasswordTransformationMethod.getInstance());
                StatisticsTracker.trackClick("alV22qAAaA", "1g5l31s", "17");
                StatisticsTracker.trackExposure("alV22qAAaA", "1g5l31s", "10");
            }
            // Puts the cursor back at the end of the text after the transformation changes.
            passwordView.getEtPassword().setSelection(passwordView.getPasswordText().length());
        }

        @Override
        public void onFocusChanged(boolean enabled) {
            // While the password has focus, a mobile loginName is shown in the account field in
            // formatted form; the account listener's setEnabled(true) restores the raw form.
            if (enabled) {
                if (PhoneNumberUtil.isMobileNumber(loginName)) {
                    accountView.setAccountText(PhoneNumberUtil.formatMobile(loginName));
                }
            }
            highlightLine(enabled, passwordLayout);
        }
    };

    /**
     * Binds the suggestion adapter and both listener sets to the views, then loads history.
     * loadLoginHistory runs last because it writes into accountView.
     */
    public LoginPresenter(LoginActivity activity, ZMAccountView mAccountView, ZMPasswordView mPasswordView, View
            mLoginAccountLayout, View mLoginPasswordLayout, boolean returnResultOnLogin, StringConsumer c) {
        super(activity);
        this.accountLayout = mLoginAccountLayout;
        this.returnResultOnLogin = returnResultOnLogin;
        this.passwordLayout = mLoginPasswordLayout;
        this.callback = c;
        this.accountView = mAccountView;
        this.passwordView = mPasswordView;
        accountHistoryAdapter = new HistoryAccountAdapter(activity);
        this.accountView.getActvAccount().setAdapter(accountHistoryAdapter);
        // A threshold of 1 lets suggestions appear after a single typed character.
        this.accountView.getActvAccount().setThreshold(1);
        this.accountView.setLoginAccountListener(accountListener);
        passwordView.setLoginPasswordListener(passwordListener);
        // Called after setLoginAccountListener so the view's internal listeners can forward to
        // accountListener.
        this.accountView.setupListeners();
        passwordView.setForgetPassWordListener(new CustomPasswordView.ForgetPasswordListener() {
            @Override
            public void onForgetPasswordClick() {
                openForgetPassword();
                StatisticsTracker.trackExposure("alV22qAAaA", "1g5l31s", "11");
            }
        });
        loadLoginHistory();
    }

    /**
     * Opens the forgot-password web page and prefills the username only when it can be encrypted.
     * An empty account or an encryption exception both lead to the bare URL without a username
     * parameter.
     */
    private void openForgetPassword() {
        // Resets the stored "logonNewAccount" preference to empty before leaving the screen.
        SuningSP.getInstance().putPreferencesVal("logonNewAccount", "");
        String url = SuningUrl.AQ_SUNING_COM + "asc/wap/forgetpsw/show_1.do";
        String accountText = accountView.getAccountText();
        if (TextUtils.isEmpty(accountText)) {
            new SuningBaseIntent(activity).toWebView(url);
            return;
        }
        String userName;
        try {
            // The account text is RSA-encrypted with the forgot-password key before being put in
            // the query string.
            userName = SNEncryptionUtil.encryptRSA(accountText, LoginKeys.getForgetKey());
        } catch (Exception e) {
            SuningLog.e(this, e);
            // 出现异常，不自动填用户名，直接打开页面
            new SuningBaseIntent(activity).toWebView(url);
            return;
        }
        new SuningBaseIntent(activity).toWebView(url + "?username=" + userName);
    }

    /**
     * Handles network task results after the base class has done so, and ignores them if the task
     * was canceled or the activity is gone.
     */
    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        super.onResult(task, result);
        if (activity != null && !task.isCanceled() && !activity.isFinishing()) {
            switch (task.getId()) {
                // Id 109 is the id set in onCaptchaError, so this branch handles the verify-code
                // check. A failed or empty result leaves pending and ready unchanged.
                case 109: // NeedVerifyCodeTask
                    if (result.isSuccess()) {
                        NeedVerifyCodeNewModel model = (NeedVerifyCodeNewModel) result.getData();
                        if (model != null) {
                            // pending records whether a verify code is needed and ready whether
                            // the puzzle type is used; onCaptchaCancel branches on both.
                            pending = model.isNeedVerifyCode();
                            ready = model.isUseIarVertifycode();
                            resumeFetch();
                        }
                    }
                    break;
            }
        }
    }

    private void showToast(String msg) {
        activity.displayToast(msg);
    }

    /**
     * Shows a two-button failure dialog whose confirm button opens the given URL; the cancel
     * button has no listener.
     */
    private void showErrorDialog(final String url) {
        View.OnClickListener tryAgainListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage(url);
            }
        };
        activity.displayDialog(null, activity.getText(R.string.login_fail_dialog_content_hint), false, activity
                .getText(R.string.login_app_dialog_cancel), R.color.cart_color_222222, R.color.member_white, null,
                activity.getText(R.string.login_fail_dialog_confirmbtn_hint), R.color.login_tab_select_line, R.color
                        .member_white, tryAgainListener);
    }

    /**
     * Loads login history for the chooser and the suggestions, decides whether the chooser toggle
     * is visible, and prefills the stored account.
     */
    private void loadLoginHistory() {
        // Two reads of the same table: 5 rows for the chooser popup and 15 for substring
        // suggestions.
        recentLogins = new LoginHistoryDao(dbHelper).getTop5LoginHistory();
        historyLogins = new LoginHistoryDao(dbHelper).getTop15LoginHistory();
        if (!historyLogins.isEmpty()) {
            for (LoginHistory loginHistory : historyLogins) {
                try {
                    // Stored usernames are AES-encoded as URL-safe Base64 by saveLoginHistory; a
                    // row that fails to decode is logged and skipped.
                    cachedAccounts.add(AESUtils.urlSafeDecodeBase64AES(loginHistory.getUsername()));
                } catch (SecurityException e) {
                    SuningLog.e(this, e);
                }
            }
        }
        // The toggle visibility depends only on whether recentLogins is empty; the stored account
        // changes only the prefill below.
        phone = LoginManager.getInstance().getAccountProvider().getAccount();
        if (TextUtils.isEmpty(phone)) {
            if (recentLogins != null && !recentLogins.isEmpty()) {
                accountView.setChooseAccountLayoutVisibility(View.VISIBLE);
            } else {
                accountView.setChooseAccountLayoutVisibility(View.GONE);
            }
        } else {
            if (recentLogins != null && !recentLogins.isEmpty()) {
                accountView.setChooseAccountLayoutVisibility(View.VISIBLE);
            } else {
                accountView.setChooseAccountLayoutVisibility(View.GONE);
            }
            // Prefills only when the last successful login was of type 1, the value onResult2
            // saves after this screen succeeds.
            if (LoginUtil.getLastLoginType() == 1) {
                accountView.getActvAccount().setText(phone);
                loginName = phone;
            }
        }
    }

    /**
     * Rebuilds the suggestion list from history matches and mail-domain completions, then shows or
     * hides the drop-down.
     */
    private void updateAccountSuggestions() {
        // Cleared first, so an early return below leaves the list empty.
        accountHistoryAdapter.getItems().clear();
        String accountText = accountView.getAccountText();
        // Empty text shows the now-empty drop-down anchored under the account number view instead
        // of filtering.
        if (accountText.length() < 1) {
            if (activity != null && !activity.isFinishing()) {
                try {
                    accountHistoryAdapter.notifyDataSetChanged();
                    accountView.getActvAccount().setDropDownAnchor(R.id.custom_login_account_number);
                    accountView.getActvAccount().setDropDownVerticalOffset(1);
                    accountView.getActvAccount().showDropDown();
                } catch (Exception e) {
                    SuningLog.e(this, e);
                }
            }
            return;
        } else {
            // 合法的email或手机， a-zA-Z0-9\,.@- 其它特殊符号可以不验证，但是不能超出这个范围
            Pattern pattern = Pattern.compile("[\\w-][\\w.@-]*$", Pattern.CASE_INSENSITIVE);
            // The whole text must match; text starting with "@" or containing a space fails and
            // returns without new suggestions.
            boolean isMatch = pattern.matcher(accountText).matches();
            if (!isMatch) {
                return;
            }
        }
        // 优先加入本地匹配的
        List<String> suggests = new ArrayList<>();
        for (String account : cachedAccounts) {
            // A case-sensitive substring match against every decoded history name. For example,
            // "138" matches "13800001111".
            if (account.contains(accountText)) {
                suggests.add(account);
            }
        }
        final int size = suggests.size();
        // Keeps at most the first 5 history matches, in history order.
        for (int i = 0; i < size; i++) {
            if (i < 5) {
                accountHistoryAdapter.getItems().add(suggests.get(i));
            }
        }
        // Domain completion applies only to text longer than one character that contains a single
        // "@". Otherwise the drop-down is closed only when no history match was found.
        if (accountText.length() <= 1 || !accountText.contains("@") || accountText.contains("@@")) {
            // 如果匹配到的为空则收起下拉列表
            if (suggests.isEmpty()) {
                if (activity != null && !activity.isFinishing()) {
                    try {
                        accountView.getActvAccount().dismissDropDown();
                    } catch (Exception e) {
                        SuningLog.e(this, e);
                    }
                }
            }
        } else {
            // split drops trailing empty parts, so "abc@" gives ["abc"] (length 1) and "abc@16"
            // gives ["abc", "16"] (length 2); text with more than one "@" gets no completions.
            String[] split = accountText.split("\\@");
            int length = split.length;
            if (length < 2) {
                for (int j = 0; j < 5; j++) {
                    String str = split[0] + "@" + shortMailDomains[j];
                    if (!accountHistoryAdapter.getItems().contains(str)) {
                        accountHistoryAdapter.getItems().add(new MyMail(accountText + shortMailDomains[j]));
                    }
                }
            } else if (length == 2) {
                for (int j = 0; j < mailDomains.length; j++) {
                    String str = split[0] + "@" + mailDomains[j];
                    if (!accountHistoryAdapter.getItems().contains(str)) {
                        if (mailDomains[j].startsWith(split[1]) && !mailDomains[j].equals(split[1])) {
                            accountHistoryAdapter.getItems().add(new MyMail(str));
                        }
                    }
                }
            }
        }
        // The drop-down opens only after the field has gained focus at least once.
        if (dropDownPending) {
            accountHistoryAdapter.notifyDataSetChanged();
            if (activity != null && !activity.isFinishing()) {
                accountView.getActvAccount().setDropDownAnchor(R.id.custom_login_account_number);
                accountView.getActvAccount().setDropDownVerticalOffset(1);
                accountView.getActvAccount().showDropDown();
            }
        }
    }

    @Override
    public void onCaptchaError() {
        loginName = accountView.getAccountText();
        if (TextUtils.isEmpty(loginName)) {
            return;
        }

        NeedVerifyCodeTask2 task2 = new NeedVerifyCodeTask2(loginName);
        StatisticsHelper.setTaskPageName(task2, "com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginActivity");
        task2.setId(109);
        task2.setOnResultListener(this);
        task2.execute();
    }

    /**
     * Builds the chooser popup and its listeners but does not display it; onClear shows it.
     */
    private void showAccountPopup(List<LoginHistory> loginHistories, int width, int height, final ImageView arrow) {
        View view = createAccountPopupView(loginHistories);
        accountPopup = new LoginPopupWindow(view, width, height);
        accountPopup.setTouchable(true);
        accountPopup.setFocusable(true);
        // A background drawable together with outside-touch lets a tap outside the popup dismiss
        // it.
        accountPopup.setBackgroundDrawable(new BitmapDrawable());
        accountPopup.setOutsideTouchable(true);
        accountPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                arrow.setImageResource(R.drawable.login_triangle_down_bg);
                if (!passwordView.isPasswordFocused()) {
                    accountView.getActvAccount().requestFocus();
                }
            }
        });
    }

    /**
     * Closes the account chooser if it is open.
     */
    public void fetchTicket() {
        if (accountPopup != null && accountPopup.isShowing()) {
            accountPopup.dismiss();
        }
    }

    /**
     * Decodes the usernames of the given rows into historyAccounts in place; null rows and rows
     * that fail to decode are skipped, and a null list leaves it empty.
     */
    private void cacheHistoryAccounts(List<LoginHistory> loginHistories) {
        if (historyAccounts == null) {
            historyAccounts = new ArrayList<>();
        }
        historyAccounts.clear();
        if (loginHistories != null) {
            int size = loginHistories.size();
            for (int i = 0; i < size; i++) {
                LoginHistory loginHistory = loginHistories.get(i);
                if (loginHistory != null) {
                    try {
                        historyAccounts.add(AESUtils.urlSafeDecodeBase64AES(loginHistory.getUsername()));
                    } catch (SecurityException e) {
                        SuningLog.e(this, e);
                    }
                }
            }
        }
    }

    /**
     * Inflates the chooser layout, binds historyAccounts to its list, and wires item selection and
     * the clear-history action.
     */
    private View createAccountPopupView(List<LoginHistory> loginHistories) {
        View view = LayoutInflater.from(activity).inflate(R.layout.login_view_accountchoose_new, null);
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                int action = event.getAction();
                // Back and Menu presses close the popup. Returning true consumes every key while
                // the popup view has focus.
                if (action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent
                        .KEYCODE_MENU)) {
                    accountPopup.dismiss();
                }
                return true;
            }
        });
        cacheHistoryAccounts(loginHistories);
        ListView lvHistory = (ListView) view.findViewById(R.id.lv_loginhistory);
        accountAdapter = new AccountChooseAdapter<>(activity,
                R.layout.login_view_accountchoose_item_new, android.R.id.text1, historyAccounts);
        lvHistory.setAdapter(accountAdapter);
        lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Picking an account fills the field, clears and focuses the password, closes the
                // popup, then reruns the verify-code check for the chosen name.
                accountView.setAccountText(historyAccounts.get(position));
                try {
                    accountView.getActvAccount().clearFocus();
                    passwordView.clearFocus();
                    passwordView.setPasswordText("");
                    passwordView.requestPasswordFocus();
                    accountPopup.dismiss();
                } catch (Exception e) {
                    SuningLog.e("LoginZMPresenter", e);
                }
                // 重新加载验证码
                onCaptchaError();
            }
        });
        TextView tvHistoryClear = (TextView) view.findViewById(R.id.history_clear);
        tvHistoryClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes every stored history row and empties the in-memory lists so the chooser
                // and suggestions match the database; the account and password fields are cleared
                // too.
                new LoginHistoryDao(dbHelper).deleteAllHistoryUser();
                recentLogins.clear();
                historyLogins.clear();
                cachedAccounts.clear();
                accountPopup.dismiss();
                accountView.setChooseAccountLayoutVisibility(View.GONE);
                accountView.setAccountText("");
                passwordView.setPasswordText("");
                StatisticsTracker.trackClick("alV22qAAaA", "1g5l31s", "l4");
            }
        });
        return view;
    }

    /**
     * Used when a puzzle verify code is required. With an empty ticket it attaches the OTHER
     * verify type derived from the account text, showing a toast only when logging is enabled;
     * otherwise it calls initCaptcha.
     */
    private void handleIarVerify() {
        if (TextUtils.isEmpty(ticket)) {
            VerifyInfo verifyInfo = new VerifyInfo(VerifyInfo.VerifyType.OTHER,
                    VerifyUtil.getVerifyValue(accountView.getAccountText()));
            loginRequest.setVerifyInfo(verifyInfo);
            if (SuningLog.logEnabled) {
                LoginUtils.showToast(activity, R.string.login_iar_error);
            }
        } else {
            initCaptcha();
        }
    }

    /**
     * Builds the request from loginName and password. password2 is the RSA-encrypted password,
     * using the production key when the environment equals "prd" case-insensitively and the test
     * key otherwise.
     */
    private LoginRequest buildLoginRequest() {
        LoginRequest request = new LoginRequest();
        String password2 = "";
        try {
            String rsaKey = "prd".equalsIgnoreCase(SuningUrl.ENVIRONMENT) ?
                    ProtectedLoginKey.getLPEKey() : ProtectedLoginKey.getTestLPEKey();
            password2 = SNEncryptionUtil.encryptRSA(password, rsaKey);
        } catch (Exception e) {
            // If encryption throws, password2 stays "" and the request is still built.
            SuningLog.e(this, e);
        }
        request.setVersion("1.0")
                .setAccount(loginName)
                .setPassword(password)
                .setPassword2(password2)
                .setLocationService(LoginApplication.getInstance().getLocationService());

        DeviceInfoService deviceInfoService = LoginApplication.getInstance().getDeviceInfoService();
        // The app version is set only when the device info service is present.
        if (deviceInfoService != null) {
            request.setAppVersion(deviceInfoService.versionName);
        }
        return request;
    }

    /**
     * Checks the network, reads both fields into loginName and password, and requires a non-empty
     * account and a 6 to 20 character password. For example, a 5-character password shows the
     * length tip and returns false.
     */
    private boolean validateInput() {
        if (!activity.isNetworkAvailable()) {
            activity.showNetworkErrorToast();
            return false;
        }

        loginName = accountView.getAccountText();
        password = passwordView.getPasswordText();

        if (TextUtils.isEmpty(loginName)) {
            LoginUtils.showToast(activity, R.string.login_act_logon_no_username);
            return false;
        }
        if (TextUtils.isEmpty(password) || password.length() < 6 || password.length() > 20) {
            LoginUtils.showToast(activity, R.string.login_act_logon_pwd_error_tip1);
            return false;
        }
        return true;
    }

    /**
     * Stores the account as AES URL-safe Base64 with the current local time; the history DAO
     * creates the row or updates an existing one.
     */
    private void saveLoginHistory() {
        if (TextUtils.isEmpty(loginName)) {
            return;
        }
        try {
            final LoginHistoryDao dao = new LoginHistoryDao(dbHelper);
            LoginHistory loginHistory = new LoginHistory();
            loginHistory.setUsername(AESUtils.encodeAESBase64UrlSafe(loginName));
            loginHistory.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            dao.createOrUpdateLoginHistory(loginHistory);
        } catch (SecurityException e) {
            SuningLog.e(this, e);
        }
    }

    /**
     * Survey dialog offered after repeated failures; the feedback button opens the production or
     * test feedback URL depending on the environment.
     */
    private void showSurveyDialog() {
        activity.displayDialog(ResourceUtil2.getString2(R.string.login_act_logon_error_survey), "", ResourceUtil2
                        .getString2(R.string.login_back),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatisticsTracker.trackClick("alV22qAAaA", "31a5trc", "21");
                    }
                }, ResourceUtil2.getString2(R.string.login_act_question_feedback), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("prd".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
                            BaseModule.homeBtnForward(activity, ServiceUrls.PRD_URL);
                        } else {
                            BaseModule.homeBtnForward(activity, ServiceUrls.TEST_URL);
                        }
                        StatisticsTracker.trackClick("alV22qAAaA", "1g5l31s", "22");
                    }
                });
        StatisticsTracker.trackExposure("alV22qAAaA", "31a5trc", "21");
        StatisticsTracker.trackExposure("alV22qAAaA", "31a5trc", "22");
    }

    /**
     * Dialog for an account locked by the system, with a try-later button and a button that opens
     * forgot-password.
     */
    private void showAccountLockedDialog() {
        activity.displayDialog(null, activity.getText(R.string.login_act_account_lock_by_system), false,
                activity.getText(R.string.login_act_try_later), R.color.member_color_999999, R.color.member_white,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatisticsTracker.trackClick("alV22qAAaA", "1g5l31s", "8");
                    }

                }, activity.getText(R.string.login_act_logon_find_pwd), R.color.member_color_FF5500, R.color
                        .member_white, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openForgetPassword();
                        StatisticsTracker.trackClick("alV22qAAaA", "1g5l31s", "9");
                    }
                });
        StatisticsTracker.trackExposure("alV22qAAaA", "1g5l31s", "8");
        StatisticsTracker.trackExposure("alV22qAAaA", "1g5l31s", "9");
    }

    private void openWebPage(final String url) {
        new SuningBaseIntent(activity).toWebView(url);
    }

    /**
     * An empty captcha sends the OTHER verify type derived from the account; otherwise the captcha
     * is sent as PUZZLE. Requires loginRequest to have been built by onCaptchaCancel.
     */
    @Override
    public void onCaptchaPassed(String captcha) {
        if (TextUtils.isEmpty(captcha)) {
            loginRequest.setVerifyInfo(new VerifyInfo(VerifyInfo.VerifyType.OTHER, VerifyUtil.getVerifyValue(accountView
                    .getAccountText())));
        } else {
            loginRequest.setVerifyInfo(new VerifyInfo(VerifyInfo.VerifyType.PUZZLE, captcha));
        }
        activity.showLoadingView();
        LoginManager.getInstance().getLoginRequester().login(loginRequest, this);
    }

    @Override
    public void onCaptchaCancel() {
        StatisticsTracker.trackClick("alV22qAAaA", "1g5l31s", "15");
        LoginUtils.hideSoftInput(activity);
        if (validateInput()) {
            loginRequest = buildLoginRequest();
            // Only pending together with ready leads to handleIarVerify; pending without ready
            // logs in directly, the same as no verify code.
            if (pending) {
                if (ready) {
                    // 走IAR验证码流程
                    handleIarVerify();
                } else {
                    activity.showLoadingView();
                    LoginManager.getInstance().getLoginRequester().login(loginRequest, this);
                }
            } else {
                // 无需验证码，直接登录
                activity.showLoadingView();
                LoginManager.getInstance().getLoginRequester().login(loginRequest, this);
            }
        }
    }

    @Override
    public void onResult2(LoginResult2 result) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.hideLoadingView();

        if (result.isSuccess()) {
            // On success: post-login work, a device token refresh if the server reports it
            // expired, and saving login type 1 so loadLoginHistory prefills this account next
            // time.
            activity.getUserService().afterLogin(false);
            if (result.isDfpTokenExpired()) {
                // token已过期，需要刷新
                DeviceFpManager.updateToken();
            }
            // 保存登录类型
            LoginUtil.saveLastLoginType(1);
            // The history is written before finish so the next screen opening sees the account.
            saveLoginHistory();
            if (returnResultOnLogin) {
                activity.setResult(1);
            }
            activity.finish();
        } else {
            handleLoginError(result);
        }
    }

    /**
     * Maps the server error code to feedback. Every path except needVerifyCode then reruns the
     * verify-code check, and three codes also clear the password.
     */
    private void handleLoginError(final LoginResult2 result) {
        JSONObject response = result.getResponse();
        // A missing response shows a network error and returns before the verify-code recheck.
        if (response == null) {
            showToast("网络异常");
            return;
        }

        String errorCode = result.getErrorCode();
        if ("badPassword.msg2".equalsIgnoreCase(errorCode) || "badPassword.msg1"
                .equalsIgnoreCase(errorCode)) {
            // For bad-password codes, isGraped takes priority over the remaining-attempts message.
            boolean isGraped = response.optBoolean("isGraped");
            if (isGraped) {
                showToast(activity.getString(R.string.login_act_logon_error_26));
            } else {
                int countDown = response.optInt("remainTimes");
                // Only this exact remainTimes value with the msg1 code opens the failure dialog;
                // the SMS option is offered only when its switch is on and loginName is a mobile
                // number.
                if (countDown == 100002L && "badPassword.msg1".equalsIgnoreCase(errorCode)) {
                    boolean showTvRight = false;
                    if (LoginSwitches.isLoginTabMesEnabled() && !TextUtils.isEmpty(loginName) &&
                            PhoneNumberUtil.isMobileNumber(loginName)) {
                        showTvRight = true;
                    }
                    showLoginFailDialog(loginName, showTvRight);
                } else {
                    // More than 3 remaining attempts shows a generic message; otherwise {0} in the
                    // lock text is replaced. For example, remainTimes 2 gives a message containing
                    // "2".
                    String errorNoticeMsg = countDown > 3 ? activity.getString(R.string.login_act_logon_error_4) :
                            activity.getString(R.string.login_act_logon_account_lock).replace("{0}", Integer
                                    .toString(countDown));
                    showToast(errorNoticeMsg);
                }
            }
        } else if ("needVerifyCode".equalsIgnoreCase(errorCode)) {
            boolean isSlideCode = response.optBoolean("isUseSlideVerifycode");
            boolean isIarVerifyCode = response.optBoolean("isIarVerifyCode");
            if (isIarVerifyCode) {
                showToast("请输入拼图验证码");
            } else {
                if (isSlideCode) {
                    showToast("请滑动滑动验证码");
                }
            }
            // The server says a verify code is required: pending is set, and ready records whether
            // it is the puzzle type, so the next submit follows the puzzle path.
            pending = true;
            ready = isIarVerifyCode;
            resumeFetch();
        } else if ("CARD_PASSWORD_VERIFY_SUCCESS".equalsIgnoreCase(errorCode) ||
                "CARD_PASSWORD_VERIFY_FAILED".equalsIgnoreCase(errorCode) ||
                "CARD_PASSWORD_INITIAL".equalsIgnoreCase(errorCode)) {
            openWebPage(SuningUrl.REG_SUNING_COM + "wap/offlinecardlogin.do");
        } else if ("highRiskAccount".equalsIgnoreCase(errorCode) ||
                "suspectedHighRiskAccount".equalsIgnoreCase(errorCode)) {
            // The risk branches send the user to a security page, passing the response's
            // snapshotId as the ticket parameter; a missing snapshotId becomes an empty string.
            String snapshotId = response.optString("snapshotId");
            String url = new StringBuilder().append(SuningUrl.AQ_SUNING_COM)
                    .append("asc/wap/highrisk/getinfo_1.do?ticket=").append(snapshotId).toString();

            openWebPage(url);
        } else if ("suspiciousLogin".equalsIgnoreCase(errorCode)) {
            String snapshotId = response.optString("snapshotId");
            String url = new StringBuilder().append(SuningUrl.AQ_SUNING_COM)
                    .append("asc/wap/loginpro/getinfo.do?ticket=").append(snapshotId).toString();

            openWebPage(url);
        } else if ("maliciousRegister".equalsIgnoreCase(errorCode)) {
            String snapshotId = response.optString("snapshotId");
            String url = new StringBuilder().append(SuningUrl.AQ_SUNING_COM)
                    .append("asc/wap/maliciousreg/getinfo_1.do?ticket=").append(snapshotId).toString();

            openWebPage(url);
        } else if ("lockedBySelf".equalsIgnoreCase(errorCode)) {
            String snapshotId = response.optString("snapshotId");
            String url = new StringBuilder().append(SuningUrl.AQ_SUNING_COM)
                    .append("asc/wap/lockaccount/show_1.do?ticket=").append(snapshotId).toString();

            // Self-locked accounts get a dialog first; the web page opens only if the user
            // confirms.
            showErrorDialog(url);
        } else if ("hkAccountNotAvailable".equalsIgnoreCase(errorCode)) {
            showToast(activity.getString(R.string.login_act_logon_error_hk));
        } else if ("E4700440".equalsIgnoreCase(errorCode)) {
            showNoAccountDialog(LoginSwitches.isLoginTabMesEnabled());
        } else if ("E4700456".equalsIgnoreCase(errorCode)) {
            showToast(activity.getString(R.string.login_act_logon_error_21));
        } else if ("lockedBySystem".equalsIgnoreCase(errorCode)) {
            showAccountLockedDialog();
        } else if ("E4700A40".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_register_error_35);
        } else if ("E4700451".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_3);
        } else if ("E4700480".equalsIgnoreCase(errorCode) || "E4700487".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_6);
        } else if ("E4700450".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_8);
        } else if ("E4700B02".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_4);
        } else if ("unsupportedCredentials".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_11);
        } else if ("badVerifyCode".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_13);
        } else if ("badPwdOfNotBindingMemberCard.msg1".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_16);
        } else if ("badPwdOfNotBindingMemberCard.msg2".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_17);
        } else if ("sopSuspiciousLogin".equalsIgnoreCase(errorCode) || "sopSuspectedHighRiskAccount"
                .equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_25);
        } else if ("hkAccountNotAvailable".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_hk);
        } else if ("E4700464".equalsIgnoreCase(errorCode)) {
            // The codes from here on go through handleErrorWithCount, so repeated failures can
            // switch to the survey dialog.
            handleErrorWithCount("E4700464", R.string.login_act_logon_error_member_exception);
        } else if (LoginUtil.isKefuPhoneError(errorCode)) {
            // 弹出客服对话框
            String message = LoginUtil.getSimpleErrorMessage(errorCode);
            showCustomerServiceDialog(message);
        } else if ("E4700443".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_9);
        } else if ("lockedByManual".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_14);
        } else if ("serviceNotAvailable".equalsIgnoreCase(errorCode)) {
            handleErrorWithCount("serviceNotAvailable", R.string.login_act_logon_error_11);
        } else if ("E4700000".equalsIgnoreCase(errorCode)) {
            handleErrorWithCount("E4700000", R.string.login_act_logon_error_7);
        } else if ("E4700013".equalsIgnoreCase(errorCode)) {
            handleErrorWithCount("E4700013", R.string.login_act_logon_error_7);
        } else if ("uncategorized".equalsIgnoreCase(errorCode)) {
            handleErrorWithCount("uncategorized", R.string.login_act_logon_error_15);
        } else if ("noAliasName".equalsIgnoreCase(errorCode)) {
            handleErrorWithCount("noAliasName", R.string.login_act_logon_error_27);
        } else if ("E4700A37".equalsIgnoreCase(errorCode)) {
            handleErrorWithCount("E4700A37", R.string.login_act_logon_error_21);
        } else if ("E0000001".equalsIgnoreCase(errorCode)) {
            handleErrorWithCount("E0000001", R.string.login_act_logon_error_28);
        } else if ("badCredentials".equalsIgnoreCase(errorCode)) {
            handleErrorWithCount("badCredentials", R.string.login_act_logon_error_29);
        } else if(TextUtils.equals(errorCode, "E470N114")){
            ErrorDialog.create(activity).show();
        }else {
            // 未知错误
            activity.displayToast(R.string.login_flight_info_pay_error);
        }
        // The recheck is skipped for needVerifyCode because that branch has already set pending
        // and ready from the response.
        if (!"needVerifyCode".equalsIgnoreCase(errorCode)) {
            // 登录失败需要重新验证图片验证码
            onCaptchaError();
        }
        // 以下错误码时自动清除掉密码
        if ("E4700440".equalsIgnoreCase(errorCode) || "E4700456".equalsIgnoreCase(errorCode)
                || "E4700A37".equalsIgnoreCase(errorCode)) {
            // Clears the password only when it is non-empty.
            if (passwordView != null && passwordView.getPasswordText().length() > 0) {
                passwordView.setPasswordText("");
            }
        }
    }

    /**
     * Counts failures per code. Counts 0 and 1 show the message and increment; once the count
     * reaches 2 and the switch is on, the survey dialog shows and the count stops growing. For
     * example, the third identical failure shows the survey.
     */
    private void handleErrorWithCount(String errorCode, int errorMsgRes) {
        // 按错误码记录失败次数
        if (!failCounts.containsKey(errorCode)) {
            failCounts.put(errorCode, 0);
        }
        int errorCount = failCounts.get(errorCode);
        if (LoginSwitches.hasAccountErrorTimes() && errorCount >= 2) {
            showSurveyDialog();
        } else {
            // Codes that LoginUtil treats as customer-service errors get the service dialog
            // instead of the given message.
            if (LoginUtil.isKefuPhoneError(errorCode)) {
                // 弹出客服对话框
                String message = LoginUtil.getSimpleErrorMessage(errorCode);
                showCustomerServiceDialog(message);
            } else {
                activity.displayToast(errorMsgRes);
            }
            failCounts.put(errorCode, ++errorCount);
        }
    }

    /**
     * Failure dialog for too many bad passwords. The SMS variant passes the account to the
     * callback; both variants can open forgot-password.
     */
    private void showLoginFailDialog(final String account, boolean showDxdenglu) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (showDxdenglu) {
            LoginFailToDxDialog dialog = new LoginFailToDxDialog();
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.accept(account);
                    }
                    StatisticsTracker.trackClick("alV22qAAaA", "1g5l31s", "5");
                }
            };
            View.OnClickListener onClickListener2 = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openForgetPassword();
                    StatisticsTracker.trackClick("alV22qAAaA", "1g5l31s", "3");
                }
            };
            dialog.setOnClickListeners(onClickListener, onClickListener2);
            dialog.show(activity.getFragmentManager(), "LoginFailToDxDialog");
            StatisticsTracker.trackExposure("alV22qAAaA", "1g5l31s", "4");
            StatisticsTracker.trackExposure("alV22qAAaA", "1g5l31s", "3");
            StatisticsTracker.trackExposure("alV22qAAaA", "1g5l31s", "5");
        } else {
            activity.displayDialog(null, activity.getText(R.string.login_act_logon_pwd_error_tip2), false,
                    activity.getText(R.string.login_app_dialog_cancel), R.color.black, R.color.member_white,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StatisticsTracker.trackClick("alV22qAAaA", "1g5l31s", "7");
                        }
                    }, activity.getText(R.string.login_act_logon_find_pwd), R.color.member_color_FF5500,
                    R.color.member_white, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openForgetPassword();
                            StatisticsTracker.trackClick("alV22qAAaA", "1g5l31s", "6");
                        }
                    });
            StatisticsTracker.trackExposure("alV22qAAaA", "1g5l31s", "7");
            StatisticsTracker.trackExposure("alV22qAAaA", "1g5l31s", "6");
        }
    }


    /**
     * SMS-login action from the no-account dialog. It hands the callback loginName only if it
     * looks like a partial mobile number, and "" otherwise.
     */
    private View.OnClickListener cs_dxdenglu = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (callback != null) {
                if (PhoneNumberUtil.isPartialMobile(loginName)) {
                    callback.accept(loginName);
                } else {
                    callback.accept("");
                }
            }
            StatisticsTracker.trackClick("alV22qAAaA", "1g5l31s", "16");
        }
    };

    /**
     * An unknown account gets a dialog with the SMS-login option when the switch is on; otherwise
     * it gets a toast.
     */
    private void showNoAccountDialog(boolean showDxdenglu) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (showDxdenglu) {
            activity.displayDialog(null, activity.getText(R.string.login_new_no_account), true, activity.getText(R
                            .string.myebuy_custom_card_cancel), R.color.black, R.color.member_white,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }, activity.getText(R.string.login_new_dx_txt), R.color.member_color_FF5500, R.color.member_white,
                    cs_dxdenglu);
            StatisticsTracker.trackExposure("alV22qAAaA", "1g5l31s", "16");
        } else {
            activity.displayToast(R.string.login_act_logon_error_21);
        }
    }

    /**
     * Customer-service dialog. The contact button opens the configured jump URL when one is set,
     * and otherwise calls customer service directly.
     */
    private void showCustomerServiceDialog(String msg) {
        activity.displayDialog(msg, "", ResourceUtil2.getString2(R.string.login_app_dialog_cancel), new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatisticsTracker.trackClick("kkrp1", "ndxdlfr", "16");
                    }
                }, ResourceUtil2.getString2(R.string.login_customer_txt2),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String phone = LoginApplication.getInstance().getJumpKefuUrl();
                        if (!TextUtils.isEmpty(phone)) {
                            BaseModule.homeBtnForward(activity, phone);
                        } else {
                            LoginUtils.callCustomerService(activity);
                        }
                        StatisticsTracker.trackClick("kkrp1", "ndxdlfr", "17");
                    }
                });
        StatisticsTracker.trackExposure("kkrp1", "ndxdlfr", "16");
        StatisticsTracker.trackExposure("kkrp1", "ndxdlfr", "17");
    }

}
