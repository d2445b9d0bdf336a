/*
 * Describes the request that changes the quantity of goods in the special cart. The reply is read
 * as the same cart result the cart query returns, so both replies share one shape.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.UpdateShopcartGoodsNumParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.QuerySmartShopcartResult;
import com.mivaro.mobile.lsy.cmmdty.detail.task.base.SimpleSuningJsonTask2;

public class UpdateSmartShopcartNumberTask extends SimpleSuningJsonTask2<UpdateShopcartGoodsNumParams, QuerySmartShopcartResult> {

    public UpdateSmartShopcartNumberTask(UpdateShopcartGoodsNumParams params) {
        super(params);
    }

    @Override
    protected Class<QuerySmartShopcartResult> getJsonBeanClass() {
        return QuerySmartShopcartResult.class;
    }

    @Override
    public int getMethod() {
        // Returns 1, matching the arrival notice task rather than the cart query.
        return 1;
    }

    @Override
    public String getUrl() {
        return SuningUrl.SPECIAL_SHOPPING_CART_URL + "srcb2bcf/specificCart1/updateQuantity.tk";
    }
}
