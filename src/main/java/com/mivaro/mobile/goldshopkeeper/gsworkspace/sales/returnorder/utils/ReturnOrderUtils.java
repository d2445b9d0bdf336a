/*
 * Turns coded order fields from return and sales orders into display text: fixed code strings are
 * matched and mapped to Android string resources, and product property lists are joined into one
 * line. returnShowString is the shared guard the other helpers use to turn a rejected value into
 * an empty string before comparing it. All methods are static and keep no state, and the ones
 * taking a Context use it only to read resources.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.utils;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSOrderDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListBean;

import java.util.List;

/**
 * 退货单常用工具类
 */

public class ReturnOrderUtils {

    /**
     * 显示为空字符串
     */
    public static String returnShowString(String orderValue) {
        // Returns the input unchanged when GeneralUtils accepts it as non-empty and the empty
        // string otherwise, so a rejected value never reaches a comparison or concatenation as it
        // was.
        if (GeneralUtils.isNotNullOrZeroLenght(orderValue)) {
            return orderValue;
        } else {
            return "";
        }
    }

    /**
     * 显示销售影响
     */
    public static String showIsAffectSalesValue(Context context, String influnce) {
        // Code "1" maps to the not-affect text and "2" to the influence text; any other value,
        // including an empty one, gives an empty string.
        if ("1".equals(ReturnOrderUtils.returnShowString(influnce))) {
            return context.getString(R.string.not_affect);
        } else if ("2".equals(ReturnOrderUtils.returnShowString(influnce))) {
            return context.getString(R.string.influence);
        } else {
            return "";
        }
    }

    /**
     * 处理原因
     */
    public static String showReason(Context context, String reason) {
        // Code "1" gives the quality-reason text, "2" the other-reason text, and anything else an
        // empty string.
        if ("1".equals(ReturnOrderUtils.returnShowString(reason))) {
            return context.getString(R.string.return_change_quality_reason);
        } else if ("2".equals(ReturnOrderUtils.returnShowString(reason))) {
            return context.getString(R.string.return_change_other);
        } else {
            return "";
        }
    }

    /**
     * 退货详情
     */
    public static String showOperatorValue(String operatorName, String operatorId) {
        // Both parts must be non-empty or nothing is shown; e.g. name "A" with id "1001" becomes
        // "A(1001)".
        if (TextUtils.isEmpty(operatorName) || TextUtils.isEmpty(operatorId)) {
            return "";
        }

        return ReturnOrderUtils.returnShowString(operatorName) + "(" +
                ReturnOrderUtils.returnShowString(operatorId) + ")";
    }

    /**
     * 销售订单详情，付款方式显示逻辑
     */
    public static String getReadablePayType(Context context,String tag){
        // The tag must not be null, because a switch on a null String throws NullPointerException.
        // Codes "1" to "7" each map to a payment-method string, and an unmatched code returns null
        // rather than the empty string the other helpers here return.
        switch (tag) {
            case "1":
                return context.getString(R.string.pay_type_cash);
            case "2":
                return context.getString(R.string.pay_type_alipay);
            case "3":
                return context.getString(R.string.pay_type_epay);
            case "4":
                return context.getString(R.string.pay_type_unionpay);
            case "5":
                return context.getString(R.string.pay_type_wechat);
            case "6":
                return context.getString(R.string.pay_method_jiexin);
            case "7":
                return context.getString(R.string.pay_method_coupon);
        }
        return null;
    }

    /**
     * 将OrderItem添加的propertyList内容拼接处理转换成string
     */
    public static String formatDetailListToString(List<GSOrderDetailBean.DataBean.OrderItemBean.PropertyBean> propertyList) {
        // Joins the property values with " | " between them and none after the last, so A, B, C
        // give "A | B | C", a single value gives "A", and an empty list gives "". The list itself
        // must not be null.
        StringBuffer strBuf = new StringBuffer();
        for (int j = 0; j < propertyList.size(); j++) {
            if (propertyList.size() > 1) {
                if (j != propertyList.size() - 1) {
                    strBuf.append(propertyList.get(j).getValue());
                    strBuf.append(" | ");
                } else {
                    strBuf.append(propertyList.get(j).getValue());
                }
            } else {
                strBuf.append(propertyList.get(j).getValue());
            }
        }
        return strBuf.toString();
    }

    /**
     * 将OrderItem添加的propertyList内容拼接处理转换成string
     */
    public static String formatListToString(List<GSSalesOrderListBean.DataBean.DataListBean.OrderItemBean.PropertyBean> propertyList) {
        // Same joining as formatDetailListToString, but for the property beans of the sales-order
        // list; e.g. values A and B give "A | B".
        StringBuffer strBuf = new StringBuffer();
        for (int j = 0; j < propertyList.size(); j++) {
            if (propertyList.size() > 1) {
                if (j != propertyList.size() - 1) {
                    strBuf.append(propertyList.get(j).getValue());
                    strBuf.append(" | ");
                } else {
                    strBuf.append(propertyList.get(j).getValue());
                }
            } else {
                strBuf.append(propertyList.get(j).getValue());
            }
        }
        return strBuf.toString();
    }

    /**
     * 处理支付方式的显示
     */
    public static String showStringByPayState_(Context context, String payState) {
        // The pay state must not be null, as with any String switch; codes "1" to "5" map to
        // pay-state strings and anything else to an empty string.
        switch (payState) {
            case "1":
                return returnShowString(context.getString(R.string.order_state_pay_cash_));
            case "2":
                return returnShowString(context.getString(R.string.order_state_pay_alipay_));
            case "3":
                return returnShowString(context.getString(R.string.order_state_pay_epay_));
            case "4":
                return returnShowString(context.getString(R.string.order_state_pay_card_));
            case "5":
                return returnShowString(context.getString(R.string.order_state_pay_wx_));
            default:
                return "";
        }
    }
}
