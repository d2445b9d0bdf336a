/*
 * Fetches the rule rebate list for a fragment screen, so it is built around a fragment rather than
 * an activity. requestRuleRebateList sends the request bean through the list repository under task
 * id 1. The repository calls back into onNetResult, which checks the network result and then the
 * response bean's own success flag before calling the view.
 */
package com.mivaro.mobile.lsy.sales.rebate.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.sales.rebate.bean.RuleRebateListRequestBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.RuleRebateListRespBean;
import com.mivaro.mobile.lsy.sales.rebate.model.RuleRebateListRepository;
import com.mivaro.mobile.lsy.sales.rebate.view.IRuleRebateListView;

/**
 * Description  : 获取规则返点列表数据
 */
public class RuleRebateListPresenter extends PSCBaseFragmentPresenter<IRuleRebateListView> {

    private RuleRebateListRepository ruleRebateListRepository;

    public RuleRebateListPresenter(SuningLsyBaseFragment mFragment) {
        ruleRebateListRepository = new RuleRebateListRepository(this, mFragment);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Stops when the result is missing or no view is attached, so no callback reaches an
        // absent view.
        if (result == null || mvpView == null) return;

        switch (task.getId()) {
            case 1:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    RuleRebateListRespBean ruleRebateListRespBean = (RuleRebateListRespBean) result.getData();
                    if (ruleRebateListRespBean != null && ruleRebateListRespBean.isSuccess()) {
                        mvpView.requestRuleRebateListSuccess(ruleRebateListRespBean.getData());
                    } else {
                        mvpView.requestRuleRebateListFail(ruleRebateListRespBean.getMsg());
                    }
                } else {
                    // An empty string marks a failure with no server message, unlike the bean
                    // message passed above.
                    mvpView.requestRuleRebateListFail("");
                }
                break;
        }
    }

    public void requestRuleRebateList(RuleRebateListRequestBean ruleRebateListRequestBean) {
        // The id 1 here must stay equal to the case label in onNetResult.
        ruleRebateListRepository.getRuleRebateList(ruleRebateListRequestBean, 1);
    }
}
