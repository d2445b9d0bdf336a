/*
 * Keeps the point-of-sale app's locally cached state: small settings, feature switches, store and
 * operator records, and search histories. All of it is read and written through PreferencesHelper
 * as strings, ints and booleans, with objects stored as Gson or JsonUtil JSON. Most methods open a
 * fresh helper and touch one key, so nothing is buffered between calls. A few values also live in
 * static fields (role info, the history lists, the shelf map, the QR short URLs, hasNewVersion) so
 * later reads skip storage, and clear() resets some of those fields in memory only. Histories
 * follow a load, change, save cycle: getHistoryList hands out the cached live list and
 * saveHistoryList writes that same list back.
 */
package com.mivaro.newpos.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.entity.GlobalConstantBean;
import com.mivaro.newpos.entity.OperatorResult;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.RoleInfo;
import com.mivaro.newpos.entity.StoreCommdtyBean;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.OrderUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.payment.entity.QRPrinterInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 缓存数据
 */

public class CacheData {
    /**
     * Keys for values kept in the file used by the single-argument PreferencesHelper constructor;
     * most switch keys further down are literal strings written to the "IMClerk" file instead.
     */
    private final static String SCAN_RESULT_UUID = "scan_result_uuid";
    private final static String DIAMOND_MAY_AMOUNT = "diamond_may_amount";
    private final static String NOT_MODIFY_DIAMOND_POINT_MONEY = "not_modify_diamond_point_money";
    private final static String DIAMOND_POINT_MONEY = "diamond_point_money";
    private final static String SAVE_COUPON = "save_coupon";
    private final static String SAVE_DIAMOND = "save_diamond";
    private final static String BLUETOOTH_ADDRESS = "bluetooth_address";
    private final static String SAVE_SEARCH_HISTROY = "save_search_histroy";
    private final static String SAVE_SEARCH_HISTROY_ACTUAL = "save_search_history_actual";
    private final static String SAVE_SEARCH_HISTROY_SAMPLE = "save_search_histroy_sample";
    private final static String SAVE_SEARCH_REJECTS = "save_search_rejects";
    private final static String SAVE_JMS_YJ = "save_jms_yj";
    private final static String SAVE_JMS_TJJ = "save_jms_tjj";
    private final static String SAVE_JMS_ZT = "save_jms_zt";
    private final static String SAVE_JMS_PS = "save_jms_ps";
    private final static String FULL_STAFF_SEARCH_HISTORY_LIST = "full_staff_search_history_list";
    private final static String SHARED_KEY_MERCHANT_NO = "union_merchant_no";
    private final static String SHARED_KEY_SN_NO = "union_sn_no";
    private final static String SHARED_KEY_TERMINAL_NO = "union_terminal_no";
    private final static String SHARED_KEY_UNION_BALANCE_TIME = "union_balance_time";
    /**
     * Lazily loaded caches, one per history type that getHistoryList accepts. Each stays null
     * until its first read; after that the same list object goes to every caller, and that object
     * is what saveHistoryList serializes. mFullStaffSearchHistoryList follows the same rule
     * through its own getter and saver. clear() does not reset any of these lists.
     */
    private static List<String> mHistoryList = null;
    private static List<String> mSampleHistoryList = null;
    private static List<String> mJMSYJHistoryList = null;
    private static List<String> mJMSTJJHistoryList = null;
    private static List<String> mJMSZTHistoryList = null;
    private static List<String> mJMSPSHistoryList = null;
    private static List<String> mActualHistoryList = null;
    private static List<String> mRejectsList = null;
    private static List<String> mFullStaffSearchHistoryList = null;
    /**
     * Created on the first getShelfMap call. clear() empties it but keeps the instance, so callers
     * holding the map still share one valid object; it is never written to preferences.
     */
    private static HashMap<String, Product> mShelfMap = null;
    /**
     * In-memory copy of the last putQrShortUrls value. Null means nothing was put since class load
     * or the last clear(), and getQrShortUrls then reads storage instead.
     */
    private static String mQrShortUrls = null;

    /**
     * An unset key reads back as the empty string, so callers test for "" rather than null.
     */
    public static String getScanResultUuid(Context context) {
        return new PreferencesHelper(context).getString(SCAN_RESULT_UUID, "");
    }

    public static void setScanResultUuid(Context context, String scanResultUuid) {
        new PreferencesHelper(context).setString(SCAN_RESULT_UUID, scanResultUuid);
    }


    public static void setSaveDiamond(Context context, String editString) {
        new PreferencesHelper(context).setString(SAVE_DIAMOND, editString);
    }
    public static String getSaveDiamond(Context context) {
        return new PreferencesHelper(context).getString(SAVE_DIAMOND, "");
    }
    public static void setSaveCouPon(Context context, String editString) {
        new PreferencesHelper(context).setString(SAVE_COUPON, editString);
    }
    public static String getSaveCouPon(Context context) {
        return new PreferencesHelper(context).getString(SAVE_COUPON, "");
    }
    /**
     * These methods use two separate int keys, so writing one leaves the other unchanged; both
     * read 0 when unset.
     */
    public static void setMayDiamond(Context context, int mayDiamond) {
        new PreferencesHelper(context).setInt(DIAMOND_MAY_AMOUNT, mayDiamond);
    }
    public static int getMayDiamond(Context context) {
        return new PreferencesHelper(context).getInt(DIAMOND_MAY_AMOUNT, 0);
    }
    public static void setNotModifyMayDiamond(Context context, int mayDiamond) {
        new PreferencesHelper(context).setInt(NOT_MODIFY_DIAMOND_POINT_MONEY, mayDiamond);
    }
    public static int getNotModifyMayDiamond(Context context) {
        return new PreferencesHelper(context).getInt(NOT_MODIFY_DIAMOND_POINT_MONEY, 0);
    }
    /**
     * Point money is a string that reads back as "0", not "", when unset (see getPointMoney),
     * which a numeric parse accepts where "" would fail.
     */
    public static void setPointMoney(Context context, String point) {
        new PreferencesHelper(context).setString(DIAMOND_POINT_MONEY, point);
    }
    /**
     * These scan keys are literals in the default file. The UUID pair below uses its own key,
     * "from_scan_back_uuid", so it never shares a value with getScanResultUuid.
     */
    public static void setFromScanInput(Context context, boolean bScanInput) {
        new PreferencesHelper(context).setBoolean("from_scan_input_member", bScanInput);
    }
    public static boolean getFromScanInput(Context context) {
        return new PreferencesHelper(context).getBoolean("from_scan_input_member", false);
    }
    public static void setFromScanUUID(Context context, String uuid) {
        new PreferencesHelper(context).setString("from_scan_back_uuid", uuid);
    }
    public static String getFromScanUUID(Context context) {
        return new PreferencesHelper(context).getString("from_scan_back_uuid", "");
    }
    public static String getPointMoney(Context context) {
        return new PreferencesHelper(context).getString(DIAMOND_POINT_MONEY, "0");
    }

    public static void setBluetoothAddress(Context context, String address) {
        new PreferencesHelper(context).setString(BLUETOOTH_ADDRESS, address);
    }

    public static String getBluetoothAddress(Context context) {
        return new PreferencesHelper(context).getString(BLUETOOTH_ADDRESS, "");
    }

    /**
     * Sets the in-memory copy first, then stores Gson JSON under "current_store_info" in the
     * default file, so getRoleInfo returns this exact object without rereading. A null info is
     * stored as Gson's "null" literal, which parses back to null.
     */
    public static void setRoleInfo(Context context, RoleInfo info) {
        mRoleInfo = info;
        PreferencesHelper helper = new PreferencesHelper(context);
        helper.setString("current_store_info", new Gson().toJson(info));
    }

    /**
     * Drops the cached role, clears "current_store_info" in the default file, then calls
     * setRoleInfoByApply with null, which writes the same key in the "IMClerk" file. The next
     * getRoleInfo call rereads storage because the cache is now null.
     */
    public static void setRoleInfoNull(Context context) {
        mRoleInfo = null;
        PreferencesHelper helper = new PreferencesHelper(context);
        helper.setString("current_store_info", null);
        setRoleInfoByApply(context, null);
    }

    /**
     * Writes straight to the "IMClerk" SharedPreferences file with apply(), which updates memory
     * at once and writes to disk in the background. It leaves mRoleInfo alone. getRoleInfo reads
     * through the single-argument PreferencesHelper, so this write reaches it only if that helper
     * uses the same file. Gson turns a null info into the string "null".
     */
    public static void setRoleInfoByApply(Context context, RoleInfo info) {
            final SharedPreferences prefs = context.getSharedPreferences("IMClerk", Context.MODE_PRIVATE);
            prefs.edit().putString("current_store_info", new Gson().toJson(info)).apply();
    }

    /**
     * Cached role shared by every caller; null means not loaded yet or nothing stored.
     */
    private static RoleInfo mRoleInfo;
    /**
     * While the cache is null, each call rereads "current_store_info". Gson returns null for an
     * empty string or the "null" literal, so an unset role keeps returning null and keeps hitting
     * storage until setRoleInfo runs. Malformed JSON makes fromJson throw JsonSyntaxException,
     * which is not caught here.
     */
    public static RoleInfo getRoleInfo(Context context){
        if (mRoleInfo == null) {
            PreferencesHelper helper = new PreferencesHelper(context);
            mRoleInfo = new Gson().fromJson(helper.getString("current_store_info", ""), RoleInfo.class);
        }
        return mRoleInfo;
    }

    /**
     * From here most switches go to the "IMClerk" file. getFactoryCutTime and getFirstState
     * default to true, unlike most switches, so they read true until false is stored.
     */
    public static void setFactoryCutTime(Context context, boolean bFirst) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_factory_cut", bFirst);
    }
    public static boolean getFactoryCutTime(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_factory_cut", true);
    }
    public static void setFirstState(Context context, boolean bFirst) {
        new PreferencesHelper(context, "IMClerk").setBoolean("print_show_setting", bFirst);
    }
    public static boolean getFirstState(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("print_show_setting", true);
    }
    public static void setPrintState(Context context, String print_setting) {
        new PreferencesHelper(context, "IMClerk").setString("print_setting", print_setting);
    }
    public static String getPrintState(Context context) {
        return new PreferencesHelper(context, "IMClerk").getString("print_setting", "");
    }
    /**
     * Several setters take BaseActivity rather than Context while the getter for the same key
     * takes Context, so such keys can be written only from an activity but read anywhere a Context
     * exists.
     */
    public static void setGUFXSwitch(BaseActivity context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_gufx_switch", flag);
    }
    public static boolean getGUFXSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_gufx_switch", false);
    }
    /**
     * TGSX is a string under a key ending "_switch", not a boolean; getTGSXLimit returns "" when
     * unset.
     */
    public static void setTGSXLimit(BaseActivity context, String flag) {
        new PreferencesHelper(context, "IMClerk").setString("pos_tgsx_switch", flag);
    }
    public static String getTGSXLimit(Context context) {
        return new PreferencesHelper(context, "IMClerk").getString("pos_tgsx_switch", "");
    }
    /**
     * The TKFX, SOTO and FXYG keys share the "pos_offline_to_online" prefix but are independent
     * booleans; setting one leaves the others as they were.
     */
    public static void setTKFXSwitch(BaseActivity context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_offline_to_online_tkfx", flag);
    }
    public static boolean getTKFXSwitch(BaseActivity context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_offline_to_online_tkfx", false);
    }
    public static void setSOTOSwitch(BaseActivity context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_offline_to_online", flag);
    }
    public static boolean getSOTOSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_offline_to_online", false);
    }
    public static void setFXYGSwitch(BaseActivity context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_offline_to_online_fxyg", flag);
    }
    public static void setYGCXSwitch(Context context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_ygcx_switch", flag);
    }
    /**
     * Writes "pos_tgjs_switch", the key that getSHTGSwitch below reads, so these two form one pair
     * despite the different names.
     */
    public static void setTGJSSwitch(Context context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_tgjs_switch", flag);
    }
    /**
     * Reads the key written by setTGJSSwitch; false when unset.
     */
    public static boolean getSHTGSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_tgjs_switch", false);
    }
    /**
     * This stored flag is only the fallback inside isFranchiserStore; when that method's role-info
     * branch applies, the stored value is ignored.
     */
    public static void setFranchiserStore(Context context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_franchiser_store", flag);
    }
    public static void setZXSDSwitch(BaseActivity context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_sundry_zxsd", flag);
    }
    /**
     * The getter and setter here share "pos_sundry_order", while setZXSDSwitch above writes a
     * separate "pos_sundry_zxsd" key.
     */
    public static boolean getHNZXSwitch(BaseActivity context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_sundry_order", false);
    }
    public static void setHNZXSwitch(BaseActivity context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_sundry_order", flag);
    }
    /**
     * Resets in-memory state only: the role cache, hasNewVersion, the shelf map contents and the
     * QR URL copy. Preferences stay as they are, so getRoleInfo and getQrShortUrls fall back to
     * stored values afterwards. The history list caches keep their contents.
     */
    public static void clear() {
        mRoleInfo = null;
        hasNewVersion = false;
        if (mShelfMap != null) {
            mShelfMap.clear();
        }
        mQrShortUrls = null;
    }
    /**
     * 将JSON数组字符串解析为指定元素类型的列表，解析出错时返回已解析的元素
     */
    public static<T> List<T> toList(String json, Class<T> clazz) {
        // Created outside the try, so the method never returns null; whatever was added before an
        // exception is what comes back.
        List<T> beans = new ArrayList<T>();
        try{
            Gson gson = new Gson();
            JsonParser parser = new JsonParser();
            // Input that parses to something other than an array makes getAsJsonArray throw,
            // caught below, giving an empty list. That includes the "null" literal Gson writes for
            // a null list. For example "[\"a\",\"b\"]" gives [a, b], while "[\"a\",{}]" with
            // String.class fails on the object and returns [a].
            JsonArray arry = parser.parse(json).getAsJsonArray();
            for (JsonElement jsonElement : arry) {
                beans.add(gson.fromJson(jsonElement, clazz));
            }
        }catch (Exception e){
            // Failures are only logged, so a caller cannot tell an empty stored list from
            // unreadable data.
            e.printStackTrace();
        }
        return beans;
    }
    /**
     * The type string chooses both the cache field and the preferences key. Any value not matched
     * below, including null, falls through to the general history, and null is safe because equals
     * is called on the literal. Each branch loads once and then returns the same mutable list;
     * callers change it in place and call saveHistoryList with the same type to persist.
     */
    public static List<String> getHistoryList(Context context, String type) {
        if ("type_sample".equals(type)) {
            // The first "type_sample" call reads SAVE_SEARCH_HISTROY_SAMPLE. Later calls return
            // that same list even if storage changed in between, because the field is no longer
            // null.
            if (mSampleHistoryList == null) {
                PreferencesHelper helper = new PreferencesHelper(context);
                mSampleHistoryList = toList(helper.getString(SAVE_SEARCH_HISTROY_SAMPLE, ""), String.class);
            }
            return mSampleHistoryList;
        } else if ("type_actual".equals(type)) {
            if (mActualHistoryList == null) {
                PreferencesHelper helper = new PreferencesHelper(context);
                mActualHistoryList = toList(helper.getString(SAVE_SEARCH_HISTROY_ACTUAL, ""), String.class);
            }
            return mActualHistoryList;
        } else if ("jms_yj".equals(type)) {
            if (mJMSYJHistoryList == null) {
                PreferencesHelper helper = new PreferencesHelper(context);
                mJMSYJHistoryList = toList(helper.getString(SAVE_JMS_YJ, ""), String.class);
            }
            return mJMSYJHistoryList;
        } else if ("jms_tjj".equals(type)) {
            if (mJMSTJJHistoryList == null) {
                PreferencesHelper helper = new PreferencesHelper(context);
                mJMSTJJHistoryList = toList(helper.getString(SAVE_JMS_TJJ, ""), String.class);
            }
            return mJMSTJJHistoryList;
        } else if ("jms_ps".equals(type)) {
            if (mJMSPSHistoryList == null) {
                PreferencesHelper helper = new PreferencesHelper(context);
                mJMSPSHistoryList = toList(helper.getString(SAVE_JMS_PS, ""), String.class);
            }
            return mJMSPSHistoryList;
        } else if ("jms_zt".equals(type)) {
            if (mJMSZTHistoryList == null) {
                PreferencesHelper helper = new PreferencesHelper(context);
                mJMSZTHistoryList = toList(helper.getString(SAVE_JMS_ZT, ""), String.class);
            }
            return mJMSZTHistoryList;
        } else if ("type_rejects".equals(type)) {
            if (mRejectsList == null) {
                PreferencesHelper helper = new PreferencesHelper(context);
                mRejectsList = toList(helper.getString(SAVE_SEARCH_REJECTS, ""), String.class);
            }
            return mRejectsList;
        } else {
            // Default branch: getHistoryList(ctx, "other") and getHistoryList(ctx, null) both
            // return mHistoryList, backed by SAVE_SEARCH_HISTROY.
            if (mHistoryList == null) {
                PreferencesHelper helper = new PreferencesHelper(context);
                mHistoryList = toList(helper.getString(SAVE_SEARCH_HISTROY, ""), String.class);
            }
            return mHistoryList;
        }
    }

    /**
     * Writes the cached list for the type back as JSON, using the same type-to-key mapping as
     * getHistoryList. It loads nothing itself, so getHistoryList for that type must run first. If
     * the cache is still null, Gson writes "null", overwriting the stored list, and toList later
     * reads that back as an empty list.
     */
    public static void saveHistoryList(Context context, String type) {
        if ("jms_yj".equals(type)) {
            PreferencesHelper helper = new PreferencesHelper(context);
            String json = new Gson().toJson(mJMSYJHistoryList);
            helper.setString(SAVE_JMS_YJ, json);
        } else if ("jms_tjj".equals(type)) {
            PreferencesHelper helper = new PreferencesHelper(context);
            String json = new Gson().toJson(mJMSTJJHistoryList);
            helper.setString(SAVE_JMS_TJJ, json);
        } else if ("jms_ps".equals(type)) {
            PreferencesHelper helper = new PreferencesHelper(context);
            String json = new Gson().toJson(mJMSPSHistoryList);
            helper.setString(SAVE_JMS_PS, json);
        } else if ("jms_zt".equals(type)) {
            PreferencesHelper helper = new PreferencesHelper(context);
            String json = new Gson().toJson(mJMSZTHistoryList);
            helper.setString(SAVE_JMS_ZT, json);
        } else if ("type_sample".equals(type)) {
            PreferencesHelper helper = new PreferencesHelper(context);
            String json = new Gson().toJson(mSampleHistoryList);
            helper.setString(SAVE_SEARCH_HISTROY_SAMPLE, json);
        } else if ("type_actual".equals(type)) {
            PreferencesHelper helper = new PreferencesHelper(context);
            String json = new Gson().toJson(mActualHistoryList);
            helper.setString(SAVE_SEARCH_HISTROY_ACTUAL, json);
        } else if ("type_rejects".equals(type)) {
            PreferencesHelper helper = new PreferencesHelper(context);
            String json = new Gson().toJson(mRejectsList);
            helper.setString(SAVE_SEARCH_REJECTS, json);
        } else {
            PreferencesHelper helper = new PreferencesHelper(context);
            String json = new Gson().toJson(mHistoryList);
            helper.setString(SAVE_SEARCH_HISTROY, json);
        }
    }

    /**
     * Stored in the default file, not "IMClerk" like the switches around it.
     */
    public static void setFromActualShelf(Context context, boolean fromActualShelf) {
        new PreferencesHelper(context).setBoolean("from_actual_shelf", fromActualShelf);
    }

    /**
     * Getters and setters of one switch are often far apart; setDGXCSwitch and setQZFQSwitch here
     * are read by getDGXCSwitch and getQZFQSwitch near the end. Match pairs by their key strings,
     * which must stay identical.
     */
    public static void setDGXCSwitch(Context context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_dgxc_switch", flag);
    }

    public static void setQZFQSwitch(Context context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_qzfq_switch", flag);
    }

    public static boolean getLAFQSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_lafq_switch", false);
    }

    public static void setSPDPSwitch(Context context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_spdp_switch", flag);
    }

    public static void setZTSSSwitch(Context context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_ztss_switch", flag);
    }

    public static void setZPSwitch(Context context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_zp_switch", flag);
    }

    public static void setDDYHSQSwitch(Context context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_ddyhsq_switch", flag);
    }

    public static void setTGYHSwitch(Context context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_tgyh_switch", flag);
    }

    public static void setTZBTSwitch(Context context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_tzbt_switch", flag);
    }

    public static boolean getTZBTSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_tzbt_switch", false);
    }

    public static void setYGYBSwitch(Context context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_ygyb_switch", flag);
    }

    public static boolean getYGYBSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_ygyb_switch", false);
    }

    public static void setJMXPSwitch(Context context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_jmxp_switch", flag);
    }

    public static void setGBLRSwitch(Context context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_gblr_switch", flag);
    }

    public static void setDqyhSwitch(Context context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_dqyh_switch", flag);
    }

    public static boolean getDqyhSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_dqyh_switch", false);
    }

    public static void setHXJBSwitch(BaseActivity context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_hxjb_switch", flag);
    }

    public static void setScanMemberSwitch(Context context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("scan_member_switch", flag);
    }

    public static boolean getScanMemberSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("scan_member_switch", false);
    }

    public static void setVerifyPhoneInputMember(Context context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("verify_phone_input_member", flag);
    }

    public static boolean getVerifyPhoneInputMember(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("verify_phone_input_member", false);
    }

    public static void setBJGLSwitch(Context context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_bjgl_switch", flag);
    }

    /**
     * Kept as a string; getCheckEmployee returns "N" when unset rather than "".
     */
    public static void setCheckEmployee(Context context, String flag) {
        new PreferencesHelper(context, "IMClerk").setString("pos_check_employee", flag);
    }

    public static void setDDDZSwitch(Context context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_dddz_switch", flag);
    }

    public static boolean getDDDZSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_dddz_switch", false);
    }
    /**
     * A null bean stores "" rather than the JSON literal "null", so the key stays present but
     * empty.
     */
    public static void setGlobalConstantBean(Context context, GlobalConstantBean bean){
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        if(bean == null){
            helper.setString("pos_custom_global_constant_bean", "");
        }else{
            helper.setString("pos_custom_global_constant_bean", JsonUtil.serialize(bean));
        }

    }
    /**
     * Every failure becomes null, so callers must check for null before using the bean.
     */
    public static GlobalConstantBean getGlobalConstantBean(Context context){
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        String data = helper.getString("pos_custom_global_constant_bean", "");
        try {
            // The anonymous TypeToken subclass captures the full GlobalConstantBean type for
            // JsonUtil.deserialize.
            Type type = new TypeToken<GlobalConstantBean>() {
            }.getType();
            GlobalConstantBean bean = JsonUtil.deserialize(data, type);
            return bean;
        } catch (Exception e) {
            return null;
        }
    }
    public static void setCollectState(Context context, String collectState) {
        new PreferencesHelper(context, "IMClerk").setString("collect_money_state", collectState);
    }

    public static String getCollectState(Context context) {
        return new PreferencesHelper(context, "IMClerk").getString("collect_money_state", "");
    }
    /**
     * The key is the current store code from ParamUtil, so each store keeps its own operator entry
     * and a different store code reads a different entry. A null operator stores "" for that
     * store.
     */
    public static void setOperator(Context context, OperatorResult operator) {
        if (operator != null) {
            new PreferencesHelper(context).setString(ParamUtil.getStoreCode(context), new Gson().toJson(operator));
        } else {
            new PreferencesHelper(context).setString(ParamUtil.getStoreCode(context), "");
        }
    }
    /**
     * Reads the entry under the store code current at call time: an empty entry returns null
     * without parsing, and a JSON syntax error is logged and also returns null. Other exception
     * types propagate.
     */
    public static OperatorResult getOperator(Context context) {
        try {
            OperatorResult operatorResult = null;
            // If the store code changed since setOperator, this reads another store's entry, which
            // may be empty.
            String json = new PreferencesHelper(context).getString(ParamUtil.getStoreCode(context), "");
            if(!TextUtils.isEmpty(json)){
                operatorResult = new Gson().fromJson(json, OperatorResult.class);
            }
            return operatorResult;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void setAddTaxSwitch(Context context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean(Common.POS_ADD_TAX, flag);
    }

    public static void setReturnAutoApprove(Context context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("return_auto_approve", flag);
    }
    public static boolean getReturnAutoApprove(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("return_auto_approve", false);
    }
    public static void setDZZYSwitch(Context context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_dzzy_switch", flag);
    }

    /**
     * NJSB is a string flag; getNJSBSwitch returns "" when unset rather than false.
     */
    public static void setNJSBSwitch(Context context, String flag) {
        new PreferencesHelper(context, "IMClerk").setString("pos_njsb_switch", flag);
    }
    /**
     * From here many getters pair with setters defined earlier (JMXP, GBLR, DZZY, HXJB, BJGL);
     * each pair works only while both use the same key string.
     */
    public static boolean getJMXPSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_jmxp_switch", false);
    }

    public static boolean getTJYTSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_tjyt_switch", false);
    }

    public static void setTJYTSwitch(Context context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_tjyt_switch", flag);
    }

    public static boolean getGBLRSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_gblr_switch", false);
    }

    public static boolean getDZZYSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_dzzy_switch", false);
    }

    public static boolean getHXJBSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_hxjb_switch", false);
    }

    public static boolean getBJGLSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_bjgl_switch", false);
    }

    public static String getCheckEmployee(Context context) {
        return new PreferencesHelper(context, "IMClerk").getString("pos_check_employee", "N");
    }

    public static String getNJSBSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getString("pos_njsb_switch", "");
    }

    public static boolean getDDYHSQSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_ddyhsq_switch", false);
    }

    public static boolean getTGYHSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_tgyh_switch", false);
    }

    public static boolean getZTSSSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_ztss_switch", false);
    }

    /**
     * setEOYJSwitch needs a BaseActivity while this getter takes any Context.
     */
    public static boolean getEOYJSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_eoyj_switch", false);
    }

    public static void setEOYJSwitch(BaseActivity context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_eoyj_switch", flag);
    }
    public static void setMLTGSwitch(Context context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_mltg_switch", flag);
    }
    public static void setMSPZSwitch(Context context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_mspz_switch", flag);
    }
    public static boolean getMLTGSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_mltg_switch", false);
    }
    public static boolean getMSPZSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_mspz_switch", false);
    }

    public static void setYSHTSwitch(BaseActivity context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_ysht_switch", flag);
    }

    public static boolean getYSHTSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_ysht_switch", false);
    }
    /**
     * Terminal number, merchant number and balance time live in the default file under the
     * SHARED_KEY constants, not in "IMClerk".
     */
    public static void setTerminalNo(Context context, String terminalNo) {
        new PreferencesHelper(context).setString(SHARED_KEY_TERMINAL_NO, terminalNo);
    }
    public static String getTerminalNo(Context context) {
        return new PreferencesHelper(context).getString(SHARED_KEY_TERMINAL_NO, "");
    }
    /**
     * Loads the stored merchant number into the static UnionKey.MERCHANT_NO only while that field
     * is empty, using UnionKey.MERCHANT_DEFAULT if nothing was stored. Once the field holds a
     * value, later calls skip storage, so it must run before code reads UnionKey.MERCHANT_NO.
     */
    public static void initUnionMerchantNo(Context context) {
        if (TextUtils.isEmpty(UnionKey.MERCHANT_NO)) {
            UnionKey.MERCHANT_NO = new PreferencesHelper(context).getString(SHARED_KEY_MERCHANT_NO, UnionKey.MERCHANT_DEFAULT);
        }
    }
    /**
     * Sets the static field and storage together, so the in-memory value and what
     * initUnionMerchantNo would load stay the same.
     */
    public static void setUnionMerchantNo(Context context, String merchantId) {
        UnionKey.MERCHANT_NO = merchantId;
        new PreferencesHelper(context).setString(SHARED_KEY_MERCHANT_NO, merchantId);
    }
    public static void setBalanceTime(Context context, String time) {
        new PreferencesHelper(context).setString(SHARED_KEY_UNION_BALANCE_TIME, time);
    }
    public static String getBalanceTime(Context context) {
        return new PreferencesHelper(context).getString(SHARED_KEY_UNION_BALANCE_TIME, "");
    }

    public static void setYiGoScanSwitch(Context context, boolean state) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_ytyg_switch", state);
    }

    /**
     * Both red-packet methods address the key in Common.POS_RED_PACKET_TRADING_SWITCH; it is
     * separate from the key written by setCGHBSwitch.
     */
    public static void setRedPacketTradingSwitch(Context context, boolean state) {
        new PreferencesHelper(context, "IMClerk").setBoolean(Common.POS_RED_PACKET_TRADING_SWITCH, state);
    }

    public static boolean getRedPacketTradingSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean(Common.POS_RED_PACKET_TRADING_SWITCH, false);
    }

    /**
     * Updates the in-memory copy and the separate "short_qrcode" file together, so later reads
     * skip storage.
     */
    public static void putQrShortUrls(Context context, String urls) {
        mQrShortUrls = urls;
        PreferencesHelper helper = new PreferencesHelper(context, "short_qrcode");
        helper.setString("short_qrcode_urls", mQrShortUrls);
    }

    /**
     * With no in-memory value it returns the stored string, or "" when unset, without keeping it
     * in mQrShortUrls. Each such call rereads the file until putQrShortUrls runs, and after
     * clear() this path is taken again.
     */
    public static String getQrShortUrls(Context context) {
        if (mQrShortUrls == null) {
            PreferencesHelper helper = new PreferencesHelper(context, "short_qrcode");
            return helper.getString("short_qrcode_urls", "");
        } else {
            return mQrShortUrls;
        }
    }

    public static void setVBuyFlag(Context context, boolean state) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_vbuy_flag", state);
    }

    public static boolean getVBuyFlag(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_vbuy_flag", false);
    }

    public static void setNetPrinterSwitch(Context context, boolean state) {
        new PreferencesHelper(context, "IMClerk").setBoolean("net_print_switch", state);
    }

    public static boolean getNetPrinterSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("net_print_switch", false);
    }

    public static void setStoreSwingCardSwitch(Context context, boolean state) {
        new PreferencesHelper(context, "IMClerk").setBoolean("swing_card_switch", state);
    }

    /**
     * The printer SN sits in the default file while the net printer switch sits in "IMClerk".
     */
    public static void setNetPrinterSN(Context context, String printNo) {
        new PreferencesHelper(context).setString("net_printer_sn", printNo);
    }

    public static String getNetPrinterSN(Context context) {
        return new PreferencesHelper(context).getString("net_printer_sn", "");
    }

    /**
     * Serialized with OrderUtil.toJsonStr but read back with JsonUtil.deserialize, so both must
     * produce and accept the same JSON for QRPrinterInfo's fields.
     */
    public static void setQrPrinterInfo(Context context, QRPrinterInfo object) {
        String json = OrderUtil.getInstance().toJsonStr(object);
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        helper.setString("cache_qr_printer_info", json);
    }

    /**
     * Only JsonSyntaxException becomes null; other exceptions from the read propagate to the
     * caller.
     */
    public static QRPrinterInfo getQrPrinterInfo(Context context) {
        try {
            PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
            return JsonUtil.deserialize(helper.getString("cache_qr_printer_info", ""), QRPrinterInfo.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * Same save-after-get rule as saveHistoryList: getFullStaffSearchHistoryList must run first,
     * or a null cache is written as "null" and later reads back empty.
     */
    public static void saveFullStaffSearchHistoryList(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context);
        String json = new Gson().toJson(mFullStaffSearchHistoryList);
        helper.setString(FULL_STAFF_SEARCH_HISTORY_LIST, json);
    }

    /**
     * Loads once, then returns the shared live list; edits to it are persisted only when
     * saveFullStaffSearchHistoryList runs.
     */
    public static List<String> getFullStaffSearchHistoryList(Context context) {
        if (mFullStaffSearchHistoryList == null) {
            PreferencesHelper helper = new PreferencesHelper(context);
            mFullStaffSearchHistoryList = toList(helper.getString(FULL_STAFF_SEARCH_HISTORY_LIST, ""), String.class);
        }
        return mFullStaffSearchHistoryList;
    }

    /**
     * Returns the one shared map, creating it on first use; it lives only in memory and starts
     * empty again in a new process.
     */
    public static HashMap<String, Product> getShelfMap() {
        if (mShelfMap == null) {
            mShelfMap = new HashMap<String, Product>();
        }
        return mShelfMap;
    }

    public static boolean getDQHXSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_dqhx_switch", false);
    }

    public static void setDQHXSwitch(BaseActivity context, boolean state) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_dqhx_switch", state);
    }

    public static boolean getSJSSSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_sjss_switch", false);
    }

    public static void setSJSSSwitch(Context context, boolean state) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_sjss_switch", state);
    }

    /**
     * One-way flag: this method writes only true, and this class has no call that stores false.
     */
    public static void setGuideWindowAlreadyShow(Context context) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_guide_window_already_show", true);
    }

    public static boolean getGuideWindowAlreadyShow(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_guide_window_already_show", false);
    }

    public static boolean getSquareFlag(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_square", false);
    }

    public static void setSquareFlag(Context context, boolean state) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_square", state);
    }

    public static boolean getCDBMSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_cdbm_switch", false);
    }

    public static void setCDBMSwitch(Context context, boolean state) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_cdbm_switch", state);
    }

    public static boolean getQZFQSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_qzfq_switch", false);
    }

    public static boolean getDGXCSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_dgxc_switch", false);
    }

    public static void setMisDetailSwitch(Context context, boolean state) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_mis_detail_switch", state);
    }

    public static boolean getMisDetailSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_mis_detail_switch", false);
    }
    /**
     * Store type string from the key named by Common.MART_STORE_TYPE; "" when unset.
     */
    public static String getStoreType(Context context){
        return new PreferencesHelper(context, "IMClerk").getString(Common.MART_STORE_TYPE, "");
    }
    /**
     * True only when the stored collection type equals exactly "01"; an unset key reads "" and
     * gives false.
     */
    public static boolean isCollectedStore(Context context){
        return new PreferencesHelper(context, "IMClerk").getString(Common.MART_STORE_COL_TYPE, "").equals("01");
    }
    /**
     * When Common.FROM returns 2 and role info exists, the answer comes only from the role's
     * industrySituationCode matching "M9", and the stored flag is ignored. Otherwise, for other
     * FROM values or no role, it returns the flag from setFranchiserStore, false by default.
     */
    public static boolean isFranchiserStore(Context context){
        // The second getRoleInfo call is served from the cache filled by the first, and
        // TextUtils.equals returns false for a null code instead of throwing.
        if (Common.FROM(context) == 2 && CacheData.getRoleInfo(context) != null) {
            return TextUtils.equals("M9", CacheData.getRoleInfo(context).industrySituationCode);
        }
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_franchiser_store", false);
    }

    /**
     * One-way like setGuideWindowAlreadyShow: it always writes true under Common.POS_VAT_INDEX.
     */
    public static void setVATIndexFlag(Context context){
        new PreferencesHelper(context, "IMClerk").setBoolean(Common.POS_VAT_INDEX, true);
    }

    public static boolean getVATIndexFlag(Context context){
        return new PreferencesHelper(context, "IMClerk").getBoolean(Common.POS_VAT_INDEX, false);
    }
    /**
     * Public mutable flag held only in memory: false at class load, reset to false by clear(),
     * never persisted.
     */
    public static boolean hasNewVersion = false;

    public static void setOfficialAccountSwitch(Context context, boolean state){
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_official_account_switch", state);
    }
    public static void setOfficialAccountGuide(Context context, boolean state){
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_official_account_guide_second", state);
    }
    public static boolean getOfficialAccountGuide(Context context){
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_official_account_guide_second", false);
    }

    /**
     * Stored as a Gson JSON array in the default file; a null list is stored as "null".
     */
    public static void setPayInfos(Context context, List<OrderDetailResult.PayInfo> infos){
        new PreferencesHelper(context).setString("pay_info_list", new Gson().toJson(infos));
    }

    /**
     * The TypeToken keeps the element type, so Gson builds PayInfo objects rather than maps. An
     * empty or "null" stored value gives null, as does any exception caught below, so callers get
     * null rather than an empty list.
     */
    public static List<OrderDetailResult.PayInfo> getPayInfos(Context context){
        try {
            Type type = new TypeToken<List<OrderDetailResult.PayInfo>>() {
            }.getType();
            List<OrderDetailResult.PayInfo> infos = new Gson().fromJson(new PreferencesHelper(context).getString("pay_info_list", ""), type);
            return infos;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The result depends on Common.FROM and the position ID from ParamUtil together. FROM 1 checks
     * four fixed IDs and any other FROM value checks one. For example position "00016008" gives
     * true under FROM 1 but false under FROM 2.
     */
    public static boolean isYgsyPosition(Context context) {
        String positionID = ParamUtil.getPositionID(context);
        boolean flagYiGou = false;
        // TextUtils.equals tolerates a null position ID and returns false for it.
        if (Common.FROM(context) == 1) {
            flagYiGou = (TextUtils.equals("00015002", positionID) || TextUtils.equals("00000022", positionID)
                    || TextUtils.equals("00016008", positionID) || TextUtils.equals("00016009", positionID));
        } else {
            flagYiGou = TextUtils.equals("00000290", positionID);
        }
        return flagYiGou;
    }

    /**
     * Short-circuit OR: collected-store type, then the JKL flag, then the electric flag, stopping
     * at the first true; each check reads "IMClerk" anew.
     */
    public static boolean isElectricMarketStore(Context context){
        return isCollectedStore(context) || isJKLStore(context) ||  isStoreShopElectric(context);
    }

    public static void setJKLStore(Context context, boolean state){
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_jkl_store", state);
    }

    public static boolean isJKLStore(Context context){
       return new PreferencesHelper(context, "IMClerk").getBoolean("pos_jkl_store", false);
    }
    public static void setStoreShopElectric(Context context, boolean state){
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_bh_electric_store", state);
    }

    public static boolean isStoreShopElectric(Context context){
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_bh_electric_store", false);
    }
    public static void setLHStoreInStore(Context context, boolean state){
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_lh_store_in_store", state);
    }
    public static boolean isLHStoreInStore(Context context){
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_lh_store_in_store", false);
    }

    public static void setFullShareGuide(Context context, boolean state){
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_full_share_guide", state);
    }

    /**
     * Defaults to true, so this reads true until setFullShareGuide(false) is stored;
     * showYbTichengGuide below works the same way.
     */
    public static boolean showFullShareGuide(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_full_share_guide", true);
    }

    public static void setYbTichengGuide(Context context, boolean state) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_yb_ticheng_guide", state);
    }

    public static boolean showYbTichengGuide(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_yb_ticheng_guide", true);
    }

    public static boolean getTKCStoreSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("c_store_tui_ke_switch", false);
    }

    public static boolean checkDJZSSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean(Common.DJZS_SWITCH, false);
    }

    public static void setMergePaySwitch(final Context context, final boolean state) {
        new PreferencesHelper(context, "IMClerk").setBoolean("merge_pay_switch", state);
    }

    public static boolean getMergePaySwitch(final Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("merge_pay_switch", false);
    }

    public static boolean getDuoHuoSwitch(final Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean(Common.POS_DUO_HUO_SWITCH, false);
    }

    public static void setXPBDSwitch(final Context context, final boolean state) {
        new PreferencesHelper(context, "IMClerk").setBoolean(Common.POS_XPBD_SWITCH, state);
    }

    public static boolean getXPBDSwitch(final Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean(com.mivaro.payment.config.Common.POS_XPBD_SWITCH, false);
    }

    public static void setBTSwitch(final Context context, final boolean state){
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_blue_tooth_switch", state);
    }

    public static boolean getBTSwitch(final Context context){
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_blue_tooth_switch", false);
    }

    public static void setCGHBSwitch(final Context context, final boolean state){
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_pay_success_get_red_packet", state);
    }

    public static boolean getSPDPSwitch(final Context context){
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_spdp_switch", false);
    }

    public static boolean getXSSMSwitch(final Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_xssm_switch", false);
    }

    public static void setXSSMSwitch(final Context context, final boolean state) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_xssm_switch", state);
    }
    /**
     * Stores the whole StoreCommdtyBean as Gson JSON; getFastCashierProduct reads it back through
     * JsonUtil.deserializeWithOutExce.
     */
    public static void saveFastCashierProduct(final Context context, StoreCommdtyBean bean) {
        new PreferencesHelper(context, "IMClerk").setString("fast_cashier_product", new Gson().toJson(bean));
    }

    public static StoreCommdtyBean getFastCashierProduct(final Context context) {
        return JsonUtil.deserializeWithOutExce(new PreferencesHelper(context, "IMClerk").getString("fast_cashier_product", ""), StoreCommdtyBean.class);
    }

    public static boolean getZPSwitch(final Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_zp_switch", false);
    }

    public static boolean getXSSPSwitch(final Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_xssp_switch", false);
    }

    public static void setXSSPSwitch(Context context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_xssp_switch", flag);
    }

    public static void setXQYHSwitch(Context context, boolean flag) {
        new PreferencesHelper(context, "IMClerk").setBoolean("pos_xqyh_switch", flag);
    }

    public static boolean getXQYHSwitch(final Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("pos_xqyh_switch", false);
    }
}
