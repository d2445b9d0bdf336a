/*
 * Posts CategoryListParams to the frequently-purchased category list endpoint and names
 * CategoryListBean as the bean class for the JSON reply.
 */
package com.mivaro.mobile.home.task;

import com.mivaro.mobile.home.bean.CategoryListBean;
import com.mivaro.mobile.home.model.CategoryListParams;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;

public class CategoryListTask extends SimpleSuningJsonTask2<CategoryListParams, CategoryListBean> {

    /**
     * All request data comes from params, which is handed to the base class unchanged.
     */
    public CategoryListTask(CategoryListParams params) {
        super(params);
    }

    @Override
    protected Class<CategoryListBean> getJsonBeanClass() {
        return CategoryListBean.class;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SEARCH_URL + "b2b/frequentlyPurchased/getCategoryList.tk";
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
