package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsPurchaseRecordsResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
* The purchase records of a goods as their presenter sees them.
*/
public interface GsPurchaseRecordView extends PSCIMvpView {

    void showPurchaseRecordSuccess(GsPurchaseRecordsResp.DataBean bean);
}
