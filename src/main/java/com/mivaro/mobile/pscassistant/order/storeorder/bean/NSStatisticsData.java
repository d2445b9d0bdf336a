/*
 * Builds the page-layer string reported for statistics: getPageLayerData joins up to seven
 * inherited layers, keyed by mSevenKeys, with the entries of nsMap into one semicolon-separated
 * key=value list. nsMap must be set through setNsMap before the call for its entries to appear.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.service.statistics.StatisticsData;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 埋点统计默认数据
 */
public class NSStatisticsData extends StatisticsData {
    // 销售模式条线
    public static final String BIZMODEL = "bizmodel";
    // 销售子模式
    public static final String SUBMODEL = "submodel";
    public static final String ACTYPE = "actype";
    // 门店编码
    public static final String SP_STORECD = "sp_storecd";
    //门店编码
    public static final String POIID = "poiid";

    /**
     * Stored and returned by reference, so changes made to the map after setNsMap show up in the
     * next getPageLayerData.
     */
    private Map<String,String> nsMap;
    public Map<String,String> getNsMap(){
        return nsMap;
    }

    // [0]："";[1]：pgcate;[2]：prdtp;[3]：tag;[4]：pgtitle;[5]：prdid;[6]：shopid;[7]：supid
    private static final List<String> mSevenKeys = Arrays.asList( "", "pgcate", "prdtp" , "tag", "pgtitle",  "prdid", "shopid", "supid");
    @Override
    public String getPageLayerData(){
        StringBuilder builder = new StringBuilder(32);
        // mSevenKeys has eight entries, so size is 7 and i runs 1 to 7, pairing layer i with
        // pgcate through supid; index 0 is unused.
        int size = Math.min(mSevenKeys.size(),7);
        for (int i = 1 ; i <= size ; i++) {
            String layer = getLayer(i);
            // Empty layers and the literal text null in any case are skipped; a value is cut at
            // its first slash, so a layer 1 of home/list and a layer 3 of sale give
            // pgcate=home;tag=sale.
            if (!TextUtils.isEmpty(layer) && !"null".equalsIgnoreCase(layer)) {
                if (layer.contains("/")) {
                    layer = layer.substring(0, layer.indexOf("/"));
                }
                if (builder.length() > 0) {
                    builder.append(";");
                }
                builder.append(mSevenKeys.get(i));
                builder.append("=");
                builder.append(layer);
            }
        }
        // Map entries follow the layers in the map's own iteration order; entries with a null or
        // empty value are left out.
        if (nsMap != null && nsMap.size() > 0) {
            Iterator<String> iterator = nsMap.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = nsMap.get(key);
                if (!TextUtils.isEmpty(value)) {
                    if (builder.length() > 0) {
                        builder.append(";");
                    }
                    builder.append(key);
                    builder.append("=");
                    builder.append(value);
                }
            }
        }
        SuningLog.d("NSStatisticsData","getPageLayerData --> " + builder.toString());
        return builder.toString();
    }

    public void setNsMap(Map<String,String> nsMap){
        this.nsMap = nsMap;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
