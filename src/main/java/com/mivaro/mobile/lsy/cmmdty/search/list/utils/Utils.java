/*
 * Search helpers that resolve the app agent name, convert between dp and px using the display
 * density, and keep a per-key search history list in SuningSP. They also map the retail format
 * names shown in the UI to the codes "0", "1" and "2" and back. The history methods share the
 * object stored under the caller's key. putHistoryKeyWords reads that whole list, edits it and
 * writes it back.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.utils;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.HistoryBean;

import java.util.ArrayList;
import java.util.Iterator;

public class Utils {

    /**
     * Falls back to KeyConfig.APPNAME when the user service reports an empty agent, while
     * isMasterplus treats that same empty case as false.
     */
    public static String getAppAgent() {
        String name = BridgeFactory
                .getInstance()
                .getServiceManager().getPSCUserService().getAppAgent();
        if(TextUtils.isEmpty(name)){
            name = KeyConfig.APPNAME;
        }
        return name;
    }


    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest whole number, so
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }


    /**
     * 存储用户输入的search key 的历史记录
     *
     * @param key
     * @param hw
     */
    public static void putHistoryKeyWords(String key, HistoryBean hw) {
        if (null == hw || TextUtils.isEmpty(hw.getHistoryWord())) {
            return;
        }
        ArrayList<HistoryBean> historyList = null;
        try {
            historyList = (ArrayList<HistoryBean>) SuningSP.getInstance().getPreferencesObj(key);

            if (null == historyList || historyList.size() == 0) {
                historyList = new ArrayList<>();
            }

            // An entry is replaced only when both the word and the retail format name match. An
            // empty name on either side is set to "" first, and this also changes the stored
            // entry.
            for (Iterator<HistoryBean> iterator = historyList.iterator(); iterator.hasNext(); ) {
                HistoryBean next = iterator.next();
                if (!hw.getHistoryWord().equals(next.getHistoryWord())) {
                    continue;
                }
                if (TextUtils.isEmpty(hw.getRetailFormatTypesName())) {
                    hw.setRetailFormatTypesName("");
                }
                if (TextUtils.isEmpty(next.getRetailFormatTypesName())) {
                    next.setRetailFormatTypesName("");
                }
                if (hw.getRetailFormatTypesName().equals(next.getRetailFormatTypesName())) {
                    iterator.remove();
                    break;
                }
            }
            // The newest entry goes first. Only one trailing entry is dropped per call, so a list
            // of nine grows to ten and is trimmed back to nine.
            historyList.add(0, hw);
            if (historyList.size() > 9) {
                historyList.remove(historyList.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SuningSP.getInstance().putPreferencesObj(key, historyList);
    }

    public static ArrayList<HistoryBean> getHistoryKeyWordList(String key) {
        ArrayList<HistoryBean> historyWords = null;
        try {
            Object obj = SuningSP.getInstance().getPreferencesObj(key);
            historyWords = (ArrayList<HistoryBean>) obj;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns null if the read or the cast throws.
        return historyWords;
    }

    public static void delAllHistoryWords(String key) {
        // Stores an empty list under the key rather than removing it.
        SuningSP.getInstance().putPreferencesObj(key, new ArrayList<HistoryBean>());
    }

    /**
     * Names are compared with the localized strings, so only text in the current locale matches;
     * unknown names and a null context give "".
     */
    public static String getRetailFormatTypesFromName(Context context, String name) {
        if (context == null) {
            return "";
        }
        if (context.getString(R.string.lsy_search_search_one_hour_up).equals(name)) {
            return "0";
        } else if (context.getString(R.string.lsy_search_search_fresh_book).equals(name)) {
            return "2";
        } else if (context.getString(R.string.lsy_search_search_super_market).equals(name)) {
            return "1";
        }
        return "";
    }

    /**
     * Inverse of getRetailFormatTypesFromName.
     */
    public static String getTitleByRetail(Context context, String retail) {
        if (context == null) {
            return "";
        }
        if ("0".equals(retail)) {
            return context.getString(R.string.lsy_search_search_one_hour_up);
        } else if ("1".equals(retail)) {
            return context.getString(R.string.lsy_search_search_super_market);
        } else if ("2".equals(retail)) {
            return context.getString(R.string.lsy_search_search_fresh_book);
        }
        return "";
    }


    public static boolean isMasterplus() {
        return !TextUtils.isEmpty(BridgeFactory
                .getInstance()
                .getServiceManager()
                .getPSCUserService()
                .getAppAgent());
    }
}
