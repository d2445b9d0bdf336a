/*
 * MVP view callbacks for the rebate account detail list. Success receives the inner list bean;
 * failure receives the base response bean rather than a string.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateAccountDetailListRespBean;

/**
 * 返利账户明细
 */

public interface IRebateAccountDetailListView extends PSCIMvpView {
    void getRebateAccountDetailListSuccess(RebateAccountDetailListRespBean.RebateAccountDetailListBean rebateAccountDetailListBean);

    void getRebateAccountDetailListError(BaseRespBean errorResult);
}
