/*
 * Loads the express-company search list for its view. getSearchExpressList passes the type string
 * to a ChooseExpressRepository, and onNetResult turns the reply into one of three view outcomes. A
 * failed result, or one with no data, is logged and sent to loadError. A body that casts to null
 * calls noData. Otherwise the bean's data goes to showGetListSuccess.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.ExpressSearchRespBean;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.model.ChooseExpressRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.view.SearchExpressListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

public class SearchExpressListPresenter extends PSCBaseActivityPresenter<SearchExpressListView> {

    /**
     * Final and set once in the constructor, so one repository serves every search this presenter
     * makes.
     */
    private final ChooseExpressRepository expressRepository;

    public SearchExpressListPresenter(SuningLsyBaseActivity activity) {
        expressRepository = new ChooseExpressRepository(this, activity);
    }


    public void getSearchExpressList(String type) {
        expressRepository.getSearchExpressList(type);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Returns silently when there is no result or no attached view; unlike the checks below,
        // this path neither logs nor reports an error.
        if (result == null || mvpView == null) {
            return;
        }
        // Only a task whose id is 2 is handled; replies for any other id are ignored here.
        switch (task.getId()) {
            // express company search request
            case 2:
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                    return;
                }

                ExpressSearchRespBean expressRespBean = (ExpressSearchRespBean) result.getData();
                if (expressRespBean == null) {
                    mvpView.noData();
                    return;
                }
                // getData() is passed on as it is, so the view has to cope with a null value
                // inside a successful reply.
                mvpView.showGetListSuccess(expressRespBean.getData());
                break;
        }
    }
}
