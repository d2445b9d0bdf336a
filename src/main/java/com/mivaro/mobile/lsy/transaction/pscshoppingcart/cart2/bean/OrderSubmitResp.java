/*
 * Holds what an order submission returns: a text success flag with a fail code and two messages,
 * the pay way, a list of OrderIds, and failure details at two levels. failList reuses
 * PSCSettleFailedProductData from the cart1 package, while failedSupplierList groups failures per
 * wholesaler as PSCCart2FailedProds, each holding its own FailedProdsList entries. Every setter
 * assigns directly with no checks, so a caller must treat any list as possibly null.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCSettleFailedProductData;

import java.util.List;

/**
 * 订单提交返回数据
 */
public class OrderSubmitResp {
    private String failCode;
    private List<PSCSettleFailedProductData> failList;
    private List<PSCCart2FailedProds> failedSupplierList;
    private String isSuccess;//返回是否成功标识
    /**
     * The list is stored by reference, so the object returned by getOrderIds is the same one
     * passed to setOrderIds.
     */
    private List<OrderIds> orderIds;
    private String payWay;
    /**
     * Holds one RebateLimitCmmdtyVO object, not a List; its getter and setter take and return that
     * single type.
     */
    private RebateLimitCmmdtyVO rebateLimitCmmdtyVOList;
    private String resultMsg;
    private String showWarningMsg;//提示警告信息

    public String getFailCode() {
        return failCode;
    }

    public List<PSCSettleFailedProductData> getFailList() {
        return failList;
    }

    public List<PSCCart2FailedProds> getFailedSupplierList() {
        return failedSupplierList;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public List<OrderIds> getOrderIds() {
        return orderIds;
    }

    public String getPayWay() {
        return payWay;
    }

    public RebateLimitCmmdtyVO getRebateLimitCmmdtyVOList() {
        return rebateLimitCmmdtyVOList;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getShowWarningMsg() {
        return showWarningMsg;
    }

    public void setFailCode(String failCode) {
        this.failCode = failCode;
    }

    public void setFailList(List<PSCSettleFailedProductData> failList) {
        this.failList = failList;
    }

    public void setFailedSupplierList(List<PSCCart2FailedProds> failedSupplierList) {
        this.failedSupplierList = failedSupplierList;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setOrderIds(List<OrderIds> orderIds) {
        this.orderIds = orderIds;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setRebateLimitCmmdtyVOList(RebateLimitCmmdtyVO rebateLimitCmmdtyVOList) {
        this.rebateLimitCmmdtyVOList = rebateLimitCmmdtyVOList;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setShowWarningMsg(String showWarningMsg) {
        this.showWarningMsg = showWarningMsg;
    }
}
