/*
 * Fetches the data for an order search screen. getSearchData starts the request through a
 * repository tied to this presenter and the activity. onNetResult reacts only to the JSON task
 * with id 1015, and only while a view is attached.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesSearchAssistantBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.model.OrderSearchRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.view.IOrderSearchView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class GSSalesSearchAssistantPresenter extends PSCBaseActivityPresenter<IOrderSearchView> {

    private OrderSearchRepository repository;

    public GSSalesSearchAssistantPresenter(SuningLsyBaseActivity activity) {
        super();
        repository = new OrderSearchRepository(this, activity);
    }

    public void getSearchData() {
        repository.getSearchData();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result is not filtered out first as in the other presenters; it falls into the
        // failure branch below.
        if (task.getId() == 1015 && mvpView != null) {
            if (result == null || !result.isSuccess() || result.getData() == null) {
                // On failure a message is shown through GSNetBackUtils with a null argument, then
                // the view moves to its error state. The return keeps the cast below from running
                // on missing data.
                GSNetBackUtils.showFailedMessage(null);
                mvpView.loadError();
                return;
            }
            mvpView.getSearchDataSuccess((GSSalesSearchAssistantBean) result.getData());
        }
    }


}
