/*
 * Reads and writes login data in the SuningSP preference store: main- and sub-account credentials,
 * login token, bind flag, customer number, login type and a few flags, each under a fixed string
 * key. Passwords go through encryptValue before they are written by saveLoginByType and
 * saveSubLogin. The key and salt for both encryptValue and decryptValue are picked from
 * SuningUrl.ENVIRONMENT, so a stored password has to be read back with decryptValue under the same
 * environment. Getters fall back to an empty string when a key is absent, except getLoginType.
 * clearLoginInfo drops passwords, token and the update app id kept by UserPreferences, and leaves
 * account names in place.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.prefs;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.login.utils.Aes;
import com.mivaro.service.ebuy.config.SuningUrl;

public class LoginPreferences {

    /**
     * Key names for the SuningSP entries below; they are plain static fields, so assigning one
     * changes where every later get and set reads or writes.
     */
    public static String mainAccount = "gsLoginMainAccount";
    public static String mainPassword = "gsLoginMainPassword";
    /**
     * This is the same key that UserPreferences.setMainFlag writes, so getMainFlag reads the value
     * stored there.
     */
    public static String mainFlag = "mainFlag";
    public static String subMerchant = "gsLoginSubMerchant";
    public static String subAccount = "gsLoginSubAccount";
    public static String subPassword = "gsLoginSubPassword";
    public static String subFirst = "gsLoginSubFirst";
    public static String loginToken = "gsLoginToken";
    public static String companyName = "companyName";

    public static String getMainAccount() {
        return SuningSP.getInstance().getPreferencesVal(mainAccount, "");
    }

    public static String getMainPassword() {
        // When written through saveLoginByType this holds encryptValue output, not the plain
        // password; pass it through decryptValue to recover the password.
        return SuningSP.getInstance().getPreferencesVal(mainPassword, "");
    }

    public static String getMainFlag() {
        return SuningSP.getInstance().getPreferencesVal(mainFlag, "");
    }

    public static String getSubMerchant() {
        return SuningSP.getInstance().getPreferencesVal(subMerchant, "");
    }

    public static String getSubAccount() {
        return SuningSP.getInstance().getPreferencesVal(subAccount, "");
    }

    public static String getSubPassword() {
        return SuningSP.getInstance().getPreferencesVal(subPassword, "");
    }

    public static String getLoginToken() {
        return SuningSP.getInstance().getPreferencesVal(loginToken, "");
    }

    public static String getCompanyName() {
        return SuningSP.getInstance().getPreferencesVal(companyName, "");
    }

    public static void setMainAccount(String account) {
        SuningSP.getInstance().putPreferencesVal(mainAccount, account);
    }

    /**
     * Stores the argument unchanged and does no encryption of its own; saveLoginByType and
     * saveSubLogin encrypt before they call the sub or main setter.
     */
    public static void setMainPassword(String password) {
        SuningSP.getInstance().putPreferencesVal(mainPassword, password);
    }

    public static void setSubMerchant(String merchant) {
        SuningSP.getInstance().putPreferencesVal(subMerchant, merchant);
    }

    public static void setSubAccount(String account) {
        SuningSP.getInstance().putPreferencesVal(subAccount, account);
    }

    public static void setSubPassword(String password) {
        SuningSP.getInstance().putPreferencesVal(subPassword, password);
    }

    public static void setSubFirst(String isFirst) {
        SuningSP.getInstance().putPreferencesVal(subFirst, isFirst);
    }

    public static void setLoginToken(String token) {
        SuningSP.getInstance().putPreferencesVal(loginToken, token);
    }

    public static void setCompanyName(String name) {
        SuningSP.getInstance().putPreferencesVal(companyName, name);
    }

    public static void saveLogin(String account, String password, String loginType) {
        // The merchant is passed empty, which matters only on the sub-account branch of
        // saveLoginByType, where it overwrites the stored sub merchant.
        saveLoginByType("", account, password, loginType);
    }

    private static final String BIND_STATE = "bind_flag";

    public static String getBindFlag() {
        return SuningSP.getInstance().getPreferencesVal(BIND_STATE, "");
    }

    public static void setBindFlag(String bindState) {
        SuningSP.getInstance().putPreferencesVal(BIND_STATE, bindState);
    }

    private static final String ENTRY_FLAG = "entry_flag";

    public static void saveEntryFlag(String entryFlag) {
        SuningSP.getInstance().putPreferencesVal(ENTRY_FLAG, entryFlag);
    }

    private static final String SN_CUSTNUM = "sn_custom_num";

    public static String getSnCustNum() {
        return SuningSP.getInstance().getPreferencesVal(SN_CUSTNUM, "");
    }

    public static void setSnCustNum(String snCustNum) {
        SuningSP.getInstance().putPreferencesVal(SN_CUSTNUM, snCustNum);
    }

    private static final String LOGIN_TYPE = "LOGIN_TYPE";

    // loginType "1" saves the main account, anything else the sub account
    public static void saveLoginByType(String merchant, String account, String password, String loginType) {
        // Because the comparison is written as "1".equals(...), a null loginType does not throw
        // and is handled as a sub account; only the password is encrypted, while the account and
        // merchant are stored as given.
        if ("1".equals(loginType)) {
            setMainAccount(account);
            setMainPassword(encryptValue(password));
        } else {
            setSubMerchant(merchant);
            setSubAccount(account);
            setSubPassword(encryptValue(password));
        }
    }

    public static void clearLoginInfo() {
        // Only the two passwords, the token and the update app id are removed; account names, sub
        // merchant, login type, bind flag and customer number stay stored.
        SuningSP.getInstance().removeSP(mainPassword);
        SuningSP.getInstance().removeSP(subPassword);
        SuningSP.getInstance().removeSP(loginToken);
        SuningSP.getInstance().removeSP(UserPreferences.UPDATE_APPID);
    }

    public static void saveSubLogin(String account, String password) {
        // Unlike the sub branch of saveLoginByType, this leaves the stored sub merchant unchanged.
        setSubAccount(account);
        setSubPassword(encryptValue(password));
    }

    /**
     * The mainFlag parameter hides the key field of the same name, so the argument's value is
     * tested, not the stored flag.
     */
    public static boolean isOtherLoginType(String mainFlag) {
        boolean isOther = false;
        // A null or empty flag gives false; otherwise the result is true unless the flag is
        // exactly "2", "3", "2,3" or "3,2". Example: "1" gives true, "3,2" gives false, and "2, 3"
        // with a space gives true because the match is exact.
        if (!TextUtils.isEmpty(mainFlag)) {
            String twoStr = String.valueOf(2);
            String threeStr = String.valueOf(3);
            String twoThreeStr = String.valueOf(2) + "," + String.valueOf(3);
            String threeTwoStr = String.valueOf(3) + "," + String.valueOf(2);
            if (!twoStr.equals(mainFlag) && !threeStr.equals(mainFlag) && !twoThreeStr.equals(mainFlag) && !threeTwoStr.equals(mainFlag)) {
                isOther = true;
            }
        }

        return isOther;
    }

    /**
     * Picks key and salt by SuningUrl.ENVIRONMENT; an environment that matches no branch keeps the
     * initial values. The value is then passed with them to Aes encrypt.
     */
    public static String encryptValue(String value) {
        String PASSWORD_KEY = "";
        String PASSWORD_SALT = "";
        if (SuningUrl.ENVIRONMENT.equals("")) {
            PASSWORD_KEY = "";
            PASSWORD_SALT = "";
        } else if (SuningUrl.ENVIRONMENT.equals("prexg")) {
            PASSWORD_KEY = "";
            PASSWORD_SALT = "";
        } else if (SuningUrl.ENVIRONMENT.equals("")) {
            PASSWORD_KEY = "";
            PASSWORD_SALT = "";
        }
        return Aes.getInstance().encrypt(value, PASSWORD_KEY, PASSWORD_SALT);
    }

    /**
     * Has to pick the same key and salt as encryptValue for each environment; a change to one
     * branch list that is not mirrored here leaves saved passwords undecryptable.
     */
    public static String decryptValue(String value) {
        String PASSWORD_KEY = "";
        String PASSWORD_SALT = "";
        if (SuningUrl.ENVIRONMENT.equals("")) {
            PASSWORD_KEY = "";
            PASSWORD_SALT = "";
        } else if (SuningUrl.ENVIRONMENT.equals("prexg")) {
            PASSWORD_KEY = "";
            PASSWORD_SALT = "";
        } else if (SuningUrl.ENVIRONMENT.equals("")) {
            PASSWORD_KEY = "";
            PASSWORD_SALT = "";
        }
        return Aes.getInstance().decrypt(value, PASSWORD_KEY, PASSWORD_SALT);
    }

    /**
     * 登录类型，默认 "1"
     */
    public static String getLoginType() {
        // With nothing stored this returns "1", the value that saveLoginByType treats as a
        // main-account login.
        return SuningSP.getInstance().getPreferencesVal(LOGIN_TYPE, "1");
    }

    public static void setLoginType(String value) {
        SuningSP.getInstance().putPreferencesVal(LOGIN_TYPE, value);
    }
}
