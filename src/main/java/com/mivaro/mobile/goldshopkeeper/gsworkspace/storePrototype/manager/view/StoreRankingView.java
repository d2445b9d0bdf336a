/*
 * Declares one callback for delivering the store ranking list to its screen; no failure callback
 * is declared in this interface.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.StoreRankingBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface StoreRankingView extends PSCIMvpView {
    /**
     * 获取排行列表成功
     * @param rankingList
     */
    void getRankingListSuccess(List<StoreRankingBean.Ranking> rankingList);

}
