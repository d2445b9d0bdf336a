/*
 * Declares MVP view callbacks for the weishop activity statistics and for deleting an activity.
 * Each of the two requests reports through its own success or failure method.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.view;

import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWeiShopStatisticsBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 微店活动统计
 *
 */

public interface IRequestActivityStatisticsView extends PSCIMvpView {

    //显示统计
    void getWeiShopActivityStatisticsSuccess(GsWeiShopStatisticsBean bean);

    /**
     * Failure is delivered with the same statistics bean type as success.
     */
    void getWeiShopActivityStatisticsFail(GsWeiShopStatisticsBean bean);

    //删除活动
    void deleteActivitySuccess(BaseRespBean bean);

    void deleteActivityFail(BaseRespBean bean);

}
