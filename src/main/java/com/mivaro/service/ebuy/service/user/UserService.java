package com.mivaro.service.ebuy.service.user;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.service.ServeCallback;
import com.mivaro.service.ebuy.SNBaseApplication;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.base.SuningService;
import com.mivaro.statistics.StatisticsProcessor;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.base.event.MessageEvent;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.service.user.model.SNReceiver;
import com.mivaro.service.ebuy.service.user.model.UserInfo;
import com.mivaro.service.ebuy.service.user.task.LoginTask;
import com.mivaro.service.ebuy.service.user.task.QueryUserInfoTask;

import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Log-in state and data of the ebuy member. The state changes only on the passport's answer (or
 * when a page reports a log-in done elsewhere); it starts logged out. Log-in changes are posted as
 * UserEvent.
 */
public class UserService implements SuningService {

    public interface LoginCallback {
        /** bundle holds the details LoginTask documents. */
        void onLoginResult(boolean success, Bundle bundle);
    }

    public interface LogoutCallback {
        void onLogoutResult(boolean success);
    }

    public interface QueryUserInfoCallback {
        void onQuerySuccess(UserInfo userInfo);

        void onQueryFail(int errorType, String errorMessage);
    }

    /** Log-in cookies kept for "remember me" log-in. */
    private static final String[] LOGIN_COOKIES = {"ids_r_me", "TGC"};
    private static final String SP_COOKIE_PREFIX = "ebuy_login_cookie_";
    private static final String SP_LOGON_ACCOUNT = "ebuy_logon_account";

    /** Whether a "remember me" cookie is available for automatic log-in. */
    public boolean isIdRmeSetted;

    /** Unread messages of the latest message state. */
    public int unreadMsgNum;

    private boolean login;
    /** Whether the next log-in result is recorded for statistics (set by the log-in pages). */
    private boolean shouldStatistics;
    private UserInfo userInfo;
    private SNReceiver selectedReceiver;
    private MessageEvent latestMessage = new MessageEvent();

    public boolean isLogin() {
        return login;
    }

    public void setLoginState(boolean login) {
        this.login = login;
        if (!login) {
            userInfo = null;
            selectedReceiver = null;
        }
    }

    public void setShouldStatistics(boolean shouldStatistics) {
        this.shouldStatistics = shouldStatistics;
    }

    /** Runs the log-in and reports to callback; a success logs the member in (afterLogin). */
    public void login(final LoginTask task, final LoginCallback callback) {
        task.setLoadingType(0);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> netTask, SuningNetResult result) {
                boolean success = result != null && result.isSuccess();
                Bundle bundle = result != null && result.getData() instanceof Bundle ? (Bundle) result.getData() : new Bundle();
                if (shouldStatistics) {
                    shouldStatistics = false;
                    StatisticsProcessor.record("login", task.getClass().getName(), success);
                }
                if (success) {
                    SuningSP.getInstance().putPreferencesVal(SP_LOGON_ACCOUNT, task.getAccount());
                    afterLogin(false);
                }
                if (callback != null) {
                    callback.onLoginResult(success, bundle);
                }
            }
        });
        task.execute();
    }

    /**
     * The member is logged in (the passport session cookies are set): keeps the log-in cookies
     * and posts the log-in event (TYPE_AUTO_LOGIN for an automatic log-in).
     */
    public void afterLogin(boolean autoLogin) {
        setLoginState(true);
        saveAccountLoginCookie();
        EventBusProvider.postEvent(new UserEvent(autoLogin ? UserEvent.TYPE_AUTO_LOGIN : UserEvent.TYPE_LOGIN));
    }

    /** Keeps the passport log-in cookies for a later automatic log-in. */
    public void saveAccountLoginCookie() {
        for (String name : LOGIN_COOKIES) {
            HttpCookie cookie = SuningCaller.getInstance().getCookie(name);
            if (cookie != null && !TextUtils.isEmpty(cookie.getValue())) {
                SuningSP.getInstance().putPreferencesVal(SP_COOKIE_PREFIX + name, cookie.getValue());
                if ("ids_r_me".equals(name)) {
                    isIdRmeSetted = true;
                }
            }
        }
    }

    /** Puts the kept log-in cookies back into the cookie store; true when "remember me" is kept. */
    public boolean checkAndSetLoginCookie() {
        String rememberMe = SuningSP.getInstance().getPreferencesVal(SP_COOKIE_PREFIX + "ids_r_me", "");
        if (TextUtils.isEmpty(rememberMe)) {
            isIdRmeSetted = false;
            return false;
        }
        try {
            URI passport = new URI(SuningUrl.PASSPORT_SUNING_COM);
            for (String name : LOGIN_COOKIES) {
                String value = SuningSP.getInstance().getPreferencesVal(SP_COOKIE_PREFIX + name, "");
                if (!TextUtils.isEmpty(value)) {
                    HttpCookie cookie = new HttpCookie(name, value);
                    cookie.setVersion(0);
                    // As a passport answer's cookie is stored (the cookie manager gives it the
                    // passport's host), on the paths the web log-in puts them (BaseApi).
                    cookie.setDomain(passport.getHost());
                    cookie.setPath("TGC".equals(name) ? "/ids/" : "/");
                    SuningCaller.getInstance().addCookie(passport, cookie);
                }
            }
        } catch (Exception e) {
            SuningLog.e(this, e);
            return false;
        }
        isIdRmeSetted = true;
        return true;
    }

    /**
     * Logs in with the kept "remember me" cookie. Posts UserEvent TYPE_AUTO_LOGIN when the passport
     * accepts it, TYPE_AUTO_LOGIN_FAIL otherwise.
     */
    public void autoLogin(String loginChannel) {
        AutoLoginTask task = new AutoLoginTask(loginChannel);
        task.setLoadingType(0);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> netTask, SuningNetResult result) {
                if (result != null && result.isSuccess()) {
                    afterLogin(true);
                } else {
                    EventBusProvider.postEvent(new UserEvent(UserEvent.TYPE_AUTO_LOGIN_FAIL));
                }
            }
        });
        task.execute();
    }

    /** Logs the member out here: state, kept cookies and member data are dropped. */
    public void logout(LogoutCallback callback) {
        logoutLocally();
        if (callback != null) {
            callback.onLogoutResult(true);
        }
    }

    /** A web page has logged the member out. */
    public void logoutByWeb() {
        logoutLocally();
    }

    private void logoutLocally() {
        setLoginState(false);
        isIdRmeSetted = false;
        for (String name : LOGIN_COOKIES) {
            SuningSP.getInstance().removeSP(SP_COOKIE_PREFIX + name);
        }
        EventBusProvider.postEvent(new UserEvent(UserEvent.TYPE_LOGOUT));
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /** Uses the member data already read unless forceUpdate or there is none; needs a log-in. */
    public void queryUserInfo(boolean forceUpdate, final QueryUserInfoCallback callback) {
        if (!login) {
            callback.onQueryFail(0, "not logged in");
            return;
        }
        if (!forceUpdate && userInfo != null) {
            callback.onQuerySuccess(userInfo);
            return;
        }
        QueryUserInfoTask task = new QueryUserInfoTask(getLogonAccount());
        task.setLoadingType(0);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> netTask, SuningNetResult result) {
                if (result != null && result.isSuccess() && result.getData() instanceof UserInfo) {
                    userInfo = (UserInfo) result.getData();
                    callback.onQuerySuccess(userInfo);
                } else {
                    callback.onQueryFail(result == null ? 0 : result.getErrorCode(),
                            result == null ? null : result.getErrorMessage());
                }
            }
        });
        task.execute();
    }

    /** The account of the last successful log-in. */
    public String getLogonAccount() {
        return SuningSP.getInstance().getPreferencesVal(SP_LOGON_ACCOUNT, "");
    }

    /** Customer number from the member data, else from the "custno" cookie. */
    public String getCustNum() {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.custNum)) {
            return userInfo.custNum;
        }
        String cookie = SuningCaller.getInstance().getCookieValue("custno");
        return cookie == null ? "" : cookie;
    }

    /** The customer number while logged in, "" otherwise. */
    public String getLoginCustNum() {
        return login ? getCustNum() : "";
    }

    public SNReceiver getSelectedReceiver() {
        return selectedReceiver;
    }

    /** The contact with this number changed or was deleted; a selected one is dropped. */
    public void updateReceiver(String addressNo) {
        if (selectedReceiver != null && TextUtils.equals(selectedReceiver.getAddressNo(), addressNo)) {
            selectedReceiver = null;
        }
    }

    /** A new contact was created; the selection is dropped so it is chosen again. */
    public void updateReceiver(String cityPdCode, String districtPdCode, String name, String address) {
        selectedReceiver = null;
    }

    public MessageEvent getLatestMessage() {
        return latestMessage;
    }

    /** Keeps the latest unread-message state and posts it. */
    public void updateMessage(MessageEvent event) {
        latestMessage = event;
        int count = 0;
        if (event.messageType == 2 && !TextUtils.isEmpty(event.numText)) {
            try {
                count = Integer.parseInt(event.numText.replace("+", "").trim());
            } catch (NumberFormatException e) {
                SuningLog.w(this, e);
            }
        }
        unreadMsgNum = count;
        EventBusProvider.postEvent(event);
    }

    @Override
    public void onApplicationCreate(SNBaseApplication application) {
        UserServiceApplication.setSNBaseAplication(application);
    }

    @Override
    public void onApplicationDestroy(SNBaseApplication application) {
    }

    @Override
    public void onApplicationExit(SNBaseApplication application) {
    }

    @Override
    public boolean serve(Context context, String action, Bundle parameters) {
        return false;
    }

    @Override
    public boolean serve(Context context, String action, Bundle parameters, ServeCallback callback) {
        return false;
    }

    /** Passport log-in with the "remember me" cookie instead of a password. */
    private static class AutoLoginTask extends SuningJsonTask {
        private final String loginChannel;

        AutoLoginTask(String loginChannel) {
            this.loginChannel = loginChannel;
        }

        @Override
        public String getUrl() {
            return SuningUrl.PASSPORT_SUNING_COM + "ids/login";
        }

        @Override
        public int getMethod() {
            return 1;
        }

        @Override
        public List<NameValuePair> getRequestBody() {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("jsonViewType", "true"));
            params.add(new BasicNameValuePair("rememberMeType", "app"));
            params.add(new BasicNameValuePair("client", "app"));
            if (!TextUtils.isEmpty(loginChannel)) {
                params.add(new BasicNameValuePair("loginChannel", loginChannel));
            }
            return params;
        }

        @Override
        public SuningNetResult onNetResponse(JSONObject json) {
            return new BasicNetResult(LoginTask.isLoginSuccess(json));
        }

        @Override
        public SuningNetResult onNetErrorResponse(SuningNetError error) {
            return new BasicNetResult(false);
        }
    }
}
