package com.mivaro.mobile.lsy.sales.invoice.main.model;

import com.mivaro.mobile.lsy.sales.invoice.main.bean.InvoiceInfoBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.InvoiceListParamsBean;

/**
 * description:批量开票详情页
 */
public interface PSCBatchBillingDetailDataSource {
    /**
     * 获取批量开票详情页
     */
    void getBatchBillDetail(String selectOrderNos);

    /**
     * 获取批量开票详情页
     */
    void getBatchBillDetailFromCart(String buCode, String selectOrderNos);

    /**
     * 保存批量开票接口
     */
    void saveBatchBill(InvoiceListParamsBean bean);
    /**
     * 保存购物车批量开票接口
     */
    void saveCartBacthBill(InvoiceInfoBean bean);

}
