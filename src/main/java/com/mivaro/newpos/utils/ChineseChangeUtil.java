/*
 * Chooses the app locale and currency prefix from the current store's city code: HK1 to HK4 select
 * Locale.TAIWAN and "HK$"; any other code, or no store info, selects Locale.CHINESE and "¥". Below
 * API 24, changeLanguage updates the application Resources in place. From API 24, changeNLanguage
 * returns a new Context built with the chosen locale, which callers must use in place of the old
 * one. The class also holds phone-number checks and a digit-to-Chinese-numeral mapping for gift
 * labels.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.google.gson.Gson;
import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.RoleInfo;

import java.util.Locale;

public class ChineseChangeUtil {
    /**
     * 这个方法是用于修改SDK版本低于24的代码
     */
    public static void changeLanguage(Context context) {
        // Does nothing on API 24 and above, where changeNLanguage applies the locale instead.
        if (!(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)){
            changeByStoreType(context);
        }
    }

    /**
     * 这个方法是用于修改SDK版本大于24的代码, 同时添加国际化资源
     */
    public static Context changeNLanguage(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Resources resources = context.getResources();
                Locale mLocale = Locale.CHINESE;
                RoleInfo roleInfo = CacheData.getRoleInfo(context);
                // 缓存中没有roleInfo时，从本地保存的门店信息中读取
                if (roleInfo == null) {
                    // Only this path falls back to the store JSON saved in preferences; isHKStore
                    // reads the cache alone, so the two can choose differently when the cache is
                    // empty.
                    PreferencesHelper helper = new PreferencesHelper(context.getApplicationContext(), "IMClerk");
                    String str = helper.getString("current_store_info", "");
                    if (!TextUtils.isEmpty(str)) {
                        Gson gson = new Gson();
                        roleInfo = gson.fromJson(str, RoleInfo.class);
                    }
                }

                if (roleInfo != null && containCityCode(roleInfo)) {
                    mLocale = Locale.TAIWAN;
                }
                Configuration configurationT = resources.getConfiguration();
                configurationT.setLocale(mLocale);
                LocaleList localeList = new LocaleList(mLocale);
                configurationT.setLocales(localeList);
                // On success the wrapped context is returned; on any exception the original
                // context is returned unchanged.
                context = context.createConfigurationContext(configurationT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return context;
    }

    /**
     * 按门店类型切换国际化语言
     */
    public static void changeByStoreType(Context context) {
        // With no cached RoleInfo, isHKStore is false, so the locale falls back to Chinese.
        boolean isInChina = !isHKStore(context);

        DisplayMetrics dMetrics;
        Resources resources;
        Configuration configuration;

        dMetrics = context
                .getApplicationContext()
                .getResources()
                .getDisplayMetrics();
        resources = context
                .getApplicationContext()
                .getResources();
        configuration = resources.getConfiguration();

        if (isInChina) {
            configuration.locale = Locale.CHINESE;
        } else {
            configuration.locale = Locale.TAIWAN;
        }

        // Applies the change to the application-wide Resources, so it affects every later lookup
        // through them.
        resources.updateConfiguration(configuration, dMetrics);
    }

    /**
     * 判断是否是香港大区
     */
    public static boolean isHKStore(Context context) {
        RoleInfo info = CacheData.getRoleInfo(context);
        if (info == null) {
            return false;
        }
        return containCityCode(info);
    }

    private static boolean containCityCode(RoleInfo roleInfo) {
        // Exact, case-sensitive matches; a null cityCode gives false because equals is called on
        // the constants.
        return "HK1".equals(roleInfo.cityCode)
                || "HK2".equals(roleInfo.cityCode)
                || "HK3".equals(roleInfo.cityCode)
                || "HK4".equals(roleInfo.cityCode);
    }

    public static String priceZero(Context context) {
        if (ChineseChangeUtil.isHKStore(context)) {
            return "HK$0.00";
        } else {
            return "¥0.00";
        }
    }

    /**
     * 获取价格前的符号
     */
    public static String priceUnit(Context context) {
        if (ChineseChangeUtil.isHKStore(context)) {
            return "HK$";
        } else {
            return "¥";
        }
    }

    /**
     * 判断手机号是否合法
     *
     * @param phone
     * @param required 是否不能为空
     */
    public static boolean isPhoneLegal(String phone, boolean required) {
        // Accepts either format; with required false, a null or empty phone passes both checks.
        return isChinaPhoneLegan(phone, required) || isHkPhone(phone, required);
    }

    /**
     * 检查香港手机号码
     */
    public static boolean isHkPhone(String phone, boolean required) {
        if (phone != null && phone.length() != 0) {
            // matches requires the whole string to be exactly eight digits, e.g. "91234567" passes
            // and "9123 4567" fails.
            String regExp = "[0-9]{8}";
            if (phone.matches(regExp)) {
                return true;
            }
            return false;
        } else {
            return !required;
        }

    }

    /**
     * 检查中国手机号码(11位)
     */
    public static boolean isChinaPhoneLegan(String phone, boolean required) {
        if (phone != null && phone.length() != 0) {
            String regExp2 = "[0-9]{11}";
            // Requires eleven digits starting with 1, e.g. "13800138000" passes and "23800138000"
            // fails.
            if (phone.startsWith("1") && phone.matches(regExp2)) {
                return true;
            }
            return false;
        } else {
            return !required;
        }

    }

    public static String getGiftBoundsDesc(String desc, Context mContext) {
        // desc must not be null, since a switch on a null String throws NullPointerException.
        // Values outside "1" to "10" pass through unchanged: "3" becomes "三" before the unit is
        // appended, while "11" stays "11".
        switch (desc) {
            case "1":
                desc = "一";
                break;
            case "2":
                desc = "二";
                break;
            case "3":
                desc = "三";
                break;
            case "4":
                desc = "四";
                break;
            case "5":
                desc = "五";
                break;
            case "6":
                desc = "六";
                break;
            case "7":
                desc = "七";
                break;
            case "8":
                desc = "八";
                break;
            case "9":
                desc = "九";
                break;
            case "10":
                desc = "十";
                break;
        }
        return desc + mContext.getString(R.string.gift_bonds_unit);
    }
}
