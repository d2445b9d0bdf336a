/*
 * Callbacks that tell the move search list screen to show or hide loading, show the result list,
 * or switch to an empty or an error state.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean.GSCommodityMoveListBeanReq;

/**
 * 移库搜索列表的显示回调
 */

public interface MoveListView extends BaseView {
    /**
     * 显示loading
     */
    void showLoading();

    /**
     * 显示搜索的结果
     */
    void showMoveList(GSCommodityMoveListBeanReq request);

    /**
     * 隐藏loading
     */
    void hideLoading();

    void showEmpty();

    void showError();
}
