/*
 * MVP view callbacks delivering graph response data for a rebate report, or an error string.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.rebate.bean.GraphResp;

public interface IPerfRebateReportView extends PSCIMvpView {
    void getRebateList(GraphResp.DataBean respBean);

    void getRebateListError(String errorResult);
}
