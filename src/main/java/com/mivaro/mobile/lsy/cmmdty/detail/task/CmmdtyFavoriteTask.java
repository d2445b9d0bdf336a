/*
 * Adds a product to favorites or removes it, using one task class. getUrl picks the add or the
 * cancel endpoint from params.isFavorite(), the same params are posted with method code 1, and the
 * reply is read as BaseRespBean.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CmmdtyFavoriteParams;
import com.mivaro.mobile.lsy.cmmdty.detail.task.base.SimpleParamsJsonTask;

public class CmmdtyFavoriteTask extends SimpleParamsJsonTask<CmmdtyFavoriteParams, BaseRespBean> {

    public CmmdtyFavoriteTask(CmmdtyFavoriteParams params) {
        super(params);
    }

    @Override
    protected Class<BaseRespBean> getJsonBeanClass() {
        return BaseRespBean.class;
    }

    @Override
    public String getUrl() {
        // true selects the add endpoint; false falls through to cancel.
        if (params.isFavorite()) {
            return SuningUrl.PSC_BASE_SRCB2BDF_URL + "favorite/addCmmdty.tk";
        }
        return SuningUrl.PSC_BASE_SRCB2BDF_URL + "favorite/cancelCmmdty.tk";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
