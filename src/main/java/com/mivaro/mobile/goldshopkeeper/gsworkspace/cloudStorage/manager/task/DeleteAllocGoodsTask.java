/*
 * Removes a transfer item from a product's cloud-storage detail. SimpleSuningJsonTask2 receives
 * the DeleteAllocGoodsParams, and this class supplies the deleteCloudStorageDetail endpoint,
 * method code 1, and the plain BaseRespBean as the response type.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.DeleteAllocGoodsParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.base.SimpleSuningJsonTask2;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

/**
 * 商品详情-删除调拨商品接口
 */
public class DeleteAllocGoodsTask extends SimpleSuningJsonTask2<DeleteAllocGoodsParams, BaseRespBean> {
    public DeleteAllocGoodsTask(DeleteAllocGoodsParams params) {
        super(params);
    }

    @Override
    protected Class<BaseRespBean> getJsonBeanClass() {
        return BaseRespBean.class;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + "inventory/deleteCloudStorageDetail.tk";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
