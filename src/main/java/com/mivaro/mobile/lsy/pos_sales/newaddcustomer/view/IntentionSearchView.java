/*
 * Callback through which a presenter hands an MSTAssoWordBean result to the view.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MSTAssoWordBean;

public interface IntentionSearchView extends PSCIMvpView {
    void getAssoWordSuccess(MSTAssoWordBean bean);
}
