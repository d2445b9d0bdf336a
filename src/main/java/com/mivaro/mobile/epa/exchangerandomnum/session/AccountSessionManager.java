/*
 * Keeps one account snapshot and one session cookie value in static fields, so every caller in the
 * process shares the same state. Account JSON responses either replace the snapshot
 * (updateAccountInfo) or copy fields into it when the account number matches (mergeAccountInfo).
 * updateSessionId records the value of the "ftpgs" cookie. isSessionChanged later compares the
 * current cookie store against that value, and it also returns true while no session, no account
 * or no EpaEncrypt random pass is present.
 */
package com.mivaro.mobile.epa.exchangerandomnum.session;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.epa.NetworkKits.net.basic.EpaEncrypt;
import com.mivaro.mobile.epa.exchangerandomnum.ExchangeRmdNumUtil;
import com.mivaro.mobile.epa.exchangerandomnum.model.AccountInfo2;
import com.mivaro.mobile.epa.exchangerandomnum.model.AccountResponse;
import com.mivaro.mobile.epa.exchangerandomnum.connector.ExchangeRmdNumInterface;

import java.util.List;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;
import org.json.JSONObject;

/**
 * account session manager
 */
public class AccountSessionManager {

    /**
     * Null until an account response is adopted or after clearAccountInfo; getAccountOrDefault
     * hides the null from readers.
     */
    private static AccountInfo2 accountInfo;

    /**
     * Value of the "ftpgs" cookie seen by the last updateSessionId call; null when that store had
     * no such cookie.
     */
    private static String sessionId;

    private static ExchangeRmdNumUtil.ExchangeRmdNumListener listener;

    /**
     * get exchange listener
     * @return ExchangeRmdNumListener
     */
    public static ExchangeRmdNumUtil.ExchangeRmdNumListener getListener() {
        return listener;
    }

    /**
     * get channel name
     */
    public static String getChannelName(Context context) {
        // A null context yields null rather than a channel string.
        if (context == null) {
            return null;
        }
        // Example: package "com.mivaro.mobile.epa" gives "EPP_ANDROID"; any other package gives
        // "SN_ANDROID".
        String channel = "SN";
        if ("com.mivaro.mobile.epa".equals(context.getPackageName())) {
            channel = "EPP";
        }
        return channel + "_ANDROID";
    }

    /**
     * set account info
     * @param accountInfo AccountInfo2
     */
    public static void setAccountInfo(AccountInfo2 accountInfo) {
        AccountSessionManager.accountInfo = accountInfo;
    }

    /**
     * update session id
     *
     * @param cookieStore cookieStore
     */
    public static void updateSessionId(CookieStore cookieStore) {
        // A store without the cookie sets sessionId to null, so isSessionChanged returns true
        // until a store with the cookie is recorded.
        sessionId = extractSessionId(cookieStore);
    }

    /**
     * update account info
     *
     * @param result result
     */
    public static void updateAccountInfo(JSONObject result) {
        AccountResponse response = new AccountResponse(result);
        AccountInfo2 tempAccountInfo = response.accountInfo;
        // A response with no account or an empty account number leaves the current snapshot as it
        // was rather than clearing it.
        if ((tempAccountInfo == null) || TextUtils.isEmpty(tempAccountInfo.getAccountNo())) {
            return;
        }

        accountInfo = tempAccountInfo;
    }

    /**
     * get account or default
     *
     * @return exchange user info
     */
    public static ExchangeRmdNumInterface getAccountOrDefault() {
        // With nothing stored, each call returns a new empty AccountInfo2, so changes made to it
        // are not kept.
        return null == accountInfo ? new AccountInfo2() : accountInfo;
    }

    /**
     * merge accountNo info
     *
     * @param result result
     */
    public static void mergeAccountInfo(JSONObject result) {
        AccountResponse response = new AccountResponse(result);
        AccountInfo2 tempAccountInfo = response.accountInfo;
        // Same guard as updateAccountInfo: unusable responses change nothing.
        if ((tempAccountInfo == null) || TextUtils.isEmpty(tempAccountInfo.getAccountNo())) {
            return;
        }
        // The first usable account is adopted whole.
        if (null == accountInfo) {
            accountInfo = tempAccountInfo;
        } else if (tempAccountInfo.getAccountNo().equals(accountInfo.getAccountNo())) {
            accountInfo.setExistLoginPwd(tempAccountInfo.isExistLoginPwd());
            accountInfo.setUserName(tempAccountInfo.getUserName());
            accountInfo.setUserIconURL(tempAccountInfo.getUserIconURL());
            accountInfo.setAccountBalance(tempAccountInfo.getAccountBalance());
            accountInfo.setLogonId(tempAccountInfo.getLogonId());
            accountInfo.setUserInfoFull(tempAccountInfo.isUserInfoFull());
            accountInfo.setAuthStatus(tempAccountInfo.isAuthStatus());
            accountInfo.setAuthFlagSimple(tempAccountInfo.getAuthFlagSimple());
            accountInfo.setCustNo(tempAccountInfo.getCustNo());
            accountInfo.setIdType(tempAccountInfo.getIdType());
            accountInfo.setAccountFreezeStatus(tempAccountInfo.isAccountFreezeStatus());
            accountInfo.setIdNo(tempAccountInfo.getIdNo());
            accountInfo.setBindMobile(tempAccountInfo.getBindMobile());
            accountInfo.setPlicFlag(tempAccountInfo.getPlicFlag());
            accountInfo.setCompleteInfo(tempAccountInfo.isCompleteInfo());
            accountInfo.setExistRemainPIC(tempAccountInfo.isExistRemainPIC());
            accountInfo.setAccountFreezeStatus(tempAccountInfo.isAccountFreezeStatus());
            accountInfo.setExistsAdvanced(tempAccountInfo.isExistsAdvanced());
        }
    }

    /**
     * is session changed
     *
     * @param cookieStore cookieStore
     * @return boolean
     */
    public static boolean isSessionChanged(CookieStore cookieStore) {
        // Any missing piece counts as a change.
        if (TextUtils.isEmpty(sessionId) || null == accountInfo || !EpaEncrypt.hasRandomPass()) {
            return true;
        }
        String tempSessionId = extractSessionId(cookieStore);
        // sessionId is non-empty here; if the store lacks the cookie, tempSessionId is null,
        // equals returns false and the result is true.
        return !sessionId.equals(tempSessionId);
    }

    /**
     * extract session id
     * @param cookieStore cookieStore
     * @return String sessionId
     */
    private static String extractSessionId(CookieStore cookieStore) {
        // The first cookie named "ftpgs" wins; a null store, a null list or an empty list gives
        // null.
        if (cookieStore != null) {
            List<Cookie> cookies = cookieStore.getCookies();
            if (cookies != null && !cookies.isEmpty()) {
                for (Cookie cookie : cookies) {
                    if ((null != cookie) && "ftpgs".equals(cookie.getName())) {
                        return cookie.getValue();
                    }
                }
            }
        }

        return null;
    }

    /**
     * clear account info
     */
    public static void clearAccountInfo() {
        accountInfo = null;
    }
}
