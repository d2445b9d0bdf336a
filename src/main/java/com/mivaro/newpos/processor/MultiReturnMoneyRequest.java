/*
 * Carries a multi-item refund as a JSON post to the invokeMultiRefund action on the main host. It
 * holds store, cashier and staff fields plus a list of per-item entries.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

public class MultiReturnMoneyRequest extends JPostParams{

    @Override
    public String getAction() {
        return "/multiMaterial/invokeMultiRefund.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }


    /**
     * 多件退换货的请求实体
     */
    public String systemSource;        // 发起该操作的当前所在系统

    public String storeCode;           // 当前请求所在门店编码

    public String cashierId;           // 当前登录款机号

    public String memInCardNo;         // 店员工号或导购Id
    public List<MultiItem> multiRefundVerifyList;

    /**
     * One entry per refunded item. It pairs the order and item ids with a verification code and
     * the quantity, which is kept as a string.
     */
    public static class MultiItem{
        public String businessType;
        public String verifyCode;       // 校验码
        public String orderId;          // 订单编号
        public String retOmsOrderItemId;
        public String refundQty;        // 退换申请数量
    }

}
