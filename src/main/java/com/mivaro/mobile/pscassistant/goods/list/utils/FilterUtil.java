/*
 * Helpers that keep a search's filter selections as a map from filter key to selected values, turn
 * those selections into the comma-joined cf string, and reset or copy selections and search
 * parameters. Click handlers toggle values into the map with checkHighFilter or
 * checkHighFilterForStatistics, and getCf flattens the map for the request. clearAllFilter resets
 * both maps and the SearchParam fields that isFilterNoResult reads. swapValue and swapSearchParam
 * copy state from one holder into another.
 */
package com.mivaro.mobile.pscassistant.goods.list.utils;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.goods.list.constant.GoodsListConstants;
import com.mivaro.mobile.goldshopkeeper.common.bean.SearchParam;
import com.mivaro.mobile.pscassistant.goods.list.ui.MSTGoodsListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 文件名: FilterUtil
 * 功能描述: 关于筛选的工具类
 */

public class FilterUtil {
    /**
     * 点击品牌、价格、颜色、尺寸、材质进行筛选. 如果map中包含该key对应的list则在list中添加，否则新建一个list.
     *
     * @param key    点击的key，品牌、价格、颜色等
     * @param value  点击的内容，如果是价格则：promotePrice:0-300,promotePrice:300-500，其他则品牌名称or颜色名称、尺寸名称等
     * @param cks    保存属性和属性value的Map，方便发起连搜
     * @param single 是否是多选  true 多选 false 单选
     */
    public static void checkHighFilter(String key, String value, Map<String, List<String>> cks, boolean single) {
        // A null map is left alone; otherwise the key's list is fetched or created, and it is
        // always written back even when it ends up empty.
        if (cks == null) return;
        List<String> valueList = cks.get(key);
        if (valueList == null) valueList = new ArrayList<>();
        // With single true the value is toggled within the list and other values stay, so several
        // can be selected; with false the list holds at most one value, and clicking the selected
        // value again empties it.
        if (single) {
            if (!valueList.contains(value)) {
                valueList.add(value);
            } else {
                valueList.remove(value);
            }
        } else {
            if (!valueList.contains(value)) {
                valueList.clear();
                valueList.add(value);
            } else {
                valueList.clear();
            }
        }
        // Keys whose list became empty stay in the map; getCf skips empty lists, so they add
        // nothing to cf.
        cks.put(key, valueList);
    }

    /**
     * 点击标签进行多选 品牌、价格、颜色、尺寸、材质进行筛选. 如果map中包含该key对应的list则在list中添加，否则新建一个list.
     *
     * @param key    点击的key，品牌、价格、颜色等
     * @param value  点击的内容，如果是价格则：promotePrice:0-300,promotePrice:300-500，其他则品牌名称or颜色名称、尺寸名称等
     * @param cks    保存属性和属性value的Map，方便发起连搜
     * @param single 是否是多选  true 多选 false 单选
     * @param superValue  品牌上传的名称
     * @param tongJi 是否进行限时埋点
     */
    public static void checkHighFilterForStatistics(Context context,String key, String value,String superValue, Map<String, List<String>> cks, boolean single,String tongJi) {
        // Same selection rules as checkHighFilter; the extra work happens only when a value is
        // added, never when one is removed.
        if (cks == null) return;
        List<String> valueList = cks.get(key);
        if (valueList == null) valueList = new ArrayList<>();
        if (single) {
            if (!valueList.contains(value)) {
                valueList.add(value);
                // For the brand key the name in superValue is passed to the goods list activity,
                // but only when context is that activity.
                if ("品牌".equals(key)) {
                    if (context instanceof MSTGoodsListActivity) {
                        ((MSTGoodsListActivity) context).filterForBrand(superValue);
                    }
                }else if (TextUtils.equals("8", tongJi)) {//限时埋点
                    if (TextUtils.equals("promote:xscx", value)) {
                        StatisticsToolsUtil.setClickEvent(GoodsListConstants.LIMITED_TIME_PROMOTIONS_STS);
                    }
                }
            } else {
                valueList.remove(value);
            }
        } else {
            if (!valueList.contains(value)) {
                valueList.clear();
                valueList.add(value);
                if ("品牌".equals(key)) {
                    if (context instanceof MSTGoodsListActivity) {
                        ((MSTGoodsListActivity) context).filterForBrand(superValue);
                    }
                }
            } else {
                valueList.clear();
            }
        }
        cks.put(key, valueList);
    }

    /**
     * 清空筛选项
     *
     * @param cks     删选项集合
     * @param showCks 显示的筛选集合
     */
    public static void clearAllFilter(Map<String, List<String>> cks, Map<String, List<String>> showCks, SearchParam params) {
        // The isEmpty checks only skip clearing a map that is already empty.
        if (cks != null && !cks.isEmpty()) cks.clear();
        if (showCks != null && !showCks.isEmpty()) showCks.clear();
        if (params != null) {
            // "-1" and an empty cf are the values isFilterNoResult treats as no filter, so after
            // this call it returns false for these params.
            params.mIv = "-1";
            params.mCf = "";
        }
    }

    /**
     * 清空筛选项
     *
     * @param cks 删选项集合
     */
    public static void clearFilter(Map<String, List<String>> cks) {
        if (cks != null && !cks.isEmpty()) cks.clear();
    }

    /**
     * 获取筛选字符串，遍历Map中每个筛选项的list，用逗号拼接
     *
     * @param cks Map集合存储筛选行为
     * @return String cf 拼接出来的cf
     */
    public static String getCf(Map<String, List<String>> cks) {
        // Values are joined in the map's iteration order, so the order of keys in cf depends on
        // the map type the caller passes.
        StringBuilder sb = new StringBuilder();
        if (cks != null && !cks.isEmpty()) {
            for (Map.Entry<String, List<String>> entry : cks.entrySet()) {
                List<String> list = entry.getValue();
                //取出单个list
                if (list != null && !list.isEmpty()) {
                    for (String filterStr : list) {
                        //单独的筛选，如最低价格12-56，workdayDelivery等等。直接获取
                        sb.append(filterStr);
                        sb.append(",");
                    }
                }
            }
        }
        // Logs the joined string, trailing comma included, at error level on every call.
        SuningLog.e("filterUtil:::::cf======" + sb.toString());
        String cf = sb.toString();
        // Only the single trailing comma is removed; e.g. {brand:[A,B], price:[0-300]} in that
        // order gives "A,B,0-300". Null or empty input returns an empty string.
        if (!TextUtils.isEmpty(cf) && cf.endsWith(",")) {
            cf = cf.substring(0, cf.lastIndexOf(","));
        }
        return cf;
    }

    /**
     * Joins one list with the same comma and trimming rules as getCf; null or empty input gives an
     * empty string.
     */
    public static String getFilterString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null && !list.isEmpty()) {
            for (String filterStr : list) {
                //单独的筛选，如最低价格12-56，workdayDelivery等等。直接获取
                sb.append(filterStr);
                sb.append(",");
            }
        }
        SuningLog.e("filterUtil:::::cf======" + sb.toString());
        String cf = sb.toString();
        if (!TextUtils.isEmpty(cf) && cf.endsWith(",")) {
            cf = cf.substring(0, cf.lastIndexOf(","));
        }
        return cf;
    }

    /**
     * Same joining as getFilterString, without the log line.
     */
    public static String getLabelList(List<String> labelList){
        StringBuilder sb = new StringBuilder();
        if (labelList != null && !labelList.isEmpty()) {
            for (String labelStr : labelList) {
                sb.append(labelStr);
                sb.append(",");
            }
        }
        String label = sb.toString();
        if (!TextUtils.isEmpty(label) && label.endsWith(",")) {
            label = label.substring(0, label.lastIndexOf(","));
        }
        return label;
    }

    /**
     * 判断当前筛选和搜索是否无结果
     *
     * @return true 无结果 false 不是无结果
     */
    public static boolean isFilterNoResult(SearchParam searchParam) {
        // A null param counts as having results.
        if (searchParam == null) return false;
        // Both branches test the same thing, so the keyword makes no difference: the result is
        // true whenever mIv is not "-1" or mCf is non-empty.
        if (!TextUtils.isEmpty(searchParam.mKeyWord)) {
            return !"-1".equals(searchParam.mIv) || !TextUtils.isEmpty(searchParam.mCf);
        } else {
            return !"-1".equals(searchParam.mIv) || !TextUtils.isEmpty(searchParam.mCf);
        }
    }

    /**
     * 将两个searchParam中一部分值进行交换
     *
     * @param from 交换对象
     * @param to   赋值对象
     */
    public static void swapSearchParam(SearchParam from, SearchParam to) {
        if (from == null || to == null) return;
        // Only keyword, mIv and mCf are copied; all other SearchParam fields of to stay unchanged.
        to.mKeyWord = from.mKeyWord;
        to.mIv = from.mIv;
        to.mCf = from.mCf;
    }

    /**
     * 交换到选项的Map赋值
     *
     * @param from 复制对象
     * @param to   被赋值对象
     */
    public static void swapValue(Map<String, List<String>> from, Map<String, List<String>> to) {
        if (to == null) return;
        // to is cleared first, so a null or empty from leaves to empty.
        to.clear();
        if (from == null || from.isEmpty()) return;
        for (Map.Entry entry : from.entrySet()) {
            List<String> value = (List<String>) entry.getValue();
            if (value != null && !value.isEmpty()) {
                // Each list is copied into a new ArrayList, so later toggles on to's lists do not
                // change from's lists; null or empty lists are dropped.
                List<String> toFilterList = new ArrayList<>();
                toFilterList.addAll(value);
                to.put((String) entry.getKey(), toFilterList);
            }
        }
    }

    /**
     * 清空筛选项
     *
     * @param cks     删选项集合
     * @param showCks 显示的筛选集合
     */
    public static void clearFilter(Map<String, List<String>> cks, Map<String, List<String>> showCks) {
        // Clears both maps without touching any SearchParam, unlike clearAllFilter.
        if (cks != null && !cks.isEmpty()) cks.clear();
        if (showCks != null && !showCks.isEmpty()) showCks.clear();
    }

}
