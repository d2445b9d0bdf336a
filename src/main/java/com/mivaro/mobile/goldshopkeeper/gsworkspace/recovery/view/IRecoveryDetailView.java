/*
 * Callback contract for a recovery detail screen that loads detail from store and server queries
 * sharing one data type, and cancels a dispatching order.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.RecycleDetailBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRecoveryDetailView extends PSCIMvpView {

    /**
     * 查询回收详情成功
     *
     * @param dataBean data
     */
    void queryStoreRecycleDetailSuccess(RecycleDetailBean.DataBean dataBean);

    void queryStoreRecycleDetailFail(String errorMsg);

    void queryServerRecycleDetailSuccess(RecycleDetailBean.DataBean dataBean);

    void queryServerRecycleDetailFail(String errorMsg);

    /**
     * Cancelling has a success callback but no failure callback, unlike both queries.
     */
    void cancelDispatchingOrderSuccess();
}
