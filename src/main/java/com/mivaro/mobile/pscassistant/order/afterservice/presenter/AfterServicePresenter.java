/*
 * Connects a fragment's after-service list screen to AfterServiceRepository, which it constructs
 * with itself as the PSCFragmentNetTask. Request methods only forward to the repository. Replies
 * are handled in onNetResult by task id, 6 for the list and 8 for the create-status check, and
 * become success or failure calls on the view.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.AfterServiceListBean;
import com.mivaro.mobile.pscassistant.order.afterservice.model.AfterServiceRepository;
import com.mivaro.mobile.pscassistant.order.afterservice.view.AfterServiceView;

public class AfterServicePresenter extends PSCBaseFragmentPresenter<AfterServiceView> {

    private AfterServiceRepository afterServiceRepository;

    public AfterServicePresenter(SuningLsyBaseFragment suningLsyBaseFragment) {
        afterServiceRepository = new AfterServiceRepository(this, suningLsyBaseFragment);
    }

    public void getAfterServiceList(String orderId, String orderSource, String stdCityCode, String orderType, String serviceCategory) {
        afterServiceRepository.getAfterServiceList(orderId, orderSource, stdCityCode, orderType, serviceCategory);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // super.onNetResult has already run; after it, a null result or an absent view ends
        // handling, so no view method is called.
        if (result == null || mvpView == null) {
            return;
        }
        int taskId = task.getId();
        switch (taskId) {
            case 6:
                // Success needs all three conditions: a successful result, non-null data and an
                // AfterServiceListBean; a success flag with any other data falls to the failure
                // branch.
                if (result.isSuccess() && result.getData() != null
                        && result.getData() instanceof AfterServiceListBean) {
                    AfterServiceListBean afterServiceListBean = (AfterServiceListBean) result.getData();
                    mvpView.getSuccess(afterServiceListBean.getData());
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    // The failure path casts the data to AfterServiceListBean, so it must be that
                    // type or null.
                    mvpView.getFail((AfterServiceListBean) result.getData());
                }
                break;
            case 8:
                if (result.isSuccess()) {
                    mvpView.checkSuccess();
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    // Failure data is expected to be a String, which is passed to the view as it
                    // is.
                    mvpView.checkFail((String) result.getData());
                }
                break;
        }
    }

    public void checkCreateStatus(String orderId, String orderSource, String stdCityCode) {
        afterServiceRepository.checkCreateStatus(orderId, orderSource, stdCityCode);
    }
}
