/*
 * Contract for requesting a list of purchase returns from given query parameters.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.presenter2;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.bean.PurReturnListParam;

public interface PurReturnListCallback {
    void requestList(PurReturnListParam param);
}
