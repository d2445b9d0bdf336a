/*
 * Callback through which a presenter delivers cloud rebate detail data to its view.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.view;

import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.CloudRebateDetailData;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRequestCloudRebateDetailsView extends PSCIMvpView {
    void getCloudDetailsSuccess(CloudRebateDetailData.DataBean data);

}
