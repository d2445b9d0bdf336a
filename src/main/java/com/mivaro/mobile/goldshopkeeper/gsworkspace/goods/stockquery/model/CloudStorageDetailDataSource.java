/*
 * Contract for starting a storage detail query from one parameter object; the void method leaves
 * delivery of the result to the network layer.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.model;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.QueryStorageDetailParams;

public interface CloudStorageDetailDataSource {
    void queryCloudStorageDetailData(QueryStorageDetailParams params);
}
