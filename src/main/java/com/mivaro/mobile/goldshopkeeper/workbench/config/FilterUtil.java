/*
 * Toggles one value in a map of selected filter values keyed by filter id, as either a
 * multi-select or a single-select group.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.config;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FilterUtil {

    public static void checkHighFilterForStatistics(Context context, String id, String type,
                                                    String model, Map<String, List<String>> themeFilter, boolean isCanCalledMoreThanOne) {
        if (themeFilter == null) {
            return;
        }
        List<String> themeFilter_idList = themeFilter.get(id);
        if (themeFilter_idList == null) {
            themeFilter_idList = new ArrayList<>();
        }
        // Multi-select adds the type if absent and removes it if present; single-select replaces
        // the list with just the type, or empties it when the same type comes again; e.g. [a, b]
        // plus c gives [a, b, c] or [c].
        if (isCanCalledMoreThanOne) {
            if (!themeFilter_idList.contains(type)) {//点击
                themeFilter_idList.add(type);
                if ("品牌".equals(id)) {
                } else {
                }
            } else {
                themeFilter_idList.remove(type);
            }
        } else {
            if (!themeFilter_idList.contains(type)) {//点击
                themeFilter_idList.clear();
                themeFilter_idList.add(type);
                if ("品牌".equals(id)) {
                } else {
                }
            } else {
                themeFilter_idList.clear();
            }
        }
        // Writing back covers the case where the id had no list yet and a new one was made above.
        themeFilter.put(id, themeFilter_idList);


    }
}
