/*
 * MVP view callbacks for details in the extra supplier rebate list: success receives the details
 * data bean, failure a message.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.rebate.bean.AppRuleRebateDetailsData;

/**
 * Description: 联营额外返利列表中的明细
 * 
 */
public interface ISupplierRebateLogisticsDetailsView extends PSCIMvpView {
    void getAppRuleRebateDetailSuccess(AppRuleRebateDetailsData.DataBean dataBean);
    void getAppRuleRebateDetailFail(String errorMsg);
}
