/*
 * Fetches a store's employee list for an activity screen by forwarding the store code to a
 * repository built in the constructor and routing the id-2 response in onNetResult to the view.
 * Three cases all end in getEmployeeListFailure with two empty strings: a failed result, a missing
 * payload, and a bean whose own success flag is false. The view therefore receives the same call
 * for each of them, and none of these paths calls StatisticsToolsUtil.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.EmployeeAllBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.model.GsUnderWritingListActivityRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.view.IGsUnderWritingListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class GsUnderWritingListActivityPresenter extends PSCBaseActivityPresenter<IGsUnderWritingListView> {
    private GsUnderWritingListActivityRepository activityRepository;

    public GsUnderWritingListActivityPresenter(SuningLsyBaseActivity activity) {
        activityRepository = new GsUnderWritingListActivityRepository(this, activity);
    }

    public void getEmployeeList(String storeCode) {
        activityRepository.getEmployeeList(storeCode);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        int id = task.getId();
        // task id 2: employee list request
        if (id == 2) {
            if ((result == null || !result.isSuccess() || result.getData() == null)) {
                mvpView.getEmployeeListFailure("", "");
                return;
            }
            // The cast expects an EmployeeAllBean, the type GetEmployeeListTask parses; on success
            // only bean.getData() reaches the view.
            EmployeeAllBean bean = (EmployeeAllBean) result.getData();
            if (bean != null && bean.isSuccess()) {
                mvpView.getEmployeeListSuccess(bean.getData());
            } else {
                mvpView.getEmployeeListFailure("", "");
            }
        }
    }
}
