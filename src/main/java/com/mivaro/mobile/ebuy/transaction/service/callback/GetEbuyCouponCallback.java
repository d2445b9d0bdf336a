package com.mivaro.mobile.ebuy.transaction.service.callback;

import com.mivaro.mobile.ebuy.transaction.service.model.GetEbuyCouponResult;

/**
 * Told the outcome of TSService.getEbuyCoupon.
 */
public interface GetEbuyCouponCallback {

    /** @return true when the callback showed the outcome itself; false lets the service toast the message */
    boolean result(GetEbuyCouponResult result);
}
