/*
 * Sends the batch form of the add-to-cloud-storage request. SimpleSuningJsonTask2 receives the
 * BatchAddCloudStorageParams, and this class names the batchAddCloudStorageDetail endpoint, method
 * code 1, and BatchAddCloudStorageBeanResult as the response type.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.BatchAddCloudStorageParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.BatchAddCloudStorageBeanResult;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.base.SimpleSuningJsonTask2;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

/**
 * 商品批量详情-添加仓储商品接口
 */
public class BatchAddCloudStorageTask extends SimpleSuningJsonTask2<BatchAddCloudStorageParams, BatchAddCloudStorageBeanResult> {
    public BatchAddCloudStorageTask(BatchAddCloudStorageParams params) {
        super(params);
    }

    @Override
    protected Class<BatchAddCloudStorageBeanResult> getJsonBeanClass() {
        return BatchAddCloudStorageBeanResult.class;
    }

    @Override
    public String getUrl() {
        // Uses the same PSC_BASE_SRCSKF_URL base and inventory/ prefix as the single-item add
        // task; only the last path segment differs.
        return SuningUrl.PSC_BASE_SRCSKF_URL + "inventory/batchAddCloudStorageDetail.tk";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
