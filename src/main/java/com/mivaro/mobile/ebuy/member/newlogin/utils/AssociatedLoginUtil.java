/*
 * Picks which quick-login option to offer from the stored account association record, remote
 * switches and installed apps. getAssociatedLoginType returns a numeric type, while
 * getLoginButtonText and getLoginTypeLabel return a label. All three check Weixin, then Alipay,
 * then QQ, and fall back to password login. An option counts as available only when its
 * LoginSwitches flag is on and its app package is installed.
 */
package com.mivaro.mobile.ebuy.member.newlogin.utils;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.myebuy.associatedaccount.parser.AssociatedInfoParser;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.AccountAssociatedInfo;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AssociatedLoginUtil {

    /**
     * Returns the first option that is both associated on the account and available on the device:
     * 301 for Weixin, 303 for Alipay, 302 for QQ, then 304 for EPP. For example, an account linked
     * to QQ and Alipay, with both apps installed, yields 303. Returns -1 when nothing is stored,
     * the JSON cannot be parsed or no option qualifies.
     */
    public static int getAssociatedLoginType() {
        String loginType = SuningSP.getInstance().getPreferencesVal("account_associated_info", "");
        if (TextUtils.isEmpty(loginType)) {
            return -1;
        }
        try {
            JSONObject object = new JSONObject(loginType);
            AccountAssociatedInfo accountAssociatedInfo = AssociatedInfoParser.parse(object);
            if (accountAssociatedInfo.isWeixinAssociated() && isWeixinAssociatedAvailable()) {
                return 301;
            }
            if (accountAssociatedInfo.isAlipayAssociated() && isAlipayAvailable()) {
                return 303;
            }
            if (accountAssociatedInfo.isQQAssociated() && isQQAvailable()) {
                return 302;
            }
            // EPP also needs the "pullEPP" switch (off by default), the eppLogin switch and an
            // installed activity that answers the EPP authorize intent.
            if ("1".equals(SwitchManager.getInstance(LoginApplication.getInstance().getAppInstance()).getSwitchValue("pullEPP", "0")) && accountAssociatedInfo.isEppAssociated() && LoginSwitches.isEppLoginEnabled() && !TextUtils.isEmpty(getEppActivityName())) {
                return 304;
            }
        } catch (JSONException e) {
            SuningLog.e("getAccountAssociatedInfo " + e.getMessage());
        }
        return -1;
    }

    /**
     * Checks device availability only, not account association.
     */
    public static String getLoginButtonText() {
        return isWeixinAssociatedAvailable() ? "微信快捷登录" :
                isAlipayAvailable() ? "支付宝快捷登录" :
                        isQQAvailable() ? "QQ快捷登录" :
                                "密码登录";
    }

    /**
     * The switch counts as on when it is unset.
     */
    public static boolean isWeixinAssociatedAvailable() {
        return LoginSwitches.isWeixinLoginEnabled() && LoginUtils.isAppInstalled(LoginApplication.getInstance().getAppInstance(), "com.tencent.mm");
    }

    public static boolean isAlipayAvailable() {
        return LoginSwitches.isAlipayLoginEnabled() && LoginUtils.isAppInstalled(LoginApplication.getInstance().getAppInstance(), "com.eg.android.AlipayGphone");
    }

    public static boolean isQQAvailable() {
        return LoginSwitches.isQQLoginEnabled() && LoginUtils.isAppInstalled(LoginApplication.getInstance().getAppInstance(), "com.tencent.mobileqq");
    }

    /**
     * Returns the class name of the first activity that resolves, or "" when none does; it is used
     * only as a presence check.
     */
    private static String getEppActivityName() {
        Intent intent = new Intent();
        intent.setAction("com.mivaro.mobile.epaAuthorize");
        intent.addCategory("com.mivaro.mobile.epa");
        List<ResolveInfo> resolveInfos = LoginApplication.getInstance().getAppInstance().getPackageManager().queryIntentActivities(intent, 0);
        if (resolveInfos != null && !resolveInfos.isEmpty()) {
            ResolveInfo resolveInfo = resolveInfos.get(0);
            if (resolveInfo != null) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                if (activityInfo != null) {
                    return activityInfo.name;
                }
            }
        }
        return "";
    }

    /**
     * Entries must equal these exact label strings to match; a null, empty or unmatched list gives
     * the password label.
     */
    public static String getLoginTypeLabel(ArrayList<String> loginTypes) {
        String login_label = "密码登录";
        if (loginTypes == null || loginTypes.isEmpty()) {
            return login_label;
        }
        if (loginTypes.contains("微信快捷登录") && isWeixinAssociatedAvailable()) {
            return "微信快捷登录";
        }
        if (loginTypes.contains("支付宝快捷登录") && isAlipayAvailable()) {
            return "支付宝快捷登录";
        }
        if (loginTypes.contains("QQ快捷登录") && isQQAvailable()) {
            return "QQ快捷登录";
        }
        return login_label;
    }
}
