/*
 * Contract a presenter uses to show a loaded stock-in detail, or to switch the screen to its empty
 * or error state.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSInStockDetailVoBean;

public interface InStockDetailView extends BaseView {

    public void showStockDetail(GSInStockDetailVoBean stockDetailVo) ;

    public void showEmptyView() ;

    void showErrorView();
}
