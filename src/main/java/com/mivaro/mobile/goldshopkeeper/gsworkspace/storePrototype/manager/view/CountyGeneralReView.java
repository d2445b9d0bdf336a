package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.SampleRecommendBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 区县列表接口
 */
public interface CountyGeneralReView extends PSCIMvpView {
    /**
     * 请求区县列表数据成功
     * @param bean
     */
    void getSampleRecommendSuccess(SampleRecommendBean bean);

    /**
     * 请求区县列表数据失败
     * @param bean
     */
    void getSampleRecommendFailure(SampleRecommendBean bean);

}
