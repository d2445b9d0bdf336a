/*
 * Chooses between traditional and simplified Chinese resources, and between price symbols, from
 * the city code of the current store, and also checks phone numbers. A store counts as Hong Kong
 * when its RoleInfo city code is HK1, HK2, HK3 or HK4. Below API 24, changeLanguage rewrites the
 * configuration of the application resources in place. From API 24, changeNLanguage returns a new
 * Context built with the chosen locale.
 */
package com.mivaro.payment.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.google.gson.Gson;
import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.entity.RoleInfo;

import java.util.Locale;

/*
 *  国际化语言切换
 */
public class ChineseChangeUtil {

    /**
     * 按门店类型切换简体或繁体
     *
     * @param context
     */
    public static void changeByStoreType(Context context) {
        // Locale.TAIWAN selects zh-TW resources and Locale.CHINESE plain zh; updateConfiguration
        // applies the choice to the application-wide Resources.
        boolean isHKStore = isHKStore(context);
        Resources resources = context.getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        if (isHKStore) {
            configuration.locale = Locale.TAIWAN;
        } else {
            configuration.locale = Locale.CHINESE;
        }
        resources.updateConfiguration(configuration, dm);
    }


    /**
     * 7.0以下版本
     * 按门店类型切换语言
     *
     * @param context
     */
    public static void changeLanguage(Context context) {
        // Acts only before API 24; later versions go through changeNLanguage.
        if (Build.VERSION.SDK_INT < 24) {
            changeByStoreType(context);
        }
    }


    /**
     * 7.0 及以上 修改语言
     *
     * @param mContext 上下文
     */
    public static Context changeNLanguage(Context mContext) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Resources resources = mContext.getResources();
                Configuration config = resources.getConfiguration();
                Locale newLocale = Locale.CHINESE;
                // Unlike isHKStore, a missing cached role falls back to the store info JSON saved
                // under current_store_info in the IMClerk preferences, parsed with Gson.
                RoleInfo roleInfo = CacheData.getRoleInfo(mContext);
                if(null==roleInfo) {
                    String orly = new PreferencesHelper(mContext.getApplicationContext(), "IMClerk")
                            .getString("current_store_info", "");
                    if (!TextUtils.isEmpty(orly)) {
                        roleInfo = new Gson().fromJson(orly, RoleInfo.class);
                    }
                }
                if (null != roleInfo && containCityCode(roleInfo)) {
                    newLocale = Locale.TAIWAN;
                }

                config.setLocale(newLocale);
                LocaleList localeList = new LocaleList(newLocale);
                config.setLocales(localeList);
                // Only the returned context carries the locale; on any exception, and below API
                // 24, the original context is returned.
                return mContext.createConfigurationContext(config);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mContext;
    }


    private static boolean containCityCode(RoleInfo roleInfo) {
        // Exact, case-sensitive match; a null cityCode gives false.
        return "HK1".equals(roleInfo.cityCode) || "HK2".equals(roleInfo.cityCode) || "HK3".equals(roleInfo.cityCode)
                || "HK4".equals(roleInfo.cityCode);
    }

    /**
     * 验证中国手机号是否合法
     *
     * @param str
     * @return
     */
    public static boolean isChinaPhoneLegan(String str, boolean canEmpty) {

        if (str == null || str.length() == 0) {
            return !canEmpty;
        }
        if (str.startsWith("1")) {
            // Requires exactly eleven digits starting with 1: "13800138000" passes, while a
            // ten-digit string or one containing letters fails.
            if (str.matches("[0-9]{11}")) {
                return true;
            } else {
                return false;
            }
        } else
            return false;
    }

    /**
     * 判断是否港
     *
     * @param con
     * @return
     */
    public static boolean isHKStore(Context con) {
        boolean isHK = false;
        RoleInfo roleInfo = CacheData.getRoleInfo(con);
        if (null == roleInfo) {
            // With no cached role, the store is treated as not Hong Kong.
            return isHK;
        } else {
            isHK = containCityCode(roleInfo);
        }
        return isHK;
    }


    /**
     * 判断是否港电话(暂为8位即可，普通香港电话有8位数字组成)
     *
     * @param phone
     * @return
     */
    public static boolean isHkPhone(String phone, boolean canEmpty) {

        if (phone == null || phone.length() == 0) {
            return !canEmpty;
        }

        // Any eight digits pass, for example "91234567"; nine digits fail because matches tests
        // the whole string.
        return phone.matches("[0-9]{8}");
    }

    /**
     * 电话是否正确
     *
     * @param phone
     * @return
     */
    public static boolean isPhoneLegal(String phone, boolean canEmpty) {
        // A number is accepted if either format matches.
        return isChinaPhoneLegan(phone, canEmpty) || isHkPhone(phone, canEmpty);
    }

    public static String priceZero(Context context) {
        // priceZero and priceUnit use the same isHKStore check, so their symbol agrees with
        // changeByStoreType.
        if (ChineseChangeUtil.isHKStore(context)) {
            return "HK$0.00";
        } else {
            return "¥0.00";
        }
    }

    public static String priceUnit(Context context) {
        if (ChineseChangeUtil.isHKStore(context)) {
            return "HK$";
        } else {
            return "¥";
        }
    }
}
