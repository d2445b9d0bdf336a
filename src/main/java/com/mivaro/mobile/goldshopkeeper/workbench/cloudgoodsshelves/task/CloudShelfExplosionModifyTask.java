/*
 * Describes one POST request. The params bean goes to the base task through the constructor, and
 * the JSON reply is mapped to the shared BaseRespBean.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.task;

import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean.CloudShelfExplosionModifyParams;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;

/**
 * 云货架管理-爆款商品设置-编辑
 */
public class CloudShelfExplosionModifyTask extends SimpleSuningJsonTask2<CloudShelfExplosionModifyParams, BaseRespBean> {

    /**
     * 构造方法
     *
     * @param params
     */
    public CloudShelfExplosionModifyTask(CloudShelfExplosionModifyParams params) {
        super(params);
    }

    @Override
    protected Class<BaseRespBean> getJsonBeanClass() {
        return BaseRespBean.class;
    }

    @Override
    public String getUrl() {
        // The path has no leading slash, so the base constant must end with one for the URL to be
        // well formed.
        return new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL).append("goods/manager/operateRecommendedCmmdty.tk").toString();
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
