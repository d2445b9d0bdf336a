/*
 * Describes the POST request for the sort call named in the class Javadoc. The params bean goes to
 * the base task, and the reply is mapped to CloudShelfExplosionBaseBean rather than the shared
 * base response.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.task;

import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean.CloudShelfExplosionBaseBean;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean.CloudShelfExplosionStortRectParams;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;

/**
 * 云货架管理-爆款商品设置-爆款排序接口
 */
public class CloudShelfExplosionStortRectTask extends SimpleSuningJsonTask2<CloudShelfExplosionStortRectParams, CloudShelfExplosionBaseBean> {
    /**
     * 构造方法
     *
     * @param params
     */
    public CloudShelfExplosionStortRectTask(CloudShelfExplosionStortRectParams params) {
        super(params);
    }

    @Override
    protected Class<CloudShelfExplosionBaseBean> getJsonBeanClass() {
        return CloudShelfExplosionBaseBean.class;
    }

    @Override
    public String getUrl() {
        // This path is built on the search base constant, not the one the edit task uses, and it
        // carries the srcsf prefix in the path itself.
        return new StringBuilder(SuningUrl.PSC_BASE_SEARCH_URL).append("srcsf/pos/promoter/getManagerRecommended.tk").toString();
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
