/*
 * Helpers for filter selections stored as a map from filter code to a list of selected values.
 * checkHighFilter toggles one value in a code's list, and swapValue copies one selection map into
 * another. getCf, getFilterString and getLabelList join values into comma-separated strings, and
 * clearFilter empties maps. Every method reads or changes the caller's maps and lists in place.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.util;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FilterUtil {

    /**
     * With isSingleClick true, a value is toggled while the others stay, so [a] plus b gives
     * [a,b]. With false, the list holds at most one value, so [a] plus b gives [b] and [a] plus a
     * gives []. The list is put back even when empty, so the map keeps an entry holding an empty
     * list.
     */
    public static void checkHighFilter(String firFilterCode, String checkValue, Map<String, List<String>> mSelectedKeyMap, boolean isSingleClick) {
        if (mSelectedKeyMap == null) {
            return;
        }
        List<String> selectedKeyList = mSelectedKeyMap.get(firFilterCode);
        if (selectedKeyList == null) {
            selectedKeyList = new ArrayList<>();
        }
        if (isSingleClick) {
            if (!selectedKeyList.contains(checkValue)) {
                selectedKeyList.add(checkValue);
            } else {
                selectedKeyList.remove(checkValue);
            }
        } else {
            if (!selectedKeyList.contains(checkValue)) {
                selectedKeyList.clear();
                selectedKeyList.add(checkValue);
            } else {
                selectedKeyList.clear();
            }
        }
        mSelectedKeyMap.put(firFilterCode, selectedKeyList);
    }

    /**
     * Joins the values of every entry in map iteration order; for example, {k:[a,b], m:[c]} gives
     * "a,b,c". Null or empty lists add nothing, and a null map gives "".
     */
    public static String getCf(Map<String, List<String>> maps) {
        StringBuilder sb = new StringBuilder();
        if (maps != null && !maps.isEmpty()) {
            for (Map.Entry<String, List<String>> entry : maps.entrySet()) {
                List<String> value = entry.getValue();
                if (value != null && !value.isEmpty()) {
                    for (String item : value) {
                        sb.append(item);
                        sb.append(",");

                    }

                }
            }
        }
        SuningLog.e("filterUtil:::::cf======" + sb.toString());
        String result = sb.toString();
        // Removes only the single trailing separator; a list holding just "" builds "," and this
        // returns "".
        if (!TextUtils.isEmpty(result) && result.endsWith(",")) {
            result = result.substring(0, result.lastIndexOf(","));
        }
        return result;
    }

    /**
     * Joins one list the same way as getCf, e.g. [x,y] gives "x,y".
     */
    public static String getFilterString(List<String> selectedKeyList) {
        StringBuilder sb = new StringBuilder();
        if (selectedKeyList != null && !selectedKeyList.isEmpty()) {
            for (String item : selectedKeyList) {
                sb.append(item);
                sb.append(",");
            }
        }
        SuningLog.e("filterUtil:::::cf======" + sb.toString());
        String result = sb.toString();
        if (!TextUtils.isEmpty(result) && result.endsWith(",")) {
            result = result.substring(0, result.lastIndexOf(","));
        }
        return result;
    }

    /**
     * The isEmpty checks only skip a clear that would change nothing.
     */
    public static void clearFilter(Map<String, List<String>> mSelectedKeyMap, Map<String, List<String>> mSortSelectedKeyMap) {
        if (mSelectedKeyMap != null && !mSelectedKeyMap.isEmpty()) {
            mSelectedKeyMap.clear();
        }
        if (mSortSelectedKeyMap != null && !mSortSelectedKeyMap.isEmpty()) {
            mSortSelectedKeyMap.clear();
        }
    }

    public static void clearFilter(Map<String, List<String>> filterMap) {
        if (filterMap != null && !filterMap.isEmpty()) {
            filterMap.clear();
        }
    }

    /**
     * Replaces lastMap's contents with copies of firstMap's non-empty lists. Each copy is a new
     * ArrayList, so later toggles on firstMap's lists leave lastMap unchanged. A null lastMap
     * makes this a no-op, and a null or empty firstMap leaves lastMap empty.
     */
    public static void swapValue(Map<String, List<String>> firstMap, Map<String, List<String>> lastMap) {
        if (lastMap == null) {
            return;
        }
        lastMap.clear();
        if (firstMap == null || firstMap.isEmpty()) {
            return;
        }
        for (Map.Entry<String, List<String>> entry : firstMap.entrySet()) {
            List<String> value = entry.getValue();
            if (value == null || value.isEmpty()) {
                continue;
            }
            List<String> lastValue = new ArrayList<>();
            lastValue.addAll(value);
            lastMap.put(entry.getKey(), lastValue);
        }
    }

    /**
     * Joins a list like getFilterString, but without the log line.
     */
    public static String getLabelList(List<String> selectedKeyList) {
        StringBuilder sb = new StringBuilder();
        if (selectedKeyList != null && !selectedKeyList.isEmpty()) {
            for (String item : selectedKeyList) {
                sb.append(item);
                sb.append(",");
            }
        }
        String result = sb.toString();
        if (!TextUtils.isEmpty(result) && result.endsWith(",")) {
            result = result.substring(0, result.lastIndexOf(","));
        }
        return result;
    }
}
