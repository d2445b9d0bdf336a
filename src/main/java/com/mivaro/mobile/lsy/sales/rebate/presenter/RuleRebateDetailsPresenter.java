/*
 * Fetches the rule rebate detail list for an activity screen. requestRuleRebateList sends the
 * request bean through the details repository under task id 1. onNetResult then unwraps the
 * response bean. It calls the view's success method with the bean's data when the bean reports
 * success, or the fail method with a message otherwise.
 */
package com.mivaro.mobile.lsy.sales.rebate.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.sales.rebate.bean.RuleRebateDetailsReqBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.RuleRebateDetailsRespBean;
import com.mivaro.mobile.lsy.sales.rebate.model.RuleRebateDetailsRepository;
import com.mivaro.mobile.lsy.sales.rebate.view.IRuleRebateDetailsView;

/**
 * Description  : 获取规则返点明细列表数据
 */
public class RuleRebateDetailsPresenter extends PSCBaseActivityPresenter<IRuleRebateDetailsView> {

    private RuleRebateDetailsRepository ruleRebateDetailsRepository;

    public RuleRebateDetailsPresenter(SuningLsyBaseActivity mActivity) {
        ruleRebateDetailsRepository = new RuleRebateDetailsRepository(this, mActivity);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) return;

        switch (task.getId()) {
            case 1:
                // A failed transport result or empty data reaches the view as an empty message.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    RuleRebateDetailsRespBean ruleRebateDetailsRespBean = (RuleRebateDetailsRespBean) result.getData();
                    // There are two levels of success: first the network result, then the bean's
                    // own flag. When only the second check fails, the bean's message is shown.
                    if (ruleRebateDetailsRespBean != null && ruleRebateDetailsRespBean.isSuccess()) {
                        mvpView.requestRuleRebateDetailsSuccess(ruleRebateDetailsRespBean.getData());
                    } else {
                        mvpView.requestRuleRebateDetailsFail(ruleRebateDetailsRespBean.getMsg());
                    }
                } else {
                    mvpView.requestRuleRebateDetailsFail("");
                }
                break;
        }
    }

    public void requestRuleRebateList(RuleRebateDetailsReqBean ruleRebateDetailsReqBean) {
        // Task id 1 ties this request to the case label in onNetResult.
        ruleRebateDetailsRepository.getRuleRebateDetails(ruleRebateDetailsReqBean, 1);
    }
}
