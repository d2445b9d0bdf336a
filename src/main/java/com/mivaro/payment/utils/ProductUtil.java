/*
 * Decides whether an order is a book product by scanning its deal-type entries for dealType "02"
 * together with flag "41". The first match returns true, and an empty list gives false. The
 * list-item overload reads dealTypeFlagList and dealTypeFlag, while the detail overload reads
 * activitys and compares dealTypeFlag2 instead.
 */
package com.mivaro.payment.utils;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.processor.result.OrderListResult;

import java.util.List;

public class ProductUtil {

    public static boolean isBookProduct(OrderListResult.OrderBody orderBody) {
        List<OrderListResult.DealTypeItem> dealTypeFlagList = orderBody.dealTypeFlagList;
        if (!CommUtil.isEmpty(dealTypeFlagList)) {
            for (OrderListResult.DealTypeItem item : dealTypeFlagList) {
                if ("02".equals(item.dealType) && "41".equals(item.dealTypeFlag)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isBookProduct(OrderDetailResult.OMSOrderBody omsOrderBody) {
        List<OrderListResult.DealTypeItem> dealTypeFlagList = omsOrderBody.activitys;
        if (!CommUtil.isEmpty(dealTypeFlagList)) {
            for (OrderListResult.DealTypeItem item : dealTypeFlagList) {
                if ("02".equals(item.dealType) && "41".equals(item.dealTypeFlag2)) {
                    return true;
                }
            }
        }
        return false;
    }
}
