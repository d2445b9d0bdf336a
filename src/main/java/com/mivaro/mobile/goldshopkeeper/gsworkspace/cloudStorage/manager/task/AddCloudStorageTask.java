/*
 * Sends the request that adds a cloud-storage item from a product's detail page.
 * SimpleSuningJsonTask2 receives the params object, and this class supplies only the
 * addCloudStorageDetail endpoint, method code 1, and AddCloudStorageResult as the type the JSON
 * reply is read into.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.AddCloudStorageParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.AddCloudStorageResult;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.base.SimpleSuningJsonTask2;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

/**
 * 商品详情-添加仓储商品接口
 */
public class AddCloudStorageTask extends SimpleSuningJsonTask2<AddCloudStorageParams, AddCloudStorageResult> {
    /**
     * The params object is passed up unchanged, and the superclass builds the request from it.
     */
    public AddCloudStorageTask(AddCloudStorageParams params) {
        super(params);
    }

    @Override
    protected Class<AddCloudStorageResult> getJsonBeanClass() {
        return AddCloudStorageResult.class;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + "inventory/addCloudStorageDetail.tk";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
