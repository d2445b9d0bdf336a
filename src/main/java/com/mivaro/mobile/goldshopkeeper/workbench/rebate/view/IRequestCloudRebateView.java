/*
 * Callback through which a presenter reports a cloud rebate load, with a data bean on success or
 * an error code and HTTP message on failure.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.view;

import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.CloudRebateData;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRequestCloudRebateView extends PSCIMvpView {
    void  getCloudRebateSuccess(CloudRebateData.DataBean dataBean);
    void getCloudRebateFail(String errorCode,String httpMessage);
}
