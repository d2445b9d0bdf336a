/*
 * MVP view callbacks for the rule rebate list: success receives the pagination object, failure an
 * error string.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.rebate.bean.RuleRebateListRespBean;

/**
 * Description: 获取返利列表数据接口
 * 
 */
public interface IRuleRebateListView extends PSCIMvpView {

    void requestRuleRebateListSuccess(RuleRebateListRespBean.PaginationVO appRuleRebateInfo);
    void requestRuleRebateListFail(String errorResult);
}
