/*
 * Callback pair for an offline inventory query: success passes an OfflineStoreHouseSourceResult,
 * and the error callback carries no detail.
 */
package com.mivaro.newpos.processor.interf;

import com.mivaro.newpos.entity.OfflineStoreHouseSourceResult;

/**
 * @describe 查询离线库存
 */

public interface OfflineInventoryListener {

    void qryOfflineInventoryOnSuccess(OfflineStoreHouseSourceResult result);
    void qryOfflineInventoryOnError();

}
