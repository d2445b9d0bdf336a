/*
 * Reports the outcome of changing the price threshold value; success and failure both pass the
 * base response along.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IModifyPriceThresholdValueView extends PSCIMvpView {
    void modifyPriceThresholdValueSuccess(BaseRespBean baseRespBean);
    void modifyPriceThresholdValueFailure(BaseRespBean baseRespBean);
}
