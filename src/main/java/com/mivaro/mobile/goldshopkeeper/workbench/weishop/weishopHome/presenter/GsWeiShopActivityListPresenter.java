/*
 * Backs an activity-list fragment by sending list and delete requests to the shared repository and
 * translating replies, routed by task id, into view callbacks. The delete outcome case, id 16,
 * reports success or failure with its BaseRespBean, and each failure records the task and shows a
 * message. The list case, id 5, hands the whole GsWeiShopActivityListBean to the view on success.
 * A business failure or missing bean goes to getWeiShopActivityListFail, a transport failure goes
 * to loadError, and none of these list failures shows a message.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWeiShopActivityListBean;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.model.GSWeiShopRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.view.IRequestActivityListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.List;

public class GsWeiShopActivityListPresenter extends
        PSCBaseFragmentPresenter<IRequestActivityListView> {
    /**
     * Created in the constructor with this presenter as its listener, so replies reach
     * onNetResult.
     */
    private GSWeiShopRepository repository;

    public GsWeiShopActivityListPresenter(SuningLsyBaseFragment fragment) {
        repository = new GSWeiShopRepository(this, fragment);
    }

    public void getWeiShopActivityList(List<NameValuePair> params) {
        repository.getWeiShopActivityList(params);
    }

    /**
     * Unlike the statistics presenter, this calls the repository's deleteActivity rather than
     * offlineActivity.
     */
    public void deleteActivity(List<NameValuePair> params) {
        repository.deleteActivity(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // After the base class has run, a reply is dropped if nothing came back or the view is
        // detached.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                // Id 16 has three failure routes: business failure, no bean, and transport
                // failure. All of them end in deleteActivityFail, with null whenever there is no
                // bean to pass.
                case 16:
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
                // Id 5 separates a failed transport, which goes to loadError, from a failed or
                // missing list bean, which goes to getWeiShopActivityListFail.
                case 5:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        GsWeiShopActivityListBean statusBean = (GsWeiShopActivityListBean) result
                                .getData();
                        if (statusBean != null) {
                            if (statusBean.isSuccess()) {
                                mvpView.getWeiShopActivityListSuccess(statusBean);
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                mvpView.getWeiShopActivityListFail(statusBean);
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getWeiShopActivityListFail(null);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                    break;
            }

        }
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
