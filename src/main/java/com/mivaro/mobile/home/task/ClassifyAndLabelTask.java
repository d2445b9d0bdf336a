/*
 * Posts to the main-recommend classify-and-label endpoint, using MainRecLastModifyTimeParams as
 * its request data and ClassifyAndLabelBean as the bean class for the JSON reply.
 */
package com.mivaro.mobile.home.task;

import com.mivaro.mobile.home.bean.ClassifyAndLabelBean;
import com.mivaro.mobile.home.model.MainRecLastModifyTimeParams;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;

public class ClassifyAndLabelTask extends SimpleSuningJsonTask2<MainRecLastModifyTimeParams, ClassifyAndLabelBean> {

    public ClassifyAndLabelTask(MainRecLastModifyTimeParams params) {
        super(params);
    }

    @Override
    protected Class<ClassifyAndLabelBean> getJsonBeanClass() {
        return ClassifyAndLabelBean.class;
    }

    @Override
    public String getUrl() {
        // Unlike the frequently-purchased tasks, this path sits under mainRecommend, though it
        // shares the same PSC search base.
        return SuningUrl.PSC_BASE_SEARCH_URL + "b2b/mainRecommend/getClassifyAndLabel.tk";
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
