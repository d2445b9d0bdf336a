/*
 * Response wrapper whose data field holds a StoreSettleBean; getData returns null while that field
 * is unset.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 门店已结算金额响应bean
 */
public class StoreSettlekResp extends BaseRespBean {
    
    public StoreSettleBean getData() {
        return data;
    }
    
    private StoreSettleBean data;
}
