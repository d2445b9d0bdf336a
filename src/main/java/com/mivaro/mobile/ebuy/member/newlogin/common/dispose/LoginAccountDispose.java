/*
 * Drives the account-entry step of an SMS login screen: it offers past accounts, asks the server
 * whether a captcha is needed, sends the SMS code and opens the second login screen. Typing a
 * mobile number fires a verify-status query (task 102), whose result sets the inherited pending,
 * ready, mobile and sessionId fields. Those fields then decide whether sending the code (task 105)
 * first passes through a captcha or goes straight out. A successful send starts
 * LoginSecondActivity, and some failure replies lead to a dialog offering a bound third-party
 * login. History comes from encrypted database rows that are decoded once and kept in memory.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.dispose;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.mobile.lsy.login.utils.AESUtils;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.a.LoginManager;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.newlogin.cardverify.LoginCallback2;
import com.mivaro.mobile.ebuy.member.newlogin.cardverify.LoginFlow;
import com.mivaro.mobile.ebuy.member.newlogin.common.adapter.HistoryAccountAdapter;
import com.mivaro.mobile.ebuy.member.newlogin.common.callback.InputCallback;
import com.mivaro.mobile.ebuy.member.newlogin.common.callback.StringCallback;
import com.mivaro.mobile.ebuy.member.newlogin.common.dao.LoginPhoneHistoryDao;
import com.mivaro.mobile.ebuy.member.newlogin.common.model.BindOtherRelation;
import com.mivaro.mobile.ebuy.member.newlogin.common.model.LoginPhoneHistory;
import com.mivaro.mobile.ebuy.member.newlogin.common.model.NeedVerifyCodeNewModel;
import com.mivaro.mobile.ebuy.member.newlogin.common.model.RdsyNeedVerifyCodeModel;
import com.mivaro.mobile.ebuy.member.newlogin.common.model.RdsySendSmsCodeModel;
import com.mivaro.mobile.ebuy.member.newlogin.common.task.BindRelationQueryTask;
import com.mivaro.mobile.ebuy.member.newlogin.common.task.CheckVerifyStatusTask;
import com.mivaro.mobile.ebuy.member.newlogin.common.task.SendSmsCodeTask;
import com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginActivity;
import com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginSecondActivity;
import com.mivaro.mobile.ebuy.member.newlogin.common.view.MessageAccountView;
import com.mivaro.mobile.ebuy.member.newlogin.custom.LoginPopupWindow;
import com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.dispose.PhoneListAdapter;
import com.mivaro.mobile.ebuy.member.newlogin.utils.AssociatedLoginUtil;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtil;
import com.mivaro.mobile.ebuy.member.newlogin.utils.PhoneNumberUtil;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;
import com.mivaro.service.ebuy.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Every network task started here uses this object as its listener and is told apart in onResult
 * by its id: 101 or 102 for verify status, 105 for the SMS send, 201 for the bound-login lookup.
 */
public class LoginAccountDispose extends LoginPresenterBase implements
        SuningNetTask.OnResultListener {
    public MessageAccountView accountView;
    private HistoryAccountAdapter historyAdapter;
    private StringCallback externalListener;
    private View anchorView;
    /**
     * Set by the field's focus callback; until then, typing updates the autocomplete items but
     * does not show the drop-down.
     */
    private boolean dropDownReady = false;
    private RdsySendSmsCodeModel smsCodeModel;
    /**
     * Drives the choose-account popup and its visibility; top15History instead feeds the
     * autocomplete list in historyAccounts.
     */
    private List<LoginPhoneHistory> top5History;
    private List<LoginPhoneHistory> top15History;
    private ArrayList<String> historyAccounts = new ArrayList<>();
    private List<String> accountHistoryNames;
    private PhoneListAdapter<String> accountHistoryAdapter;
    private LoginPopupWindow accountPopup;
    /**
     * The first onSubmit builds accountPopup; later calls only refresh its rows.
     */
    private boolean firstPopupOpen = true;
    private boolean autoSubmitEnabled = true;
    /**
     * Passed to the second screen: "1" after the login helper succeeds, "2" on cancel, "" on
     * failure, and null if that helper was never run.
     */
    private String loginOrRegFlag;
    private boolean accountValid;
    private String iarVerifyCode;

    /**
     * Field initializers run after super(context) returns, so the helper gets whatever activity
     * the base constructor set.
     */
    private LoginFlow secretFreeLoginHelper = new LoginFlow(activity);


    /**
     * The autocomplete threshold of 1 lets suggestions open after one typed character, and ready
     * is cleared before history loading, which may start a verify-status query.
     */
    public LoginAccountDispose(LoginActivity context, MessageAccountView accountView, View anchorView,
                               StringCallback callback) {
        super(context);
        this.anchorView = anchorView;
        this.accountView = accountView;
        historyAdapter = new HistoryAccountAdapter(context);
        this.accountView.getActvAccount().setAdapter(historyAdapter);
        this.accountView.getActvAccount().setThreshold(1);
        this.accountView.setLoginPhoneListener(accountViewListener);
        this.accountView.setupListeners();

        ready = false;

        loadAccountHistory();
        externalListener = callback;
    }

    /**
     * Decodes up to 15 stored usernames for autocomplete and uses the top-5 list to decide whether
     * the choose-account arrow is shown. If a saved account exists, is a mobile number, the last
     * login type was 0 and the field is empty, that number is prefilled and its verify status is
     * queried at once.
     */
    private void loadAccountHistory() {
        phone = LoginManager.getInstance().getAccountProvider().getAccount();
        top5History = new LoginPhoneHistoryDao(dbHelper).getTop5LoginHistory();
        top15History = new LoginPhoneHistoryDao(dbHelper).getTop15LoginHistory();
        if (!top15History.isEmpty()) {
            for (LoginPhoneHistory history : top15History) {
                try {
                    // A row whose name fails decryption is logged and skipped, so the list may
                    // hold fewer than 15 entries.
                    historyAccounts.add(AESUtils.urlSafeDecodeBase64AES
                            (history.getUsername()));
                } catch (SecurityException e) {
                    SuningLog.e(this, e);
                }
            }
        }
        if (TextUtils.isEmpty(phone)) {
            if (top5History != null && !top5History.isEmpty()) {
                accountView.setChooseAccountLayoutVisibility(View.VISIBLE);

            } else {
                accountView.setChooseAccountLayoutVisibility(View.GONE);
            }

        } else {
            if (PhoneNumberUtil.isMobileNumber(phone)) {
                if (LoginUtil.getLastLoginType() == 0
                        && TextUtils.isEmpty(accountView.getAccountText())) {
                    accountView.setAccountText(phone);
                    loginName = phone;
                    onCaptchaError();
                }
            }
            if (top5History != null && !top5History.isEmpty()) {
                accountView.setChooseAccountLayoutVisibility(View.VISIBLE);
            } else {
                accountView.setChooseAccountLayoutVisibility(View.GONE);
            }
        }
    }

    /**
     * Results that come back after the screen is finishing or the task is cancelled are dropped,
     * but only after the base class has seen them.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        super.onResult(task, result);
        if (activity == null || task.isCanceled() || activity.isFinishing()) {
            return;
        }
        switch (task.getId()) {
            // Verify-status reply: need-captcha goes into pending, use-captcha into ready, and the
            // risk type and ticket are kept for the later SMS request.
            case 102:
                if (result.isSuccess()) {
                    RdsyNeedVerifyCodeModel model = (RdsyNeedVerifyCodeModel) result.getData();
                    if (model != null) {
                        pending = model.isNeedVerifyCode();
                        ready = model.isUseIarVertifycode();
                        mobile = model.getRiskType();
                        sessionId = model.getRdsyNeedTicket();
                        resumeFetch();
                    }
                }
                break;
            case 105:
                // The loading view shown when task 105 started is hidden before the reply is
                // handled, whether it succeeded or failed.
                activity.hideLoadingView();
                smsCodeModel = (RdsySendSmsCodeModel) result.getData();
                if (result.isSuccess()) {
                    if (smsCodeModel != null && smsCodeModel.getStatus().equals("COMPLETE")) {
                        // With the switch missing or "0" the second screen opens directly; any
                        // other value runs the secret-free login helper first, and every one of
                        // its outcomes still opens the second screen.
                        if (TextUtils.equals("0", SwitchManager.getInstance(activity).getSwitchValue("ASecondFlag", "0"))) {
                            navigateToSecondLogin(smsCodeModel);
                        } else {
                            checkSecretFreeLogin();
                        }
                    } else {
                        handleSmsCodeResponse(smsCodeModel);
                    }
                } else {
                    handleSmsCodeResponse(smsCodeModel);
                }
                break;
            case 101:
                if (result.isSuccess()) {
                    NeedVerifyCodeNewModel model = (NeedVerifyCodeNewModel) result.getData();
                    if (model != null) {
                        pending = model.isNeedVerifyCode();
                        ready = model.isUseIarVertifycode();
                        resumeFetch();
                    }
                }
                break;
            case 201:
                if (result.isSuccess()) {
                    BindOtherRelation relation = (BindOtherRelation) result.getData();
                    // An empty reply stops here; otherwise the bound login types are stored under
                    // the account name so a later R2002 reply can name them.
                    if (relation == null || relation.getUnionTypeList() == null) {
                        return;
                    }
                    SuningSP.getInstance().putObject(loginName, relation.getUnionTypeList());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each callback records a different flag value and then opens the second screen with the SMS
     * reply from task 105.
     */
    private void checkSecretFreeLogin() {
        secretFreeLoginHelper.login(loginName, new LoginCallback2() {
            @Override
            public void onSuccess() {
                loginOrRegFlag = "1";
                navigateToSecondLogin(smsCodeModel);
            }


            @Override
            public void onFailure() {
                loginOrRegFlag = "";
                navigateToSecondLogin(smsCodeModel);

            }

            @Override
            public void onCancel() {
                loginOrRegFlag = "2";
                navigateToSecondLogin(smsCodeModel);
            }
        });
    }

    private void onNextClick() {
        sendSmsCodeRequest();
    }

    /**
     * When ready is true the SMS request waits for the captcha, and onCaptchaPassed sends it.
     * Otherwise the code is requested at once with the stored risk type and ticket, and the
     * loading view is shown until the task 105 reply.
     */
    private void sendSmsCodeRequest() {
        SendSmsCodeTask smsCodeTask = null;
        if (ready) {
            fetchTicket();
        } else if (!pending) {
            smsCodeTask = new SendSmsCodeTask(loginName);
        } else {
            smsCodeTask = new SendSmsCodeTask(loginName);
        }
        if (smsCodeTask != null) {
            smsCodeTask.setId(105);
            smsCodeTask.setRiskType(mobile);
            smsCodeTask.setRdsyNeedTicket(sessionId);
            StatisticsHelper.setTaskPageName(smsCodeTask, LoginActivity.class.getName());
            smsCodeTask.setOnResultListener(this);
            smsCodeTask.execute();
            activity.showLoadingView();
        }
    }

    /**
     * Result is stored by onResult case 201, keyed by the current loginName.
     */
    private void requestBindRelation() {
        BindRelationQueryTask relationTask = new BindRelationQueryTask(loginName);
        StatisticsHelper.setTaskPageName(relationTask, LoginActivity.class.getName());
        relationTask.setId(201);
        relationTask.setOnResultListener(this);
        relationTask.execute();
    }


    /**
     * Callbacks from the account view; they connect typing, focus and the arrow icon to the
     * history popup and the autocomplete list.
     */
    private InputCallback accountViewListener = new InputCallback() {
        @Override
        public void onClear() {
            // Shows the popup that onSubmit built, with the arrow turned up; the popup's dismiss
            // listener turns it back down.
            if (!accountPopup.isShowing()) {

                accountView.getIvChooseAccount().setImageResource(R.drawable.login_triangle_up_bg);
                StatisticsTracker.trackExposure("alV22qAAaA",
                        "2jae56y", "10");
                StatisticsTracker.trackClick("alV22qAAaA",
                        "2jae56y",
                        "10");
                StatisticsTracker.trackExposure("alV22qAAaA",
                        "2jae56y",
                        "4");
                accountPopup.showAsDropDown(accountView,
                        DimenUtils.dip2px(activity, 0), 0);
            }
        }

        @Override
        public void onFocus() {
            dropDownReady = true;
        }

        @Override
        public void onSubmit() {
            // Popup width is the screen width less 60dp, for example 1080px minus 180px at density
            // 3 gives 900px.
            if (firstPopupOpen) {
                int popupWidth = activity.getScreenWidth()
                        - DimenUtils.dip2px(activity, 60);
                int popupHeight = LayoutParams.WRAP_CONTENT;
                showAccountPopup(top5History, popupWidth, popupHeight,
                        accountView.getIvChooseAccount());

                firstPopupOpen = false;
            } else {
                refreshAccountPopup(top5History);
            }
        }

        @Override
        public void onTextChanged(Editable s) {
            // Every keystroke that forms a valid mobile number queries the verify status again, so
            // the flags used by the next send follow the latest number.
            loginName = accountView.getActualAccount();
            if (PhoneNumberUtil.isMobileNumber(loginName)) {
                if (!accountValid) {
                    accountValid = true;
                }

                onCaptchaError();
            }
            if (accountView.isAccountFocused()) {
                updateAccountDropdown();
            }
        }

        @Override
        public void setEnabled(boolean enabled) {
            highlightLine(enabled, anchorView);
        }
    };

    /**
     * Rebuilds the autocomplete items from the decoded history for the current text. An empty
     * field shows an empty drop-down, and non-digit text leaves the list cleared without a
     * refresh. Otherwise substring matches are kept, at most the first five in history order:
     * typing "138" against "13800001111" and "02138..." keeps both.
     */
    private void updateAccountDropdown() {
        historyAdapter.getItems().clear();
        String text = loginName;

        if (text.length() < 1) {
            if (activity != null && !activity.isFinishing()) {
                try {
                    historyAdapter.notifyDataSetChanged();

                    accountView.getActvAccount().setDropDownAnchor(R.id.custom_login_account_dx_number);
                    accountView.getActvAccount().setDropDownVerticalOffset(1);
                    accountView.getActvAccount().showDropDown();
                } catch (Exception e) {
                    SuningLog.e(this, e);
                }

            }
            return;
        }
        // only numeric input is matched against the login history
        Pattern numberPattern = Pattern.compile("^[0-9]*$");
        if (!numberPattern.matcher(text).matches()) {
            return;
        }

        List<String> matchedList = new ArrayList<String>();
        for (String userName : historyAccounts) {
            if (userName.contains(text)) {
                matchedList.add(userName);
            }
        }
        int size;
        // No match closes the drop-down; the empty item list is still pushed to the adapter below
        // if the field has had focus.
        if (matchedList.isEmpty()) {
            size = 0;
            if (activity != null && !activity.isFinishing()) {
                try {
                    accountView.getActvAccount().dismissDropDown();
                } catch (Exception e) {
                    SuningLog.e(this, e);
                }
            }
        } else {
            size = matchedList.size();
        }
        for (int i = 0; i < size && i < 5; i++) {
            String matchedItem = matchedList.get(i);
            if (matchedItem != null) {
                historyAdapter.getItems().add(matchedItem);
            }
        }
        if (dropDownReady) {
            historyAdapter.notifyDataSetChanged();
            if (activity != null && !activity.isFinishing()) {
                accountView.getActvAccount().setDropDownAnchor(R.id.custom_login_account_dx_number);
                accountView.getActvAccount().setDropDownVerticalOffset(1);
                accountView.getActvAccount().showDropDown();
            }
        }
    }

    /**
     * Needs the ticket the base class holds; without one the user gets a toast and the verify
     * status is queried again rather than starting a captcha.
     */
    protected void fetchTicket() {
        if (TextUtils.isEmpty(ticket)) {
            activity.displayToast("服务器异常，请稍后再试");
            onCaptchaError();
        } else {
            initCaptcha();
        }
    }

    /**
     * Safe to call before the popup exists, which is before the first onSubmit.
     */
    public void dismissAccountPopup() {
        if (accountPopup != null && accountPopup.isShowing()) {
            accountPopup.dismiss();
        }
    }

    private boolean checkPhoneValid(String phone) {
        if (!PhoneNumberUtil.isMobileNumber(phone)) {
            activity.displayToast(R.string.login_register_right_phone_number);
            return false;
        }
        return true;
    }

    /**
     * Starts only the task 102 status query, and only when the field holds a mobile number; the
     * flags are updated when the reply comes back.
     */
    @Override
    public void onCaptchaError() {
        String account = accountView.getActualAccount();
        if (LoginUtil.isMobileNumber(account)) {
            SuningLog.e("LoginDXDispose", "requestNeedVerifyCode");
            CheckVerifyStatusTask verifyCodeTask = new CheckVerifyStatusTask(account);
            StatisticsHelper.setTaskPageName(verifyCodeTask, LoginActivity.class.getName());
            verifyCodeTask.setId(102);
            verifyCodeTask.setOnResultListener(this);
            verifyCodeTask.execute();
        }
    }

    /**
     * Validates loginName and then sends the SMS code; an invalid number only shows a toast.
     */
    @Override
    public void onCaptchaCancel() {
        StatisticsTracker.trackClick("alV22qAAaA",
                "2jae56y",
                "17");
        if (checkPhoneValid(loginName)) {
            onNextClick();
        }
    }

    @Override
    public void onCaptchaPassed(String iarVerifyCode) {
        this.iarVerifyCode = iarVerifyCode;
        if (TextUtils.isEmpty(iarVerifyCode)) {
            //验证码返回为空
            activity.displayToast("服务器异常，请稍后再试");
            onCaptchaError();
            return;
        } else {
            SendSmsCodeTask smsTask = new SendSmsCodeTask(loginName);
            smsTask.setVerifyCodeType("iarVerifyCode");
            smsTask.setVerifyCode(iarVerifyCode);
            smsTask.setRiskType(mobile);
            smsTask.setRdsyNeedTicket(sessionId);
            smsTask.setId(105);
            StatisticsHelper.setTaskPageName(smsTask, LoginActivity.class.getName());
            smsTask.setOnResultListener(this);
            smsTask.execute();
        }

        // Shown only when the SMS task was started; its result (task 105) hides it.
        activity.showLoadingView();
    }


    /**
     * Refills the same list object the popup adapter was built on, so notifyDataSetChanged shows
     * the new rows and update() resizes the open popup.
     */
    private void refreshAccountPopup(List<LoginPhoneHistory> historyList) {
        accountHistoryNames.clear();

        LoginPhoneHistory history = null;
        if (historyList != null) {
            int size = historyList.size();
            for (int i = 0; i < size; i++) {
                history = historyList.get(i);
                if (history != null) {
                    try {
                        accountHistoryNames.add(AESUtils.urlSafeDecodeBase64AES
                                (history.getUsername()));
                    } catch (SecurityException e) {
                        SuningLog.e(this, e);
                    }
                }
            }
        }

        accountHistoryAdapter.notifyDataSetChanged();
        accountPopup.update();
    }

    /**
     * Handles a failed or not-complete SMS reply. The flags are refreshed from it first. When a
     * captcha is needed, captchas are in use and the code is R0004, the captcha starts and no
     * message is shown. When no captcha is needed, the status is queried again. R2002 then opens
     * the third-party dialog, and any other code shows the server message if it has one.
     */
    private void handleSmsCodeResponse(RdsySendSmsCodeModel model) {
        if (model == null) {
            // A null reply, for example when the network call returned no data, only shows the
            // network error message.
            activity.displayToast(R.string.login_network_error_msg);
            return;
        }

        String msg = null;
        mobile = model.getRiskType();
        pending = model.isNeedVerifyCode();
        ready = model.isUseIarVertifycode();
        resumeFetch();
        String code = model.getCode();
        if (pending) {
            if (ready && TextUtils.equals(code, "R0004")) {
                fetchTicket();
                return;
            }
        } else {
            onCaptchaError();
        }

        msg = model.getMsg();

        if (TextUtils.equals("R2002", code)) {
            // suggest a third-party login bound to this account
            ArrayList<String> list = (ArrayList<String>) SuningSP.getInstance().getObject(loginName);
            showSmsFailDialog(AssociatedLoginUtil.getLoginTypeLabel(list));
        } else if (!TextUtils.isEmpty(msg)) {
            activity.displayToast(msg);
        }
    }

    /**
     * Builds but does not show the popup; onClear shows it. A background drawable together with
     * outside touch lets taps outside the popup dismiss it.
     */
    private void showAccountPopup(List<LoginPhoneHistory> historyList,
                                  int width, int height, final ImageView arrowView) {
        View contentView = createAccountPopupView(historyList);

        accountPopup = new LoginPopupWindow(contentView, width, height);
        accountPopup.setTouchable(true);
        accountPopup.setFocusable(true);
        accountPopup.setBackgroundDrawable(new BitmapDrawable());
        accountPopup.setOutsideTouchable(true);
        accountPopup
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                        // On dismiss the arrow turns back down and the field gets focus back so
                        // typing can continue.
                        arrowView.setImageResource(R.drawable.login_triangle_down_bg);
                        if (!accountView.getActvAccount().isFocused()) {
                            accountView.getActvAccount().requestFocus();
                        }
                    }
                });
    }

    private View createAccountPopupView(List<LoginPhoneHistory> historyList) {
        View contentView = LayoutInflater.from(activity).inflate(
                R.layout.login_view_accountchoose_new, null);
        contentView.setFocusableInTouchMode(true);
        // Returning true consumes every key while the popup has focus; only a Back or Menu
        // key-down closes it.
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK
                            || keyCode == KeyEvent.KEYCODE_MENU) {
                        accountPopup.dismiss();
                    }
                }
                return true;
            }
        });

        accountHistoryNames = new ArrayList<String>();

        LoginPhoneHistory history = null;
        if (historyList != null) {
            int size = historyList.size();
            for (int i = 0; i < size; i++) {
                history = historyList.get(i);
                if (history != null) {
                    try {
                        accountHistoryNames.add(
                                AESUtils.urlSafeDecodeBase64AES(history.getUsername()));
                    } catch (SecurityException e) {
                        SuningLog.e(this, e);
                    }
                }
            }
        }

        ListView accountHistoryList = (ListView) contentView
                .findViewById(R.id.lv_loginhistory);
        accountHistoryAdapter = new PhoneListAdapter<String>(activity,
                R.layout.login_view_accountchoose_item_new, android.R.id.text1,
                accountHistoryNames);
        accountHistoryList.setAdapter(accountHistoryAdapter);
        accountHistoryList
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1,
                                            int arg2, long arg3) {
                        // Choosing a row fills the field, closes the popup and queries the verify
                        // status for that account.
                        accountView.setAccountText(accountHistoryNames
                                .get(arg2));
                        accountView.getActvAccount().clearFocus();
                        accountPopup.dismiss();

                        onCaptchaError();
                    }
                });
        TextView clearHistoryView = (TextView) contentView
                .findViewById(R.id.history_clear);
        clearHistoryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Deletes all stored history rows and empties the three in-memory lists, so
                // neither the popup nor autocomplete offers old accounts again on this screen.
                LoginPhoneHistoryDao loginPhoneHistoryDao = new LoginPhoneHistoryDao(
                        dbHelper);
                loginPhoneHistoryDao.deleteAllHistoryUser();

                top5History.clear();
                top15History.clear();
                historyAccounts.clear();
                accountPopup.dismiss();
                accountView.setChooseAccountLayoutVisibility(View.GONE);
                accountView.setAccountText("");
                StatisticsTracker.trackClick("alV22qAAaA",
                        "2jae56y",
                        "4");
            }
        });

        return contentView;
    }

    /**
     * Shows a dialog offering the given third-party login label; confirming hands the label to the
     * external callback and records a click for it. Showing the dialog records an exposure.
     */
    public void showSmsFailDialog(final String omnibusTypeName) {
        final View.OnClickListener cancelButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                StatisticsTracker.trackClick("alV22qAAaA",
                        "31a5trc", "18");
            }
        };
        final View.OnClickListener confirmListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (externalListener != null) {
                    externalListener.accept(omnibusTypeName);
                }
                trackThirdPartyLogin(omnibusTypeName, true);
            }
        };

        activity.displayDialog(null,
                activity.getText(R.string.login_sms_fail_to_other_login), false,
                activity.getText(R.string.login_app_dialog_cancel),
                R.color.member_color_999999, R.color.member_white,
                cancelButtonListener, omnibusTypeName,
                R.color.member_color_FF5500, R.color.member_white,
                confirmListener);

        trackThirdPartyLogin(omnibusTypeName, false);

    }

    /**
     * A null reply opens nothing. A sequence number above 5 starts the bound-login lookup as well,
     * whose reply is stored for later. The captcha fields are passed only when both a captcha was
     * needed and captchas were in use, and request code 100 identifies the result.
     */
    private void navigateToSecondLogin(RdsySendSmsCodeModel smsModel) {
        if (smsModel == null) {
            return;
        }

        if (smsModel.getSeqNum() > 5) {
            requestBindRelation();
        }

        Intent intent = new Intent(activity, LoginSecondActivity.class);
        intent.putExtra("phone", loginName);
        intent.putExtra("ticket", smsModel.getTicket());
        intent.putExtra("RdsyNeedVerifyTicket",
                sessionId);
        intent.putExtra("loginOrRegFlag", loginOrRegFlag);
        intent.putExtra("riskType", mobile);
        if (pending && ready) {
            intent.putExtra("isIarVerifyCode", true);
            intent.putExtra("iarVertifycode", iarVerifyCode);
        }
        activity.startActivityForResult(intent, 100);
        activity.displayToast(R.string.login_alreadySendVerificationCode2);
    }

    /**
     * Maps three known label texts to event labels "19", "20" and "21". The fallback is a single
     * space, which TextUtils.isEmpty treats as non-empty, so the label event is still sent for any
     * other name.
     */
    public void trackThirdPartyLogin(String thirdPartyLoginName, boolean isSuccess) {
        String labelId;
        switch (thirdPartyLoginName) {
            case "微信快捷登录":
                labelId = "19";
                break;
            case "QQ快捷登录":
                labelId = "20";
                break;
            case "支付宝快捷登录":
                labelId = "21";
                break;
            default:
                labelId = " ";
        }
        if (isSuccess) {
            if (!TextUtils.isEmpty(labelId)) {
                StatisticsTracker.trackClick("alV22qAAaA", "31a5trc", labelId);
            }
        } else {
            StatisticsTracker.trackExposure("alV22qAAaA", "31a5trc", "18");
            if (!TextUtils.isEmpty(labelId)) {
                StatisticsTracker.trackExposure("alV22qAAaA", "31a5trc", labelId);
            }
        }
    }
}
