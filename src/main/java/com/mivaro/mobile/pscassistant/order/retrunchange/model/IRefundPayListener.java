/*
 * Callback that receives the chosen refund way together with the apply id, store code, refund
 * total and return reason needed to start a refund.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.model;

import com.mivaro.mobile.pscassistant.order.retrunchange.bean.RefundWayRespBean;

public interface IRefundPayListener {
    void refundPay(RefundWayRespBean.RefundWayItemBean refundWayBean, String applyId, String storeCode, String refundTotal, String returnReason);
}
