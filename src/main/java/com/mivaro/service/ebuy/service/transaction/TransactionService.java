package com.mivaro.service.ebuy.service.transaction;

import com.mivaro.service.ebuy.service.base.SuningService;

/**
 * The shopping-cart service ("shop_cart").
 */
public interface TransactionService extends SuningService {

    /** Version of the transaction front end, sent with order queries. */
    String getVersion();
}
