/*
 * Asks the search service when the home recommendation list last changed, passing
 * MainRecLastModifyTimeParams to the generic base task and parsing the reply into
 * MainRecLastModifyTimeBean.
 */
package com.mivaro.mobile.home.task;

import com.mivaro.mobile.home.bean.MainRecLastModifyTimeBean;
import com.mivaro.mobile.home.model.MainRecLastModifyTimeParams;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;

/**
 * 获取商品列表更新信息
 */
public class MainRecLastModifyTimeTask extends SimpleSuningJsonTask2<MainRecLastModifyTimeParams, MainRecLastModifyTimeBean> {

    public MainRecLastModifyTimeTask(MainRecLastModifyTimeParams params) {
        super(params);
    }

    @Override
    protected Class<MainRecLastModifyTimeBean> getJsonBeanClass() {
        return MainRecLastModifyTimeBean.class;
    }

    @Override
    public String getUrl() {
        // Shares the base URL and the path prefix with MainCmmdtyListTask, so a change to that
        // base URL affects both endpoints.
        return SuningUrl.PSC_BASE_SEARCH_URL + "b2b/mainRecommend/getMainRecLastModifyTime.tk";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
