/*
 * Fetches the extended goods info for a delivery discount activity, using method code 0, and
 * parses the reply as QueryRebateGoodsDetailResult.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.DeliveryRebateGoodsDetailParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.QueryRebateGoodsDetailResult;
import com.mivaro.mobile.lsy.cmmdty.detail.task.base.SimpleSuningJsonTask2;

/**
 * Des:订货优惠活动详情
 */
public class DeliveryRebateGoodsDetailTask extends SimpleSuningJsonTask2<DeliveryRebateGoodsDetailParams, QueryRebateGoodsDetailResult> {
    public DeliveryRebateGoodsDetailTask(DeliveryRebateGoodsDetailParams param) {
        super(param);
    }

    @Override
    protected Class<QueryRebateGoodsDetailResult> getJsonBeanClass() {
        return QueryRebateGoodsDetailResult.class;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SEARCH_URL + "srcsf/b2b/search/getGoodsListExtendsInfo.tk";
    }

    @Override
    public int getMethod() {
        // Method code 0, unlike the other rebate tasks in this package, which use 1.
        return 0;
    }
}
