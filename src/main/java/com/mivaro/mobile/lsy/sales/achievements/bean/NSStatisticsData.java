/*
 * Extends StatisticsData with a flat key=value string for page layers. getPageLayerData reads up
 * to seven layer values through getLayer and names each with a fixed key. It then appends every
 * non-empty pair from nsMap and joins all pairs with ';'. For the extra pairs to appear, setNsMap
 * has to be called before getPageLayerData.
 */
package com.mivaro.mobile.lsy.sales.achievements.bean;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.service.statistics.StatisticsData;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

//数据统计字段
public class NSStatisticsData extends StatisticsData {
    public static final String SUBMODEL = "submodel";
    public static final String ACTYPE = "actype";
    public static final String BIZMODEL = "bizmodel";
    public static final String POIID = "poiid";
    public static final String SP_STORECD = "sp_storecd";
    /**
     * Index 0 is never read because the loop starts at 1, so entry i names layer i for i from 1 to
     * 7.
     */
    private static final List<String> mSevenKeys = Arrays.asList("", "pgcate", "prdtp", "tag", "pgtitle", "prdid", "shopid", "supid");
    private Map<String, String> nsMap;

    public Map<String, String> getNsMap() {
        return nsMap;
    }


    @Override
    public String getPageLayerData() {
        StringBuilder sb = new StringBuilder(32);
        String key;
        String value;
        // Eight keys give min(8, 7) = 7, which caps the loop at layer 7 and keeps
        // mSevenKeys.get(i) within range.
        int seven = Math.min(mSevenKeys.size(), 7);
        for (int i = 1; i <= seven; i++) {
            value = getLayer(i);
            if (TextUtils.isEmpty(value) || "null".equalsIgnoreCase(value)) continue;
            // Keeps only the text before the first '/'; for example, "list/detail" becomes "list".
            if (value.contains("/")) value = value.substring(0, value.indexOf("/"));
            // The separator goes before every pair except the first. For example, layer 1 "home/a"
            // and layer 3 "x" with the other layers empty give "pgcate=home;tag=x".
            if (sb.length() > 0) sb.append(";");
            key = mSevenKeys.get(i);
            sb.append(key);
            sb.append("=");
            sb.append(value);
        }
        // Entries follow the map's own iteration order. Unlike layer values, a literal "null"
        // value is kept here and values are not cut at '/'.
        if (nsMap != null && nsMap.size() > 0) {
            for (String keys : nsMap.keySet()) {
                value = nsMap.get(keys);
                if (TextUtils.isEmpty(value)) continue;
                if (sb.length() > 0) sb.append(";");
                key = keys;
                sb.append(key);
                sb.append("=");
                sb.append(value);
            }
        }
        SuningLog.d("NSStatisticsData", "getPageLayerData --> " + sb.toString());
        return sb.toString();
    }

    public void setNsMap(Map<String, String> nsMap) {
        this.nsMap = nsMap;
    }

    @Override
    public String toString() {
        return super.toString();
    }


}
