package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.CountyDetailBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 智能作业推荐详情接口
 */
public interface CountyDetailView extends PSCIMvpView {

    /**
     * 获取智能作业推荐详情成功
     * @param countyDetailBean
     */
    void getSampleRecommendDetailSuccess(CountyDetailBean countyDetailBean);

    /**
     * 获取智能作业推荐详情失败
     * @param countyDetailBean
     */
    void getSampleRecommendDetailFailure(CountyDetailBean countyDetailBean);
}
