/*
 * Builds the account-security row list from a string-array resource. It also caches the localized
 * row names in static fields that the activity compares taps against. getAccountSecurityList fills
 * each name that is still empty once from resources, reads six entries from the array, and places
 * a separator between each pair of names. buildSettingItem turns a position in that interleaved
 * list into either a named row or an empty separator.
 */
package com.mivaro.mobile.user.accoutsecurity;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.user.R;

import java.util.ArrayList;
import java.util.List;

public class AccountSecurityHelper {

    private static final String TAG = "AccountSecurityHelper";

    /**
     * These stay empty until getAccountSecurityList first runs, so it must run before any name
     * comparison against them.
     */
    public static String LOGIN_MAIL = "";
    public static String MOBILE_NUM = "";
    public static String MODIFY_PWD = "";
    public static String SAFE_SETTINGS = "";
    public static String WRITE_OFF = "";
    public static String LOGIN_DEVICE_MANAGEMENT="";
    private static final int SETTING_LIST_SEP_ITEM_COUNT = 1;
    private static String errorTip = "";


    private static SettingItem buildSettingItem(String[] nameArray, int itemIdx) {
        // Even positions are named rows and odd positions are separators; position p uses name
        // p/2. Example: p=4 gives name index 2, while p=5 gives an unnamed separator.
        int nameIdx = itemIdx / 2;
        String name = nameArray[nameIdx];
        SettingItem settingItem = new SettingItem();
        if (itemIdx %2 ==0) {
            settingItem.setName(name);
            // The phone row gets errorTip as its placeholder supplement. The activity overwrites
            // it once an account is known.
            if (MOBILE_NUM.equals(name)) {
                settingItem.setSupplement(errorTip);
            }
        }
        return settingItem;
    }

    public static List<SettingItem> getAccountSecurityList(int nameArray, Context context) {
        if (TextUtils.isEmpty(LOGIN_MAIL)){
            LOGIN_MAIL=context.getResources().getString(R.string.user_login_mail);
        }
        if (TextUtils.isEmpty(MOBILE_NUM)){
            MOBILE_NUM = context.getResources().getString(R.string.user_safe_mobile);
        }
        if (TextUtils.isEmpty(MODIFY_PWD)){
            MODIFY_PWD = context.getResources().getString(R.string.user_change_psw);
        }
        if (TextUtils.isEmpty(SAFE_SETTINGS)){
            SAFE_SETTINGS = context.getResources().getString(R.string.user_safe_settings);
        }
        if (TextUtils.isEmpty(WRITE_OFF)){
            WRITE_OFF = context.getResources().getString(R.string.user_write_off);
        }
        if (TextUtils.isEmpty(LOGIN_DEVICE_MANAGEMENT)){
            LOGIN_DEVICE_MANAGEMENT = context.getResources().getString(R.string.user_login_device_management);
        }
        if (TextUtils.isEmpty(errorTip)){
            errorTip = context.getResources().getString(R.string.user_error_tip);
        }
        // The names are cached before this check, so a non-positive id still fills them but
        // returns null.
        if (nameArray <= 0) {
            return null;
        }
        String[] itemsArray = new String[0];
        try {
            Resources resources = context.getResources();
            TypedArray items = resources.obtainTypedArray(nameArray);
            itemsArray = new String[6];
            for (int i = 0; i < 6; ++i) {
                itemsArray[i] = items.getString(i);
            }
            items.recycle();
        } catch (Resources.NotFoundException exp) {
            SuningLog.e(TAG, exp);
        }
        // 每两个名称之间插入一个分隔项
        List<SettingItem> settingItems = new ArrayList<>();
        // With six names the bound is 6*2-1 = 11, giving rows at 0, 2, …, 10 and separators at 1,
        // …, 9, so no separator follows the last row.
        for (int idx = 0; idx < itemsArray.length * 2 - SETTING_LIST_SEP_ITEM_COUNT; ++idx) {
            SettingItem settingItem = buildSettingItem(itemsArray, idx);
            settingItems.add(settingItem);
        }
        return settingItems;
    }
}
