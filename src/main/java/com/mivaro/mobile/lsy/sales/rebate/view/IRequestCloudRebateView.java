/*
 * MVP view callbacks for the cloud store rebate request, receiving its data bean on success or an
 * error code and message.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.CloudRebateData;

/**
 * Description: 云店统一返利
 */
public interface IRequestCloudRebateView extends PSCIMvpView {

    /**
     * 云店统一返利
     *
     * @param dataBean
     */
    void getCloudRebateSuccess(CloudRebateData.DataBean dataBean);

    void getCloudRebateFail(String errorCode, String errorMsg);
}
