/*
 * Posts a cart-line deletion with method code 1. The reply is read as QuerySmartShopcartResult,
 * the same result type the views get cart data from, so it is parsed like a cart query.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.DeleteShopcartLineParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.QuerySmartShopcartResult;
import com.mivaro.mobile.lsy.cmmdty.detail.task.base.SimpleSuningJsonTask2;

public class DeleteShopcartLineTask extends SimpleSuningJsonTask2<DeleteShopcartLineParams, QuerySmartShopcartResult> {
    public DeleteShopcartLineTask(DeleteShopcartLineParams param) {
        super(param);
    }

    @Override
    protected Class<QuerySmartShopcartResult> getJsonBeanClass() {
        return QuerySmartShopcartResult.class;
    }

    @Override
    public String getUrl() {
        // Shares the SPECIAL_SHOPPING_CART_URL base and the specificCart1 path with the pre-cart
        // check task.
        return SuningUrl.SPECIAL_SHOPPING_CART_URL + "srcb2bcf/specificCart1/deleteCmmdty.tk";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
