/*
 * MVP view callbacks delivering a PrefRebateBean rebate list, or an error string on failure.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.rebate.bean.PrefRebateBean;

public interface IPerfRebateView extends PSCIMvpView {
    void getRebateList(PrefRebateBean respBean);

    void getRebateListError(String errorResult);
}
