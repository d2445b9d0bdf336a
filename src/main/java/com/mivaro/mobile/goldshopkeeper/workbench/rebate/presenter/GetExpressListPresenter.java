/*
 * Fetches the full express-company list for an activity and hands it to the view. Requests go
 * through a ChooseExpressRepository built with this presenter as its net task, and replies with id
 * 1 are sorted into list, no-data or error calls in onNetResult.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.ExpressRespBean;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.model.ChooseExpressRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.view.GetExpressListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

public class GetExpressListPresenter extends PSCBaseActivityPresenter<GetExpressListView> {

    private final ChooseExpressRepository repository;
    public GetExpressListPresenter(SuningLsyBaseActivity baseContext) {
        repository = new ChooseExpressRepository(this,baseContext);
    }

    public void getExpressList() {
        repository.getExpressList();
    }
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                // Id 1 is the list request; unlike the rebate presenters, no response code is
                // checked, so any non-null bean is passed on as a successful list.
                case 1:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        ExpressRespBean data = (ExpressRespBean) result.getData();
                        if (data!= null) {
                            mvpView.showGetListSuccess(data.getData());
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        // Failures are recorded via the statistics helper, then shown as a load
                        // error.
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
