/*
 * MVP view contract for the transfer-record screen; a presenter hands the loaded record list to
 * its single callback.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean.GSCommodityMoveRecordListBeanReq;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSCommodityMoveRecordView extends PSCIMvpView {
    void showGetRecordListSuccess(GSCommodityMoveRecordListBeanReq gsCommodityMoveRecordListBeanReq);
}
