/*
 * Callbacks for the move history screen: one delivers the loaded records, and the other two switch
 * the screen to an empty or an error state.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean.GSCommodityMoveRecordListBeanReq;

public interface MoveRecordListView extends BaseView {
    void showMoveRecords(GSCommodityMoveRecordListBeanReq req);

    void showEmpty();

    void showError();
}
