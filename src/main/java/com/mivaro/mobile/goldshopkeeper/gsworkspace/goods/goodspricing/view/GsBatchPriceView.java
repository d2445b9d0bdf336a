/*
 * Callbacks for the batch price list: the screen receives the whole list response, and a bare
 * signal after a deletion succeeds.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsBatchPriceListResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * Description : 批量改价列表回调view
 */

public interface GsBatchPriceView extends PSCIMvpView {
    void getBatchPriceListSuccess(GsBatchPriceListResp bean);
    void deleteBatchPriceSuccess();
}
