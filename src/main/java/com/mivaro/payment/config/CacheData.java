/*
 * Static helpers that read and write settings through PreferencesHelper. Some use the store opened
 * with a Context alone and others the one named "IMClerk", so a value must be read from the same
 * store it was written to. Most getters are one-line lookups that pass false or an empty string as
 * the default. The server time is kept in two static fields and moved forward by elapsed realtime,
 * so it keeps counting after one setCurrServerTime call. The role info and the union merchant
 * number are also held in static fields, filled from storage on demand and updated by their
 * setters.
 */
package com.mivaro.payment.config;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.entity.QRPrinterInfo;
import com.mivaro.payment.entity.RoleInfo;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.utils.JsonUtil;
import com.mivaro.payment.utils.PayUtils;

import java.lang.reflect.Type;
import java.util.List;

public class CacheData {

    /**
     * Keys for the store opened without a name; the terminal and merchant keys are shared by the
     * setters and getters below.
     */
    private static final String SHARED_KEY_TERMINAL_NO = "union_terminal_no";
    private static final String SHARED_KEY_MERCHANT_NO = "union_merchant_no";
    private static final String PRINTER_INFO = "printer_info";
    private static final String NET_PRINTER_SN = "net_printer_sn";
    private static final String SCAN_RESULT_UUID = "scan_result_uuid";

    /**
     * Cached role, filled by setRoleInfo or on the first getRoleInfo call; nothing in this class
     * clears it.
     */
    private static RoleInfo mRoleInfo;

    /**
     * Server time in milliseconds at the last setCurrServerTime call; 0 means none has been set
     * yet.
     */
    private static long sServerTime;
    /**
     * SystemClock.elapsedRealtime reading taken together with sServerTime, used as the base for
     * later offsets.
     */
    private static long sServerCurrClock;

    /**
     * 保存服务器时间
     *
     * @param currTime 服务时间
     */
    public static void setCurrServerTime(long currTime) {
        sServerTime = currTime;
        // Elapsed realtime is used because it is not moved by changes to the device clock and
        // keeps counting during sleep.
        sServerCurrClock = SystemClock.elapsedRealtime();
    }

    /**
     * 获取收银台当前时间
     */
    public static long getCurrServerTime() {
        // If the server time was 1,000,000 when elapsed realtime was 5,000, a call at elapsed
        // 8,000 returns 1,003,000; with no server time set, the device wall clock is returned
        // instead.
        return sServerTime > 0 ? sServerTime + (SystemClock.elapsedRealtime() - sServerCurrClock) : System.currentTimeMillis();
    }

    /**
     * 保存收银SNID
     *
     * @param terminalNo 收银SNID
     */
    public static void setTerminalNo(Context context, String terminalNo) {
        // Uses the application context; getTerminalNo does the same, so both use the one-argument
        // helper on it.
        PreferencesHelper helper = new PreferencesHelper(context.getApplicationContext());
        helper.setString(SHARED_KEY_TERMINAL_NO, terminalNo);
    }

    /**
     * 获取收银SNID
     */
    public static String getTerminalNo(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context.getApplicationContext());
        return helper.getString(SHARED_KEY_TERMINAL_NO, "");
    }

    /**
     * 保存银联商户号
     *
     * @param merchantNo unionPayMerchant
     */
    public static void setUnionMerchantNo(Context context, String merchantNo) {
        // The static field is set before storage, so code reading UnionKey.MERCHANT_NO sees the
        // new value at once and initUnionMerchantNo then skips its read.
        UnionKey.MERCHANT_NO = merchantNo;
        PreferencesHelper helper = new PreferencesHelper(context);
        helper.setString(SHARED_KEY_MERCHANT_NO, merchantNo);
    }

    /**
     * 查询保存为集采门店
     */
    public static boolean isCollectedStore(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        String strName = helper.getString("mart_store_type", "");
        // Only the exact stored string "01" counts; an unset key yields the empty default and so
        // false.
        return strName.equals("01");
    }

    /**
     * 查询门店是否是家乐郡店
     */
    public static boolean isJKLStore(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        return helper.getBoolean("pos_jkl_store", false);
    }

    /**
     * 返回 pos_bh_electric_store 开关
     */
    public static boolean isStoreShopElectric(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        return helper.getBoolean("pos_bh_electric_store", false);
    }

    /**
     * 商品自动铺满查询开关
     */
    public static boolean isElectricMarketStore(Context context) {
        // True when any of the three stored flags is set; evaluation stops at the first one that
        // is true.
        return isCollectedStore(context) || isJKLStore(context) || isStoreShopElectric(context);
    }

    /**
     * 返回客服公众号开关
     */
    public static boolean getOfficialAccountSwitch(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        return helper.getBoolean("pos_official_account_switch", false);
    }

    /**
     * 返回蓝牙打印开关
     */
    public static boolean getBTSwitch(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        return helper.getBoolean("pos_blue_tooth_switch", false);
    }

    /**
     * 返回刷卡开关
     */
    public static boolean getStoreSwingCard(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        return helper.getBoolean("swing_card_switch", false);
    }

    // 特许经营门店开关
    public static boolean isFranchiserStore(Context context) {
        // 如果门店来源切换，则优先根据行业编码来判断门店类型：M9 为特许
        if (Common.FROM(context) == 2 && getRoleInfo(context) != null) {
            // In this branch the industry code decides alone: "M9" gives true, any other code
            // false, and the stored pos_franchiser_store flag is not read.
            return TextUtils.equals("M9", getRoleInfo(context).industrySituationCode) ? true
                    : false;
        }
        // Any other source, or no role info, falls back to the flag stored in the IMClerk store.
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        return helper.getBoolean("pos_franchiser_store", false);
    }

    /**
     * 支付成功领红包开关
     */
    public static boolean getCGHBSwitch(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        return helper.getBoolean("pos_pay_success_get_red_packet", false);
    }

    /**
     * switch for add tax system
     */
    public static boolean getAddTaxSwitch(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        return helper.getBoolean(Common.POS_ADD_TAX, false);
    }

    /**
     * switch for mis detail table
     */
    public static boolean getMisDetailSwitch(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        return helper.getBoolean("mis_detail_switch", false);
    }

    /**
     * 保存网络打印设备
     */
    public static void setNetPrinterSN(Context context, String value) {
        // Saving a serial also replaces the QR printer info in the IMClerk store with one carrying
        // the serial as its mac, and then keeps the serial itself under net_printer_sn in the
        // unnamed store.
        QRPrinterInfo printerInfo = new QRPrinterInfo();
        printerInfo.setM("L");
        printerInfo.setMac(value);
        setQrPrinterInfo(context, printerInfo);
        PreferencesHelper helper = new PreferencesHelper(context);
        helper.setString(NET_PRINTER_SN, value);
    }

    /**
     * 查询网络打印设备
     */
    public static String getNetPrinterSN(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context);
        return helper.getString(NET_PRINTER_SN, "");
    }

    /**
     * 返回网络打印设备开关
     */
    public static boolean getNetPrinterSwitch(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        return helper.getBoolean("net_print_switch", false);
    }

    /**
     * 保存扫一扫返回UUID
     */

    public static void setFromScanUUID(Context context, String value) {
        // Kept in the unnamed store under from_scan_back_uuid, the key getFromScanUUID reads.
        PreferencesHelper helper = new PreferencesHelper(context);
        helper.setString("from_scan_back_uuid", value);
    }

    /**
     * 查询返回UUID
     */

    public static String getFromScanUUID(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context);
        return helper.getString("from_scan_back_uuid", "");
    }

    /**
     * 保存是手工扫描会员卡
     *
     * @param value   true表示是手工扫描的
     */

    public static void setFromScanInput(Context context, boolean value) {
        // Written to the unnamed store; getFromScanInput reads it back with false as the default.
        PreferencesHelper helper = new PreferencesHelper(context);
        helper.setBoolean("from_scan_input_member", value);
    }

    /**
     * 查询是手工扫描会员卡
     */

    public static boolean getFromScanInput(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context);
        return helper.getBoolean("from_scan_input_member", false);
    }

    /**
     * Any exception during the read or parse is caught and turned into null, so callers must
     * handle a null list.
     */
    public static List<OrderDetailResult.PayInfo> getPayInfos(Context context) {
        List<OrderDetailResult.PayInfo> list;
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds PayInfo
        // objects rather than maps.
        Type type = new TypeToken<List<OrderDetailResult.PayInfo>>() {
        }.getType();
        Gson gson = new Gson();
        try {
            PreferencesHelper helper = new PreferencesHelper(context);
            list = gson.fromJson(helper.getString("pay_info_list", ""), type);
        } catch (Exception e) {
            list = null;
        }
        return list;
    }

    public static void setPayInfos(Context context, List<OrderDetailResult.PayInfo> list) {
        Gson gson = new Gson();
        PreferencesHelper helper = new PreferencesHelper(context);
        // The whole list is stored as one JSON string under pay_info_list, the key getPayInfos
        // parses.
        helper.setString("pay_info_list", gson.toJson(list));
    }

    /**
     * 保存扫码打印小票的票机信息
     */
    public static void setQrPrinterInfo(Context context, QRPrinterInfo qrPrinterInfo) {
        // Written to the IMClerk store, not the unnamed one; getQrPrinterInfo reads the same key
        // from the same store.
        String printerInfoStr = PayUtils.getInstance().toJsonStr(qrPrinterInfo);
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        helper.setString("cache_qr_printer_info", printerInfoStr);
    }

    /**
     * 查询扫码打印小票的票机信息
     */
    public static QRPrinterInfo getQrPrinterInfo(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        String printerInfoStr = helper.getString("cache_qr_printer_info", "");
        QRPrinterInfo printerInfo = null;
        try {
            // Only a JsonSyntaxException is caught, leaving printerInfo null.
            printerInfo = JsonUtil.deserialize(printerInfoStr, QRPrinterInfo.class);
        } catch (JsonSyntaxException e) {
            // 解析失败时返回 null
        }
        return printerInfo;
    }

    /**
     * 保存打印机信息
     */
    public static void setPrinterInfo(Context context, String value) {
        PreferencesHelper helper = new PreferencesHelper(context);
        helper.setString(PRINTER_INFO, value);
    }

    /**
     * 查询打印机信息
     */
    public static String getPrinterInfo(Context context) {
        return new PreferencesHelper(context).getString(PRINTER_INFO, "");
    }

    /**
     * 保存当前门店角色信息
     */

    public static void setRoleInfo(Context context, RoleInfo role) {
        // 存本地
        mRoleInfo = role;
        // The static field is set before storage, so getRoleInfo returns this object without
        // reading the stored JSON.
        PreferencesHelper helper = new PreferencesHelper(context);
        helper.setString("current_store_info", new Gson().toJson(role));
    }

    public static RoleInfo getRoleInfo(Context context) {
        // Storage is read only while the cache is null; after that the static field is returned
        // even if the stored JSON changes by other means.
        if (mRoleInfo == null) {
            PreferencesHelper prefer = new PreferencesHelper(context);
            String value = prefer.getString("current_store_info", "");
            mRoleInfo = new Gson().fromJson(value, RoleInfo.class);
        }
        return mRoleInfo;

    }

    /**
     * This and the next six getters each read one boolean flag from the IMClerk store, with false
     * when the key is unset.
     */
    public static boolean getHXJBSwitch(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        return helper.getBoolean("pos_hxjb_switch", false);
    }

    public static boolean getTGYHSwitch(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        return helper.getBoolean("pos_tgyh_switch", false);
    }

    public static boolean getSHTGSwitch(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        return helper.getBoolean("pos_tgjs_switch", false);
    }

    public static boolean getYiGoScanSwitch(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        return helper.getBoolean("pos_ytyg_switch", false);
    }

    public static boolean getYGCXSwitch(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        return helper.getBoolean("pos_ygcx_switch", false);
    }

    /**
     * Takes a BaseActivity rather than any Context, but reads the same IMClerk store as the other
     * switches.
     */
    public static boolean getZXSDSwitch(BaseActivity context) {
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        return helper.getBoolean("pos_sundry_zxsd", false);
    }

    public static boolean getXPBDSwitch(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        return helper.getBoolean(Common.POS_XPBD_SWITCH, false);
    }

    /**
     * The member-scan switch; the POS plug-in keeps it, under the same preferences.
     */
    public static boolean getScanMemberSwitch(Context context) {
        return com.mivaro.newpos.config.CacheData.getScanMemberSwitch(context);
    }

    public static boolean getSOTOSwitch(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        return helper.getBoolean("pos_offline_to_online", false);
    }

    public static boolean getFXYGSwitch(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        return helper.getBoolean("pos_offline_to_online_fxyg", false);
    }

    public static boolean isLHStoreInStore(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        return helper.getBoolean("pos_lh_store_in_store", false);
    }

    /**
     * Returns the stored text rather than a flag, with an empty string when unset.
     */
    public static String getNJSBSwitch(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        return helper.getString("pos_njsb_switch", "");
    }

    public static boolean getRedPacketTradingSwitch(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        return helper.getBoolean(Common.POS_RED_PACKET_TRADING_SWITCH, false);
    }

    // 来自实体货架
    public static boolean getFromActualShelf(Context context) {
        // Unlike the switches, this flag is read from the unnamed store.
        PreferencesHelper helper = new PreferencesHelper(context);
        return helper.getBoolean("from_actual_shelf", false);
    }

    public static void initUnionMerchantNo(Context context) {
        // Storage is read only while the static field is empty, so a value set earlier by
        // setUnionMerchantNo wins. When nothing was saved, UnionKey.MERCHANT_DEFAULT is used.
        if (TextUtils.isEmpty(UnionKey.MERCHANT_NO)) {
            PreferencesHelper helper = new PreferencesHelper(context);
            String merchantNo = helper.getString(SHARED_KEY_MERCHANT_NO, UnionKey.MERCHANT_DEFAULT);
            UnionKey.MERCHANT_NO = merchantNo;
        }
    }

    public static String getCollectState(Context context) {
        // Returns the raw stored state text from the IMClerk store, empty when unset.
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        return helper.getString("collect_money_state", "");
    }

    public static String getPrintState(Context context) {
        PreferencesHelper helper = new PreferencesHelper(context, "IMClerk");
        return helper.getString("print_setting", "");
    }

}
