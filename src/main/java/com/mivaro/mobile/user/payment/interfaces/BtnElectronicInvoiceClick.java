package com.mivaro.mobile.user.payment.interfaces;

/**
 * Called with the order id whose invoice button was tapped.
 */
public interface BtnElectronicInvoiceClick {
    /**
     * 发票按钮点击
     * @param orderId 订单id
     */
    void btnClicked(String orderId);
}
