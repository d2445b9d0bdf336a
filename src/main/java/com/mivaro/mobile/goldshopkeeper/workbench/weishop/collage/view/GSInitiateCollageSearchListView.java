/*
 * Callbacks for a goods search list page: one pair reports whether the search data loaded,
 * carrying the result data on success, and one pair reports whether choosing goods succeeded.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.view;

import com.mivaro.mobile.goldshopkeeper.common.bean.GSGoodsBySearchBeanReq;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSInitiateCollageSearchListView extends PSCIMvpView {

    void getInitiateCollageSearchListSuccess(GSGoodsBySearchBeanReq.DataBean bean);

    void getInitiateCollageSearchListError();

    void chooseGoodsSuccess();

    /**
     * The failure callback receives the response bean itself rather than nothing.
     */
    void chooseGoodsFail(BaseRespBean bean);
}
