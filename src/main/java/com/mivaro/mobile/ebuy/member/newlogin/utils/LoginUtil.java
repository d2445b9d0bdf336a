/*
 * Helpers for the login flow: persisting the last login type, turning server error codes into
 * localized messages, validating mobile numbers, showing the keyboard and writing login cookies.
 * saveLastLoginType and getLastLoginType share the "last_login_type" preference.
 * getSimpleErrorMessage and isKefuPhoneError recognize the same three codes, so a caller can pair
 * the short message with the kefuphone option when that switch is on. Messages are resolved
 * through ResourceUtil2, so LoginApplication must already hold its application instance.
 */
package com.mivaro.mobile.ebuy.member.newlogin.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Pattern;

public class LoginUtil {

    public static void saveLastLoginType(int type) {
        SuningSP.getInstance().putPreferencesVal("last_login_type", type);
    }

    /**
     * Matching ignores case, so "e4700a40" takes the first branch. Several codes share one
     * message, and a null or unknown code falls through to the generic login_flight_info_pay_error
     * text.
     */
    public static String getLoginErrorMessage(String code) {
        if ("E4700A40".equalsIgnoreCase(code)) {
            return ResourceUtil2.getString2(R.string.login_act_register_error_35);
        } else if ("E4700451".equalsIgnoreCase(code)) {
            return ResourceUtil2.getString2(R.string.login_act_logon_error_3);
        } else if ("E4700464".equalsIgnoreCase(code)) {
            return ResourceUtil2.getString2(R.string.login_act_logon_error_5);
        } else if ("E4700480".equalsIgnoreCase(code) || "E4700487".equalsIgnoreCase(code)) {
            return ResourceUtil2.getString2(R.string.login_act_logon_error_6);
        } else if ("E4700000".equalsIgnoreCase(code) || "E4700013".equalsIgnoreCase(code)) {
            return ResourceUtil2.getString2(R.string.login_act_logon_error_7);
        } else if ("E4700450".equalsIgnoreCase(code)) {
            return ResourceUtil2.getString2(R.string.login_act_logon_error_8);
        } else if ("E4700443".equalsIgnoreCase(code)) {
            return ResourceUtil2.getString2(R.string.login_act_logon_error_9);
        } else if ("E4700B02".equalsIgnoreCase(code)) {
            return ResourceUtil2.getString2(R.string.login_act_logon_error_4);
        } else if ("badPassword.msg1".equalsIgnoreCase(code)) {
            return ResourceUtil2.getString2(R.string.login_act_logon_error_4);
        } else if ("serviceNotAvailable".equalsIgnoreCase(code)) {
            return ResourceUtil2.getString2(R.string.login_act_logon_error_11);
        } else if ("unsupportedCredentials".equalsIgnoreCase(code)) {
            return ResourceUtil2.getString2(R.string.login_act_logon_error_11);
        } else if ("badPassword.msg2".equalsIgnoreCase(code)) {
            return ResourceUtil2.getString2(R.string.login_act_logon_error_12);
        } else if ("badVerifyCode".equalsIgnoreCase(code)) {
            return ResourceUtil2.getString2(R.string.login_act_logon_error_13);
        } else if ("needVerifyCode".equalsIgnoreCase(code)) {
            return ResourceUtil2.getString2(R.string.login_act_logon_error_13);
        } else if ("lockedByManual".equalsIgnoreCase(code)) {
            return ResourceUtil2.getString2(R.string.login_act_logon_error_14);
        } else if ("lockedBySystem".equalsIgnoreCase(code)) {
            return ResourceUtil2.getString2(R.string.login_act_logon_error_19_new);
        } else if ("uncategorized".equalsIgnoreCase(code)) {
            return ResourceUtil2.getString2(R.string.login_act_logon_error_15);
        } else if ("badPwdOfNotBindingMemberCard.msg1".equalsIgnoreCase(code)) {
            return ResourceUtil2.getString2(R.string.login_act_logon_error_16);
        } else if ("badPwdOfNotBindingMemberCard.msg2".equalsIgnoreCase(code)) {
            return ResourceUtil2.getString2(R.string.login_act_logon_error_17);
        } else if ("sopSuspiciousLogin".equalsIgnoreCase(code) || "sopSuspectedHighRiskAccount".equalsIgnoreCase(code)) {
            return ResourceUtil2.getString2(R.string.login_act_logon_error_25);
        } else if ("noAliasName".equalsIgnoreCase(code)) {
            return ResourceUtil2.getString2(R.string.login_act_logon_error_27);
        } else if ("hkAccountNotAvailable".equalsIgnoreCase(code)) {
            return ResourceUtil2.getString2(R.string.login_act_logon_error_hk);
        }
        return ResourceUtil2.getString2(R.string.login_flight_info_pay_error);
    }

    /**
     * A shorter variant that covers only three codes; every other code, including null, gets the
     * generic message.
     */
    public static String getSimpleErrorMessage(String errorTypeNo) {
        if ("E4700464".equalsIgnoreCase(errorTypeNo)) {
            return ResourceUtil2.getString2(R.string.login_act_logon_error_member_exception);
        } else if ("E4700443".equalsIgnoreCase(errorTypeNo)) {
            return ResourceUtil2.getString2(R.string.login_act_logon_error_member_card_locked);
        } else if ("lockedByManual".equalsIgnoreCase(errorTypeNo)) {
            return ResourceUtil2.getString2(R.string.login_act_logon_error_account_locked);
        }
        return ResourceUtil2.getString2(R.string.login_flight_info_pay_error);
    }

    public static boolean isKefuPhoneError(String errorTypeNo) {
        // With the kefuphone switch off, which is its default, no code qualifies.
        if (!LoginSwitches.isKefuPhoneEnabled())
            return false;
        if ("E4700464".equalsIgnoreCase(errorTypeNo)) {
            return true;
        } else if ("E4700443".equalsIgnoreCase(errorTypeNo)) {
            return true;
        } else if ("lockedByManual".equalsIgnoreCase(errorTypeNo)) {
            return true;
        }
        return false;
    }

    /**
     * Returns 0 when no type has been saved.
     */
    public static int getLastLoginType() {
        return SuningSP.getInstance().getPreferencesVal("last_login_type", 0);
    }

    /**
     * Accepts exactly 11 digits starting with 1, such as "13800000000"; spaces or a "+86" prefix
     * fail the match. This is the same rule as PhoneNumberUtil.isMobileNumber.
     */
    public static boolean isMobileNumber(String phone) {
        Pattern pattern = Pattern.compile("^1\\d{10}$");
        return !TextUtils.isEmpty(phone) && pattern.matcher(phone).matches();
    }

    /**
     * 显示键盘
     */
    public static void showSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Requests the keyboard for the view, then also forces it through toggleSoftInput with
        // SHOW_FORCED. Nothing happens when the input method service is unavailable.
        if (imm != null) {
            imm.showSoftInput(view, 0);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * 按当前环境向对应域名写入 Cookie
     */
    public static void addDomainCookie(String cookiename, String cookievalue) {
        if (progress(cookiename, cookievalue)) {
            return;
        }
        String domain;
        // Only the exact value "prd" selects the production domain; every other environment writes
        // to the test domain.
        if ("prd".equals(SuningUrl.ENVIRONMENT)) {
            domain = ".shop.example";
        } else {
            domain = ".shop-test.example";
        }
        URI uri = null;
        try {
            // The bare domain is parsed as a URI and passed to SuningCaller as the cookie's owner.
            // A parse failure is logged, and no cookie is added.
            uri = new URI(domain);
        } catch (URISyntaxException e) {
            SuningLog.e("LoginNewUtil", e);
            return;
        }
        HttpCookie cookie = new HttpCookie(cookiename, cookievalue);
        // Version 0 makes this a Netscape-style cookie. The leading dot on the domain and the path
        // "/" make it apply to subdomains and to every path.
        cookie.setVersion(0);
        cookie.setDomain(domain);
        cookie.setPath("/");
        SuningCaller.getInstance().addCookie(uri, cookie);
    }

    /**
     * Returns true when the cookie must be skipped, that is, when the name or value is null or
     * empty.
     */
    private static boolean progress(String cookiename, String cookievalue) {
        if (TextUtils.isEmpty(cookiename) || TextUtils.isEmpty(cookievalue)) {
            return true;
        } else {
            return false;
        }
    }
}
