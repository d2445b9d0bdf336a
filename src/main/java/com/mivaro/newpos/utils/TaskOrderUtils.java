/*
 * Turns order level and task status codes into Chinese display labels.
 */
package com.mivaro.newpos.utils;

public class TaskOrderUtils {

    public static final String MAJOR_LEVEL_NORMAL = "01";
    public static final String MAJOR_LEVEL_IMPORTANT = "02";

    /**
     * Only "01", with case ignored, gives the normal label; any other value, null included, gives
     * the important label.
     */
    public static String getMajorLevelStr(String majorLevel){
        if(MAJOR_LEVEL_NORMAL.equalsIgnoreCase(majorLevel)){
            return "一般";
        }else{
            return "重大";
        }
    }

    /**
     * Codes "10" to "40" map to four labels, with the overdue suffix added when orderOvertime is
     * "Y"; for example "20" and "y" give 处理中已超期. An unknown status gives an empty string even when
     * overdue.
     */
    public static String getTaskStatusDesc(String schdlStatus, String orderOvertime){
        String isTimeout = "";
        if("Y".equalsIgnoreCase(orderOvertime)){
            isTimeout = "已超期";
        }
        if("10".equalsIgnoreCase(schdlStatus)) {
            return "待处理" + isTimeout;
        } else if("20".equalsIgnoreCase(schdlStatus)){
            return "处理中" + isTimeout;
        } else if("30".equalsIgnoreCase(schdlStatus)){
            return "顾客结果确认" + isTimeout;
        } else if("40".equalsIgnoreCase(schdlStatus)){
            return "完成" + isTimeout;
        } else {
            return "";
        }
    }
}
