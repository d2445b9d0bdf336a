/*
 * Callback through which a presenter reports the deduction details result, giving the data bean on
 * success or an error code and HTTP message on failure.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.view;

import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.DeductionDetailsData;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRequestDeductionDetailsView extends PSCIMvpView {
    void getDeductionDetailsSuccess(DeductionDetailsData.DataBean data);
    void getDeductionDetailsFail(String errorCode,String httpMessage);

}
