/*
 * Exposes login feature flags as booleans, each true only when its stored value is exactly "1".
 * Most are remote switches read through SwitchManager, while hasAccountErrorTimes, isNewLastLogin
 * and isOneKeyBindingLogin read local preferences through SuningSP. The default passed with each
 * key decides the result when the value is absent: "1" makes the feature on by default, "0" makes
 * it off.
 */
package com.mivaro.mobile.ebuy.member.newlogin.utils;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;

public class LoginSwitches {
    /**
     * kefuphone
     */
    public static boolean isKefuPhoneEnabled() {
        return "1".equals(SwitchManager.getInstance(Module.getApplication()).getSwitchValue("kefuphone", "0"));
    }

    /**
     * loginfree
     */
    public static boolean isLoginFreeEnabled() {
        return "1".equals(SwitchManager.getInstance(Module.getApplication()).getSwitchValue("loginfree", "0"));
    }

    /**
     * logintabmes
     */
    public static boolean isLoginTabMesEnabled() {
        // Defaults to on; any stored value other than "1" turns it off.
        return "1".equals(SwitchManager.getInstance(Module.getApplication()).getSwitchValue("logintabmes", "1"));
    }

    /**
     * weixinLogin
     */
    public static boolean isWeixinLoginEnabled() {
        return "1".equals(SwitchManager.getInstance(Module.getApplication()).getSwitchValue("weixinLogin", "1"));
    }

    /**
     * QQLogin
     */
    public static boolean isQQLoginEnabled() {
        return "1".equals(SwitchManager.getInstance(Module.getApplication()).getSwitchValue("QQLogin", "1"));
    }

    /**
     * NewAliPayLogin
     */
    public static boolean isAlipayLoginEnabled() {
        return "1".equals(SwitchManager.getInstance(Module.getApplication()).getSwitchValue("NewAliPayLogin", "1"));
    }

    /**
     * eppLogin
     */
    public static boolean isEppLoginEnabled() {
        // Unlike most switches here, this resolves SwitchManager with the LoginApplication context
        // rather than Module.getApplication().
        return "1".equals(SwitchManager.getInstance(LoginApplication.getInstance().getAppInstance()).getSwitchValue("eppLogin", "0"));
    }

    /**
     * accountErrorTimes
     */
    public static boolean hasAccountErrorTimes() {
        // Reads local preferences, not remote switches, and is false when the key was never
        // written.
        return "1".equals(SuningSP.getInstance().getPreferencesVal("accountErrorTimes", "0"));
    }

    /**
     * newLastLogin
     */
    public static boolean isNewLastLogin() {
        return "1".equals(SuningSP.getInstance().getPreferencesVal("newLastLogin", "1"));
    }

    /**
     * oneKeyLogin_bindingLogin
     */
    public static boolean isOneKeyBindingLogin() {
        return "1".equals(SuningSP.getInstance().getPreferencesVal("oneKeyLogin_bindingLogin", "1"));
    }

    public static boolean isCheckboxEnabled() {
        // TextUtils.equals gives the same result as "1".equals here, including for null; the
        // switch defaults to off.
        return TextUtils.equals("1", SwitchManager.getInstance(LoginApplication.getInstance().getAppInstance()).getSwitchValue("checkbox", "0"));
    }
}
