/*
 * Static helpers for custom statistics. setCustomEvent forwards a page id and key-value map
 * directly to StatisticsProcessor, and the other setters write fixed keys (prdid, codeid, supid,
 * status) into the single map shared through ScanCodeStatisticsInfo. A later call overwrites the
 * earlier value under its key, and this class never clears the map.
 */
package com.mivaro.mobile.lsy.pos_sales.common.statistics.custom;

import com.mivaro.sastatistics.StatisticsProcessor;

import java.util.Map;

public class CustomStatisticsUtils {

    /**
     * Candidate values for setCodeId, held as strings because the shared map stores String values.
     */
    public static final String CODE_ID_1 = "1";
    public static final String CODE_ID_2 = "2";
    public static final String CODE_ID_3 = "3";
    public static final String CODE_ID_4 = "4";
    public static final String CODE_ID_5 = "5";

    public static void setCustomEvent(String pageId, Map<String ,String > kv){
        StatisticsProcessor.setCustomEvent(pageId,kv);
    }

    /**
     * 设置商品条码  这里的prdid必须从扫码的结果中获取，若没有扫码的结果，就不要调用设置
     * @param prdId
     */
    public static void setPrdId(String prdId){
        ScanCodeStatisticsInfo.getInstance().put("prdid",prdId);
    }

    /**
     * 设置场景值
     */
    public static void setCodeId(String codeId){
        ScanCodeStatisticsInfo.getInstance().put("codeid",codeId);
    }

    /**
     * 供应商id 请在接口返回中获取  无固定值
     */
    public static void setSupId(String supId){
        ScanCodeStatisticsInfo.getInstance().put("supid",supId);
    }


    /**
     * 成功
     */
    public static void setScanCodeStatusSuccess(){
        ScanCodeStatisticsInfo.getInstance().put("status", "1");
    }

    /**
     * 失败
     */
    public static void setScanCodeStatusFail(){
        ScanCodeStatisticsInfo.getInstance().put("status","0");
    }
}
