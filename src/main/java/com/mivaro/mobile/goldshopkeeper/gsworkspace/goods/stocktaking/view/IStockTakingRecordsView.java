/*
 * Declares the two outcomes of loading stocktaking records: the records list bean on success, or a
 * base response bean describing the failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.StockTakingRecordsRespBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IStockTakingRecordsView extends PSCIMvpView {
    void getStockTakingRecordsSuccess(StockTakingRecordsRespBean.StockTakingRecordsListBean data);

    void getStockTakingRecordsError(BaseRespBean responseErrorBean);
}
