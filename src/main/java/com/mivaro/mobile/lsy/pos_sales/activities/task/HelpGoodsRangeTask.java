/*
 * Describes the request for the coupon goods range types. HelpGoodsRangeParams are sent to
 * getCouponGoodsRangeType.tk, and the reply class HelpGoodsRangeBean is what
 * NewAssistanceActPresenter expects before unwrapping its list of HelpGoodsRangeVO entries.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpGoodsRangeBean;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpGoodsRangeParams;

public class HelpGoodsRangeTask extends SimpleSuningJsonTask2<HelpGoodsRangeParams, HelpGoodsRangeBean> {

    public HelpGoodsRangeTask(HelpGoodsRangeParams params) {
        super(params);
    }

    @Override
    protected Class<HelpGoodsRangeBean> getJsonBeanClass() {
        return HelpGoodsRangeBean.class;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + "activity/coupon/getCouponGoodsRangeType.tk";
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }
}
