package com.mivaro.mobile.lsy.sales.rebate.bean;

import com.mivaro.mobile.lsy.sales.rebate.base.BaseRebateRequestBeanSource;

/**
 * The request of a rule rebate detail page: rebate number, store and page (see
 * {@link BaseRebateRequestBeanSource}).
 */
public class RuleRebateDetailParams extends BaseRebateRequestBeanSource {
}
