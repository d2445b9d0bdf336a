/*
 * Loads activity statistics and takes an activity offline for an activity screen, then turns the
 * replies into view calls. Requests go through a shared repository that is built with this
 * presenter as its listener, so replies come back asynchronously through onNetResult and are
 * routed by task id. Success paths only notify the view. Every failure path also records the task
 * with StatisticsToolsUtil and shows a failure message.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWeiShopStatisticsBean;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.model.GSWeiShopRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.view.IRequestActivityStatisticsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.List;

public class GSWeiShopActivityStatisticsPresenter extends
        PSCBaseActivityPresenter<IRequestActivityStatisticsView> {

    /**
     * Created once, in the constructor, with this presenter as the callback target, so every
     * request it sends reports back to onNetResult below.
     */
    private final GSWeiShopRepository repository;

    public GSWeiShopActivityStatisticsPresenter(SuningLsyBaseActivity activity) {
        repository = new GSWeiShopRepository(this, activity);
    }

    /**
     * Nothing is returned here; the statistics arrive later through onNetResult.
     */
    public void getWeiShopActivityStatistics(List<NameValuePair> params) {
        repository.getWeiShopActivityStatistics(params);
    }

    /**
     * Delegates to the repository's offlineActivity, so the view's delete action takes the
     * activity offline. The outcome is reported asynchronously through onNetResult.
     */
    public void deleteActivity(List<NameValuePair> params) {
        repository.offlineActivity(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class handles the result first. The view is touched only afterwards and only
        // while mvpView is still attached, so a reply that arrives after the view is gone goes no
        // further.
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            // Dispatch is by task id; ids with no case are ignored.
            switch (task.getId()) {
                // Id 17 carries a BaseRespBean status reply. The transport must succeed and carry
                // data before the bean's own isSuccess flag is checked. This gives three failure
                // routes, and all of them end in deleteActivityFail, with null whenever there is
                // no bean to pass.
                case 17:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        BaseRespBean statusBean = (BaseRespBean) result.getData();
                        if (statusBean != null) {
                            if (statusBean.isSuccess()) {
                                mvpView.deleteActivitySuccess(statusBean);
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                mvpView.deleteActivityFail(statusBean);
                                PSCNetBackUtils.showFailedMessage(statusBean);
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.deleteActivityFail(null);
                            PSCNetBackUtils.showFailedMessage(null);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.deleteActivityFail(null);
                        PSCNetBackUtils.showFailedMessage(null);
                    }
                    break;
                // Id 6 carries a GsWeiShopStatisticsBean. A successful bean goes to the view
                // whole, and a failed bean is passed to the fail callback as well.
                case 6:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        GsWeiShopStatisticsBean statusBean = (GsWeiShopStatisticsBean) result.getData();
                        if (statusBean.isSuccess()) {
                            mvpView.getWeiShopActivityStatisticsSuccess(statusBean);
                        } else {
                            mvpView.getWeiShopActivityStatisticsFail(statusBean);
                            StatisticsToolsUtil.bizCustomData(task);
                            PSCNetBackUtils.showFailedMessage(statusBean);
                        }
                    } else {
                        mvpView.getWeiShopActivityStatisticsFail(null);
                        PSCNetBackUtils.showFailedMessage(null);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
            }
        }

    }
}
