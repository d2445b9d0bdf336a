/*
 * Declares MVP view callbacks for loading the weishop activity list and for deleting an activity,
 * with a success and a failure method for each.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.view;

import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWeiShopActivityListBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 微店活动列表
 *
 */

public interface IRequestActivityListView extends PSCIMvpView {

    //显示列表
    void getWeiShopActivityListSuccess(GsWeiShopActivityListBean bean);

    /**
     * The failure callback receives the same bean type as the success callback, so the view reads
     * error fields from that list bean.
     */
    void getWeiShopActivityListFail(GsWeiShopActivityListBean bean);

    //删除活动
    void deleteActivitySuccess(BaseRespBean bean);
    void deleteActivityFail(BaseRespBean bean);

}
