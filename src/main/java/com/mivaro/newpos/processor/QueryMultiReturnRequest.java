/*
 * Builds the multi-item return check posted as JSON to the queryMultiIsRetry action under
 * Configs.mHostUrl. Order-level values (store, member card, source and omsOrderId) sit on the
 * outer object. Each line of the order is an ItemBean in omsOrderItemList, carrying the same
 * per-item fields as the single-item return request. A caller fills the ItemBeans and the outer
 * fields through the setters before the base class sends the request.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

/**
 * 请求/multiMaterial/queryMultiIsRetry.do, 查询多件订单的退货信息
 */


public class QueryMultiReturnRequest extends JPostParams {
    private String storeCode;           //门店编码
    private String memInCardNo;         //会员卡号
    private String applySource;         //申请来源（退货渠道）
    private String omsOrderId;          //omsOrderId
    /**
     * The list is kept by reference exactly as given, so later changes the caller makes to it show
     * up in the request; a null list stays null.
     */
    private List<ItemBean> omsOrderItemList;   //订单项

    public String getStoreCode() {
        return storeCode;
    }

    public String getMemInCardNo() {
        return memInCardNo;
    }

    public String getApplySource() {
        return applySource;
    }

    public String getOmsOrderId() {
        return omsOrderId;
    }

    /**
     * Returns the list object held by the request itself, not a copy.
     */
    public List<ItemBean> getOmsOrderItemList() {
        return omsOrderItemList;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setMemInCardNo(String memInCardNo) {
        this.memInCardNo = memInCardNo;
    }

    public void setApplySource(String applySource) {
        this.applySource = applySource;
    }

    public void setOmsOrderId(String omsOrderId) {
        this.omsOrderId = omsOrderId;
    }

    public void setOmsOrderItemList(List<ItemBean> omsOrderItemList) {
        this.omsOrderItemList = omsOrderItemList;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/multiMaterial/queryMultiIsRetry.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    /**
     * One order line. Its six fields match the per-item fields of QueryActualReturnRequest, while
     * store, member card and source stay on the outer request.
     */
    public static class ItemBean {
        private String ordiClass;           //ordiClass
        private String orderType;           //orderType
        private String applyType;           //申请类型
        private String orderDate;           //订单日期
        private String omsOrderItemId;      //oms订单号
        private String posOrder;            //pos订单号

        public String getApplyType() {
            return applyType;
        }

        public String getOmsOrderItemId() {
            return omsOrderItemId;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getOrdiClass() {
            return ordiClass;
        }

        public String getPosOrder() {
            return posOrder;
        }
        public void setApplyType(String applyType) {
            this.applyType = applyType;
        }

        public void setOmsOrderItemId(String omsOrderItemId) {
            this.omsOrderItemId = omsOrderItemId;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setOrdiClass(String ordiClass) {
            this.ordiClass = ordiClass;
        }

        public void setPosOrder(String posOrder) {
            this.posOrder = posOrder;
        }
    }

}
