/*
 * Posts CmmdtyListParams to the frequently-purchased commodity list endpoint and names
 * CmmdtyListBean as the bean class for the JSON reply.
 */
package com.mivaro.mobile.home.task;

import com.mivaro.mobile.home.bean.CmmdtyListBean;
import com.mivaro.mobile.home.model.CmmdtyListParams;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;

public class CmmdtyListTask extends SimpleSuningJsonTask2<CmmdtyListParams, CmmdtyListBean> {

    /**
     * The params object is passed to the base class as is; nothing else is stored here.
     */
    public CmmdtyListTask(CmmdtyListParams params) {
        super(params);
    }

    @Override
    protected Class<CmmdtyListBean> getJsonBeanClass() {
        return CmmdtyListBean.class;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SEARCH_URL + "b2b/frequentlyPurchased/getCmmdtyList.tk";
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
