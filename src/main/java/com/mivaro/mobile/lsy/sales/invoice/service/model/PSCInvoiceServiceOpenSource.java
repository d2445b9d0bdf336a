package com.mivaro.mobile.lsy.sales.invoice.service.model;

import com.mivaro.mobile.lsy.sales.invoice.service.bean.PSCInvoiceServiceCommitReq;

/**
 * 开票服务相关"回调"接口
 */

public interface PSCInvoiceServiceOpenSource {

    /**
     * 检测是否可以增值税专票的开具
     */
    void checkQualification();
    /**
     * 发票服务_同样的内容提交使用
     *
     * @param req 提交内容
     */
    void commitInvoiceServiceContent(PSCInvoiceServiceCommitReq req);

    /**
     * 发票服务_同样的内容查看使用
     *
     * @param orderNo 订单号
     */
    void getInvoiceServiceContent(String orderNo);
}
