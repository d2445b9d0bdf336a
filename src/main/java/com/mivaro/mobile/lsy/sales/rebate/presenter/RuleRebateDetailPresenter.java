/*
 * Loads paged rule rebate detail rows for a rebate number and reports them to a view. Both
 * getAppRuleRebate overloads take a parameter object, turn its page number and page size into
 * strings and pass the four values to the detail source. The source is built with this presenter,
 * so replies return through onNetResult. Success and failure are decided by the result's own flag,
 * and the parsed data is handed over in both cases.
 */
package com.mivaro.mobile.lsy.sales.rebate.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.sales.rebate.base.BaseRebatePresenter;
import com.mivaro.mobile.lsy.sales.rebate.bean.AppRuleRebateDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.bean.FreightSubsidiesParams;
import com.mivaro.mobile.lsy.sales.rebate.bean.RuleRebateDetailParams;
import com.mivaro.mobile.lsy.sales.rebate.model.RuleRebateDetailRepository;
import com.mivaro.mobile.lsy.sales.rebate.model.RuleRebateDetailSource;
import com.mivaro.mobile.lsy.sales.rebate.view.IBaseRebateDetailsEncapsulationView;

/**
 * @ClassName RuleRebateDetailPresenter
 * @Description 规则返点明细
 */

public class RuleRebateDetailPresenter extends BaseRebatePresenter<IBaseRebateDetailsEncapsulationView> {

    /**
     * Held by its interface type; the constructor picks the concrete repository.
     */
    private RuleRebateDetailSource ruleRebateDetailRepository;
    public RuleRebateDetailPresenter(SuningLsyBaseActivity mActivity){
        ruleRebateDetailRepository = new RuleRebateDetailRepository(this, mActivity);
    }

    public void getAppRuleRebate(RuleRebateDetailParams params){
        // Concatenation with an empty string turns the page number and page size into text; for
        // example, a page size of 20 becomes "20".
        ruleRebateDetailRepository.getAppRebateDetails(
                params.getStoreCode(),
                params.getPageNumber() + "",
                params.getPageSize() + "",
                params.getRebateNo()
        );
    }

    /**
     * Same mapping as the overload above, applied to freight subsidy parameters.
     */
    public void getAppRuleRebate(FreightSubsidiesParams params){
        ruleRebateDetailRepository.getAppRebateDetails(
                params.getStoreCode(),
                params.getPageNumber() + "",
                params.getPageSize() + "",
                params.getRebateNo()
        );
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 18:
                // instanceof is also false for null, so missing data or data of another type goes
                // to the fail call with null.
                if (result.getData() instanceof AppRuleRebateDetailsData) {
                    AppRuleRebateDetailsData data = (AppRuleRebateDetailsData) result.getData();
                    if (result.isSuccess()) {
                        mvpView.getAppRuleRebateDetailSuccess(data);
                    } else {
                        mvpView.getAppRuleRebateDetailFail(data);
                    }
                }else{
                    mvpView.getAppRuleRebateDetailFail(null);
                }
                break;
        }
    }
}
