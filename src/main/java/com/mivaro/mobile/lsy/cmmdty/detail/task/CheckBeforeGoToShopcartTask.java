/*
 * Runs the check made before going to the cart. It posts the given params with method code 1 and
 * parses the reply as CheckGoToShopcartResult.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.CheckBeforeGoToShopcartParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.CheckGoToShopcartResult;
import com.mivaro.mobile.lsy.cmmdty.detail.task.base.SimpleSuningJsonTask2;

public class CheckBeforeGoToShopcartTask extends SimpleSuningJsonTask2<CheckBeforeGoToShopcartParams, CheckGoToShopcartResult> {
    public CheckBeforeGoToShopcartTask(CheckBeforeGoToShopcartParams param) {
        super(param);
    }

    @Override
    protected Class<CheckGoToShopcartResult> getJsonBeanClass() {
        return CheckGoToShopcartResult.class;
    }

    @Override
    public String getUrl() {
        // Shares the SPECIAL_SHOPPING_CART_URL base with the cart switch and cart-line deletion
        // tasks.
        return SuningUrl.SPECIAL_SHOPPING_CART_URL + "srcb2bcf/specificCart1/jumpCart1.tk";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
