/*
 * Carries a multi-item return as a JSON post to the invokeMultiRejected action on the main host.
 * The public header fields describe the order and its source, and orderLineList holds one
 * OrderLine per returned item.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

public class MultiReturnRequest extends JPostParams {
    @Override
    public String getAction() {
        return "/multiMaterial/invokeMultiRejected.do";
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
    public String posOrder;

    public String orderDate;

    public String omsOrderId;

    public String orgId;

    public String orderType;

    public String applySource;

    public String needValidFlag;

    public String orderSource;

    public String storeCode;

    public String orderPort;

    public String documentMakerEmpNo;
    public String memInCardNo;

    public List<OrderLine> orderLineList;

    /**
     * Each line names an order item and its return count, which is kept as a string like the other
     * fields.
     */
    public static class OrderLine{
        public String ordiClass;
        public String applyType;
        public String omsOrderItemId;
        public String retNum;          // 退换申请数量
        public String macStand;
    }
}
