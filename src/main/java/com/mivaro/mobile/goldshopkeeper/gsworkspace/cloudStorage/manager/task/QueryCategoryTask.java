/*
 * Defines one request for the default goods category list: the SimpleSuningJsonTask2 base receives
 * the BaseParams, and this class supplies the reply class, the endpoint and the request method
 * code.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.CategoryListBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;

/**
 * Extends the SimpleSuningJsonTask2 from the netwrapper package, not the one in task.base that the
 * other tasks here use.
 */
public class QueryCategoryTask extends SimpleSuningJsonTask2<BaseParams, CategoryListBean> {


    public QueryCategoryTask(BaseParams mPostParams) {
        super(mPostParams);
    }

    @Override
    protected Class<CategoryListBean> getJsonBeanClass() {
        return CategoryListBean.class;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + "goods/getDefaultCategory.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
