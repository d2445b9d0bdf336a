/*
 * Answers feature-switch queries from a switch list kept as a JSON string in SuningSP preferences.
 * putSwitchList serializes the list with GsonHelper. Every read goes through getSwitchList, which
 * re-reads and re-parses that string with Gson, so callers see the latest saved list but pay the
 * parse cost on each query. A switch counts as open only when its first matching entry has the
 * value "1"; the class also stores an authority database version.
 */
package com.mivaro.mobile.lsy.base.service.setting;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.service.setting.model.SwitchVoList;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

public class SettingServiceManager {
    private static final String   TAG                        = "SettingServiceManager";

    public static final  String KEY_POS_HOME_SWITCH        = "posHomeSwitch";//POS首页
    public static final String KEY_MALL_HOME_SWITCH        = "mallHomeSwitch";//商城首页
    public static final String KEY_LSY_COLLEGE_SWITCH      = "lsyCollegeSwitch";//i学院
    public static final String KEY_POS_SCREEN_SWITCH       = "posScreenSwitch";//POS金刚搭档屏
    public static final String KEY_MALL_SCREEN_SWITCH      = "mallScreenSwitch";//商城金刚搭档屏
    public static final String KEY_BOSS_HOME_SWITCH        = "bossHomeSwitch";//老板首页
    public static final String KEY_BOSS_SCREEN_SWITCH      = "bossScreenSwitch";//老板金刚搭档屏
    public static final String KEY_CCB_TAG_SWITCH          = "ccbTagSwitch";//是否有建行营销活动
    public static final String KEY_HTTPS_DNS_SWITCH          = "httpsDnsSwitch";  // httpdns开关
    public static final String KEY_C_STORE_PAGE_SWITCH     = "cStorePageSwitch";// 我的c店页面开关
    public static final String KEY_WATERMARK_SWITCH     = "watermarkSwitch"; //水印添加开关
    public static final String KEY_WATERMARK_WHITE_LIST     = "andrSpecialModelsWM"; //水印添加白名单
    public static final String KEY_WATERMARK_V2_SWITCH     = "watermarkSwitch_V2"; //水印添加功能开关 2.0

    public static int getAuthDbVersion() {
        // Returns 0 when no version has been saved.
        return SuningSP.getInstance().getPreferencesVal("l_authoritydb_version", 0);
    }

    public static void setAuthDbVersion(int version) {
        SuningSP.getInstance().putPreferencesVal("l_authoritydb_version", version);
    }

    /**
     * Linear scan that returns the first entry whose key matches, so later duplicates are never
     * seen; no stored list or no match gives null.
     */
    private static SwitchVoList.SwitchVo getSwitchBeanByKey(@NonNull String key) {
        List<SwitchVoList.SwitchVo> switchList = getSwitchList();
        if (switchList == null) {
            return null;
        } else {
            for (int i = 0; i < switchList.size(); i++) {
                SwitchVoList.SwitchVo switchVo = switchList.get(i);
                if(key.equals(switchVo.getKey())){
                    return switchVo;
                }
            }
        }
        return null;
    }

    public static List<SwitchVoList.SwitchVo> getSwitchList() {
        // An absent or empty stored string yields null rather than an empty list, so callers must
        // check for null.
        String switchListJson= SuningSP.getInstance().getPreferencesVal(SettingServiceConstants.KEY_SWITCH_LIST,"");
        if(!TextUtils.isEmpty(switchListJson)){
            return switchJsonToList(switchListJson);
        }
        return null;
    }

    public static boolean isMallHomeSwitchOpen() {
        SwitchVoList.SwitchVo switchVo = getSwitchBeanByKey(KEY_MALL_HOME_SWITCH);
        return switchVo != null && "1".equals(switchVo.getValue());
    }

    public static boolean isCStorePageSwitchOpen() {
        SwitchVoList.SwitchVo switchVo = getSwitchBeanByKey(KEY_C_STORE_PAGE_SWITCH);
        return switchVo != null && "1".equals(switchVo.getValue());
    }

    public static boolean isHttpsDnsSwitchOpen() {
        SwitchVoList.SwitchVo switchVo = getSwitchBeanByKey(KEY_HTTPS_DNS_SWITCH);
        return switchVo != null && "1".equals(switchVo.getValue());
    }

    public static boolean isWaterMarkSwitchOpen() {
        SwitchVoList.SwitchVo switchVo = getSwitchBeanByKey(KEY_WATERMARK_SWITCH);
        return switchVo != null && "1".equals(switchVo.getValue());
    }

    public static boolean isWaterMarkV2SwitchOpen() {
        // Goes through the generic isSwitchOpen, which applies the same "1" check as the dedicated
        // methods.
        return isSwitchOpen(KEY_WATERMARK_V2_SWITCH);
    }

    public static List<String> getWaterMarkWhiteList(){
        List<SwitchVoList.SwitchVo> switchList = getSwitchList();
        SuningLog.d(TAG, "switchList is " + switchList);
        // Unlike getSwitchBeanByKey, this loop keeps scanning when a matching entry has an empty
        // value, so a later entry with the same key can still supply the list.
        if(GeneralUtils.isNotNullOrZeroSize(switchList)){
            for (int i = 0; i < switchList.size(); i++) {
                SwitchVoList.SwitchVo switchVo = switchList.get(i);
                if(KEY_WATERMARK_WHITE_LIST.equals(switchVo.getKey())){
                    String whiteList = switchVo.getValue();
                    if(!TextUtils.isEmpty(whiteList)){
                        SuningLog.d(TAG, "white list is " + whiteList);
                        // Splits on commas without trimming: "a,b" gives "a" and "b", while "a, b"
                        // gives "a" and " b", and split drops trailing empty parts. Arrays.asList
                        // returns a fixed-size list, so callers cannot add or remove items.
                        List<String> list = Arrays.asList(whiteList.split(","));
                        return list;
                    }
                }
            }
        }
        // Null means there is no stored list, or no entry with this key has a non-empty value.
        return null;
    }

    public static boolean isMallScreenSwitchOpen() {
        SwitchVoList.SwitchVo switchVo = getSwitchBeanByKey(KEY_MALL_SCREEN_SWITCH);
        return switchVo != null && "1".equals(switchVo.getValue());
    }

    public static boolean isSwitchOpen(String key) {
        SwitchVoList.SwitchVo switchVo = getSwitchBeanByKey(key);
        // Only the exact string "1" opens a switch; for example "true", "01" or a missing entry
        // all give false.
        return switchVo != null && "1".equals(switchVo.getValue());
    }

    public static void putSwitchList(List<SwitchVoList.SwitchVo> switchList){
        // Replaces the whole stored list; nothing is merged with switches saved earlier.
        SuningSP.getInstance().putPreferencesVal(SettingServiceConstants.KEY_SWITCH_LIST,switchListToJson(switchList));
    }

    private static List<SwitchVoList.SwitchVo> switchJsonToList(String json) {
        Gson gson=new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds SwitchVo
        // objects rather than maps.
        Type listType=new TypeToken<List<SwitchVoList.SwitchVo>>(){}.getType();
        return gson.fromJson(json,listType);
    }

    private static String switchListToJson(List<SwitchVoList.SwitchVo> list){
        return GsonHelper.toJson(list);
    }

}
