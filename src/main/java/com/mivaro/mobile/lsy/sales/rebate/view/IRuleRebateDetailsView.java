/*
 * MVP view callbacks for rule rebate details: success receives the expected rebate detail list
 * object, failure an error string.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.rebate.bean.RuleRebateDetailsRespBean;

/**
 * Description: 获取返利明细数据接口
 * 
 */
public interface IRuleRebateDetailsView extends PSCIMvpView {

    void requestRuleRebateDetailsSuccess(RuleRebateDetailsRespBean.RuleExpectedRebateDetailListVO appRuleRebateInfo);
    void requestRuleRebateDetailsFail(String errorResult);
}
