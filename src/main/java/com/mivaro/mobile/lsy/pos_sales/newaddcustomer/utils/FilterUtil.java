/*
 * Static helpers keep a filter selection map from a filter key to its list of chosen values, and
 * turn that map into a comma-joined string for server-side filtering. checkHighFilter toggles one
 * value under one key, in multi-select or single-select mode, and writes the list back. swapValue
 * copies one map's non-empty lists into another as fresh lists. clearAllFilter and the clearFilter
 * overloads empty maps in place. SearchParam carries mKeyWord, mIv and mCf: clearAllFilter resets
 * mIv to "-1" and mCf to empty, isFilterNoResult reads that pair, and swapSearchParam copies all
 * three fields.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.utils;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.pos_sales.common.bean.SearchParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FilterUtil {
    /**
     * 检查筛选器
     *
     * @param brand     筛选项的key
     * @param cf        选中的筛选值
     * @param mapFilter Map<品牌/属性, List<select列表>>
     * @param isBrand   为true时可多选, 否则单选
     */
    public static void checkHighFilter(String brand, String cf, Map<String, List<String>> mapFilter, boolean isBrand) {
        // A null map makes the call do nothing. Otherwise the key's list is fetched, or created if
        // absent, and then put back under the key, so a new key gets an entry even when its list
        // ends up empty.
        if (mapFilter != null) {
            List<String> list = mapFilter.get(brand);
            if (list == null) {
                list = new ArrayList<>();
            }
            /*为true时可多选，否则单选*/
            if (isBrand) {
                // Multi-select toggles the single value. With the list [A, B], cf B gives [A] and
                // cf C gives [A, B, C].
                if (!list.contains(cf)) {
                    list.add(cf);
                } else {
                    list.remove(cf);
                }
            } else {
                // Single-select keeps at most one value. A value not in the list replaces the
                // whole list, so [A] with cf B gives [B]. Picking the value already present clears
                // the list, so [A] with cf A gives [].
                if (!list.contains(cf)) {
                    list.clear();
                    list.add(cf);
                } else {
                    list.clear();
                }
            }
            // The put is needed for a newly created list, which is not in the map yet; for an
            // existing list it stores the same object again.
            mapFilter.put(brand, list);
        }
    }

    /**
     * Applies the same multi-select or single-select toggle as checkHighFilter to the list under
     * brand, and stores that list back in the map.
     */
    public static void checkHighFilterForStatistics(Context context, String brand, String cf, String saleChannelType, Map<String, List<String>> mapFilter, boolean isBrand) {
        if (mapFilter != null) {
            List<String> list = mapFilter.get(brand);
            if (list == null) {
                list = new ArrayList<>();
            }
            /*为true时可多选，否则单选*/
            if (isBrand) {
                if (!list.contains(cf)) {
                    list.add(cf);
                    if ("品牌".equals(brand)) {

                    }
                } else {
                    list.remove(cf);
                }
            } else {
                if (!list.contains(cf)) {
                    list.clear();
                    list.add(cf);
                    if ("品牌".equals(brand)) {

                    }
                } else {
                    list.clear();
                }
            }
            mapFilter.put(brand, list);
        }
    }


    /**
     * 清除所有筛选器
     */
    public static void clearAllFilter(Map<String, List<String>> mFilterValueMap, Map<String, List<String>> mCacheValueMap, SearchParam searchParam) {
        // Maps are cleared in place, so every holder of the same map object sees them empty. Null
        // or already-empty maps are skipped.
        if (mFilterValueMap != null && !mFilterValueMap.isEmpty()) {
            mFilterValueMap.clear();
        }

        if (mCacheValueMap != null && !mCacheValueMap.isEmpty()) {
            mCacheValueMap.clear();
        }

        if (searchParam != null) {
            // Together with the empty mCf set next, this makes isFilterNoResult return false for
            // this SearchParam afterwards.
            searchParam.mIv = "-1";
            searchParam.mCf = "";
        }
    }

    /**
     * 清除所有筛选器
     */
    public static void clearFilter(Map<String, List<String>> mFilterValueMap) {
        if (mFilterValueMap != null && !mFilterValueMap.isEmpty()) {
            mFilterValueMap.clear();
        }
    }

    /**
     * 获取筛选器拼接的字符串用于sever端筛选
     */
    public static String getCf(Map<String, List<String>> mFilterValueMap) {
        // Values from every non-empty list are joined with commas, in the map's iteration order.
        // For example, {brand: [A, B], color: [red]} can give "A,B,red". A null or empty map gives
        // "".
        StringBuilder stringBuilder = new StringBuilder();
        if (mFilterValueMap != null && !mFilterValueMap.isEmpty()) {
            Set<Map.Entry<String, List<String>>> entries = mFilterValueMap.entrySet();
            for (Map.Entry<String, List<String>> entry : entries) {
                List<String> values = entry.getValue();
                if (values != null && !values.isEmpty()) {
                    for (String value : values) {
                        stringBuilder.append(value).append(",");
                    }
                }
            }
        }
        SuningLog.e("filterUtil:::::cf======" + stringBuilder.toString());
        String cf = stringBuilder.toString();
        // lastIndexOf finds the comma appended after the final value, so only that one character
        // is cut. Commas inside a value stay.
        if (!TextUtils.isEmpty(cf) && cf.endsWith(",")) {
            //去掉最后一个逗号
            int index = cf.lastIndexOf(",");
            cf = cf.substring(0, index);
        }
        return cf;
    }

    /**
     * Same join as getCf but for one list: [A, B] gives "A,B", and a null or empty list gives "".
     */
    public static String getFilterString(List<String> values) {
        StringBuilder stringBuilder = new StringBuilder();
        if (values != null && !values.isEmpty()) {
            for (String value : values) {
                stringBuilder.append(value).append(",");
            }
        }
        SuningLog.e("filterUtil:::::cf======" + stringBuilder.toString());
        String cf = stringBuilder.toString();
        if (!TextUtils.isEmpty(cf) && cf.endsWith(",")) {
            //去掉最后一个逗号
            int index = cf.lastIndexOf(",");
            cf = cf.substring(0, index);
        }
        return cf;
    }


    /**
     * Same comma join as getFilterString, without the log line.
     */
    public static String getLabelList(List<String> labes) {


        StringBuilder stringBuilder = new StringBuilder();

        if (labes != null && !labes.isEmpty()) {
            for (String lables : labes) {
                stringBuilder.append(lables).append(",");
            }
        }

        String lablesString = stringBuilder.toString();
        if (!TextUtils.isEmpty(lablesString) && lablesString.endsWith(",")) {
            //去掉最后一个逗号
            int index = lablesString.lastIndexOf(",");
            lablesString = lablesString.substring(0, index);
        }


        return lablesString;

    }


    /**
     * 是否设置了任意筛选条件
     */

    public static boolean isFilterNoResult(SearchParam model) {
        // A null model gives false. Otherwise the result is true when mIv is anything but "-1" or
        // mCf is non-empty, whatever mKeyWord holds. For example, mIv "-1" with mCf "" gives
        // false, and mIv "-1" with mCf "A" gives true.
        boolean result = false;
        if (model == null) return result;
        if (!TextUtils.isEmpty(model.mKeyWord)) {
            result = !"-1".equals(model.mIv) || !TextUtils.isEmpty(model.mCf);
        } else {
            result = !"-1".equals(model.mIv) || !TextUtils.isEmpty(model.mCf);
        }
        return result;
    }


    public static void swapValue(Map<String, List<String>> oldMap, Map<String, List<String>> newMap) {

        // newMap is emptied first, then receives a new ArrayList copy of each non-empty list from
        // oldMap. Later toggles on one map therefore leave the other's lists alone. Keys with null
        // or empty lists are dropped, so {a: [x], b: []} becomes {a: [x]}. A null newMap does
        // nothing, and a null oldMap just clears newMap.
        if (newMap != null) {
            newMap.clear();
            if (oldMap != null && !oldMap.isEmpty()) {
                Set<Map.Entry<String, List<String>>> entries = oldMap.entrySet();
                for (Map.Entry entry : entries) {
                    List<String> list = (List<String>) entry.getValue();
                    if (list != null && !list.isEmpty()) {
                        List<String> newList = new ArrayList<>();
                        newList.addAll(list);
                        newMap.put((String) entry.getKey(), newList);
                    }
                }
            }
        }
    }


    /**
     * clear Filter HeadFilter And SecondFilter
     */
    public static void clearFilter(Map<String, List<String>> mFilterValueMap, Map<String, List<String>> mCacheValueMap) {
        // Same map clearing as clearAllFilter, but leaves any SearchParam as it is.
        if (mFilterValueMap != null && !mFilterValueMap.isEmpty()) {
            mFilterValueMap.clear();
        }

        if (mCacheValueMap != null && !mCacheValueMap.isEmpty()) {
            mCacheValueMap.clear();
        }
    }


    public static void swapSearchParam(SearchParam oldParam, SearchParam newParam) {
        // If either argument is null nothing is copied. Otherwise newParam takes oldParam's
        // keyword, mIv and mCf.
        if (oldParam == null || newParam == null) return;
        newParam.mKeyWord = oldParam.mKeyWord;

        newParam.mIv = oldParam.mIv;

        newParam.mCf = oldParam.mCf;
    }

}
