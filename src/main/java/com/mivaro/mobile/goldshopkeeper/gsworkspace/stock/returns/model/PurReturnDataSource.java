/*
 * Starts a purchase-return list request; it returns nothing, so results must be delivered through
 * a callback.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.model;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.bean.PurReturnListParam;

public interface PurReturnDataSource {
    void getPurchaseRefundList(PurReturnListParam param);
}
