/*
 * Response type for the credit-sale order call; it adds an EmSalePayBillDetailData payload to the
 * shared fields inherited from BaseRespBean.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Description:赊销售下单服务协议类
 */
public class EmSalePayBillResp extends BaseRespBean {
    private EmSalePayBillDetailData data;

    public EmSalePayBillDetailData getData() {
        return data;
    }

    public void setData(EmSalePayBillDetailData data) {
        this.data = data;
    }
}
