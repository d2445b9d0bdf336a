/*
 * Formats order data into comma-joined strings for tracking and passes them to the statistics
 * processor. getCmmdtyInfo and getOrderIds reuse one static StringBuffer, clearing it before each
 * build and dropping the trailing comma. Null or empty input gives an empty string.
 */
package com.mivaro.payment.utils;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.entity.OrderInfo;
import com.mivaro.payment.entity.SubmitMergeData;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.sastatistics.StatisticsProcessor;

import java.util.List;

/**
 * 埋点工具
 */
public class BuryUtil {

    /**
     * Shared scratch buffer, created on first use and reset with setLength(0) at the start of each
     * build.
     */
    private static StringBuffer buffer;

    /**
     * 获取商品信息
     * "商品编码_售价_实付金额"，多个以逗号分隔
     */
    public static String getCmmdtyInfo(List<OrderDetailResult.OMSOrderBody> cmmdtyList) {
        if (!CommUtil.isEmpty(cmmdtyList)) {
            if (buffer == null) {
                buffer = new StringBuffer();
            }
            buffer.setLength(0);
            for (OrderDetailResult.OMSOrderBody cmmdty : cmmdtyList) {
                buffer.append(StringUtil.nullToString(cmmdty.cmmdtyCode)).append("_");
                buffer.append(StringUtil.nullToString(cmmdty.saleAmount)).append("_");
                buffer.append(StringUtil.nullToString(cmmdty.itemRealPayAmount)).append(",");
            }
            String info = buffer.toString();
            // Drops the final comma, so two items built as "A_10_9,B_5_5," return "A_10_9,B_5_5".
            return info.substring(0, info.length() - 1);
        } else {
            return "";
        }
    }

    /**
     * 所有购物车订单ID
     */
    public static String getOrderIds(SubmitMergeData data) {
        if (data != null && !CommUtil.isEmpty(data.getOrderInfoList())) {
            if (buffer == null) {
                buffer = new StringBuffer();
            }
            buffer.setLength(0);
            for (OrderInfo orddrOrder : data.getOrderInfoList()) {
                // Each getOmsOrderId value is appended as is, so a null id appears as the text
                // "null".
                buffer.append(orddrOrder.getOmsOrderId()).append(",");
            }
            String orderIds = buffer.toString();
            return orderIds.substring(0, orderIds.length() - 1);
        } else {
            return "";
        }
    }

    /**
     * 上报订单埋点，异常忽略
     */
    public static void setOrder(String cmmdtyInfo, String orderIds) {
        try {
            // Any exception from the statistics call is caught and discarded, so a failing report
            // does not propagate to the caller.
            StatisticsProcessor.setOrder(cmmdtyInfo, orderIds);
        } catch (Exception e) {
        }
    }
}
