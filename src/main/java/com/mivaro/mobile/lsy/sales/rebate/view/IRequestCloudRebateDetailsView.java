/*
 * MVP view callbacks for the full cloud store rebate query: success receives its data bean,
 * failure an error code and a message.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.CloudRebateDetailData;

/**
 * Description: 云店统一返利全部查询
 */
public interface IRequestCloudRebateDetailsView extends PSCIMvpView {
    /**
     * 云店统一返利全部查询
     *
     * @param dataBean
     */
    void getCloudDetailsSuccess(CloudRebateDetailData.DataBean dataBean);

    void getCloudDetailsFail(String errorCode, String errorMsg);
}
