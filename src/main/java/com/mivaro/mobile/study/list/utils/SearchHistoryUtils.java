/*
 * Keeps recent search keywords as one ArrayList stored under a single SuningSP key.
 * putHistoryKeyWords reads, edits and writes back the whole list, keeping it newest first and at
 * most nine entries long. The getters only read the list, and delAllHistoryWords removes the key.
 */
package com.mivaro.mobile.study.list.utils;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.study.common.utils.GeneralUtils;

import java.util.ArrayList;

public class SearchHistoryUtils {

    private static final String KEY_SEARCH_HISTORY = "KEY_SEARCH_HISTORY";


    public static void delAllHistoryWords() {
        SuningSP.getInstance().removeSP(KEY_SEARCH_HISTORY);
    }

    public static ArrayList<String> getHistoryKeyWordList() {
        ArrayList<String> historyListStr = null;
        try {
            // A failed read or cast is logged and returns null, so callers must handle null.
            historyListStr = (ArrayList<String>) SuningSP.getInstance().getObject(KEY_SEARCH_HISTORY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return historyListStr;
    }

    public static int getHistoryKeyWordPos(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return -1;
        }
        // Unlike the getter above, this read does not catch exceptions.
        ArrayList<String> historyListStr = (ArrayList<String>) SuningSP.getInstance().getObject(KEY_SEARCH_HISTORY);
        if (GeneralUtils.isNotNullOrZeroSize(historyListStr)) {
            return historyListStr.indexOf(keyword);
        }
        return -1;
    }

    /**
     * 存入历史搜索记录
     */
    public static void putHistoryKeyWords(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        ArrayList<String> historyListStr = null;
        try {
            historyListStr = (ArrayList<String>) SuningSP.getInstance().getObject(KEY_SEARCH_HISTORY);
            if (historyListStr == null || historyListStr.size() == 0) {
                historyListStr = new ArrayList<String>();
            }
            if (historyListStr.contains(keyword)) {
                historyListStr.remove(keyword);
            }
            historyListStr.add(0, keyword);
            // Re-inserting an existing keyword only moves it to the front; a new keyword that
            // pushes the list to ten drops the oldest entry at the end.
            if (historyListStr.size() > 9) {
                historyListStr.remove(historyListStr.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This write also runs after a caught exception, storing whatever the list held at that
        // point.
        SuningSP.getInstance().putObject(KEY_SEARCH_HISTORY, historyListStr);
    }


}
