/*
 * MVP view contract for the transfer list screen; a presenter reports the loaded list and whether
 * posting a transfer succeeded or failed.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean.GSCommodityMoveListBeanReq;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSCommodityMoveView extends PSCIMvpView {
    void showGetListSuccess(GSCommodityMoveListBeanReq gsCommodityMoveListBeanReq);

    void postTransferSuccess();

    void postTransferFail();
}
