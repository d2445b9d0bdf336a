package com.mivaro.mobile.lsy.sales.rebate.bean;

import com.mivaro.mobile.lsy.sales.rebate.base.BaseRebateRequestBeanSource;

/**
 * 物流返利入参
 */
public class FreightSubsidiesParams extends BaseRebateRequestBeanSource {
}
