/*
 * MVP view callback that receives the data part of a sales records response when it loads.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsSaleRecordsResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GsSaleRecordView extends PSCIMvpView {
    void showSaleRecordSuccess(GsSaleRecordsResp.DataBean dataBean);
}
