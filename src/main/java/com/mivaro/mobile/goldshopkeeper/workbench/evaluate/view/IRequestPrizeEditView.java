/*
 * View callbacks for saving a coupon, with one method for success and one for failure.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.evaluate.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * <p>请求优惠券编辑</p><br>
 */

public interface IRequestPrizeEditView extends PSCIMvpView {
    void couponInfoEditSuccess();
    void couponInfoEditFail();
}
