/*
 * MVP view callbacks for the stock query screen: one delivers a page of query results, one a
 * failure message, and one the loaded category list for filtering.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.GsPECategoryListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.GsPEStockQueryResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 库存查询
 */

public interface GsPEStockQueryView extends PSCIMvpView {
    void showGetListFail(String msg);

    void showGetListSuccess(GsPEStockQueryResp.DataBean data);
    void getCategoryListSuccess(GsPECategoryListBean categoryListBean);
}
