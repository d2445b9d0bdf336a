package com.mivaro.mobile.ebuy.transaction.service.model;

/**
 * The page area a transaction service call comes from; it names the call's requests.
 */
public enum TSInjectSource {
    COUPON
}
