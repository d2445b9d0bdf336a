/*
 * Callback contract reporting whether a sales promotion exists: success carries the response bean,
 * while failure passes nothing.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.CheckIfExistSalesPromotionRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface AppointmentRecoveryView extends PSCIMvpView {
    void checkIfExistSalesPromotionSuccess(CheckIfExistSalesPromotionRespBean respBean);
    void checkIfExistSalesPromotionFailure();
}
