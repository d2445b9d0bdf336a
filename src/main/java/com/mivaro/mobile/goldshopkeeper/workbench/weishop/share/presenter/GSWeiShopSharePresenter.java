/*
 * Starts the share-details request through the repository and turns its result into view
 * callbacks. The presenter itself is the PSCActivityNetTask given to the repository, so results
 * come back to onNetResult. There the share-details task is picked out by id, and a transport or
 * parse failure (loadError) is kept apart from a reply whose own status says failed
 * (getWeiShopShareDetailsFail).
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.share.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.share.bean.GSWeiShopShareBeanReq;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.share.contants.GSWeiShopDetailsConstants;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.share.model.GSWeiShopDetailsRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.share.view.GSWeiShopShareDetailsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.List;

public class GSWeiShopSharePresenter extends PSCBaseActivityPresenter<GSWeiShopShareDetailsView> {

    private GSWeiShopDetailsRepository repository;

    public GSWeiShopSharePresenter(SuningLsyBaseActivity activity) {
         // Passes itself as the network executor, so tasks started through the repository report
         // back to this presenter's onNetResult.
         repository = new GSWeiShopDetailsRepository(this,activity);
    }


    /**
     * 获取微店分享详情
     * @param params 参数
     */
    public void getWeiShopShareDetails(List<NameValuePair> params){
        repository.getWeiShopShareDetails(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Base handling runs first, even when the view is gone or the result is null.
        super.onNetResult(task, result);
        // With no attached view there is nothing to update, so the result is dropped.
        if (result == null || mvpView == null) {
            return;
        }
        // Id set by the repository; results of any other task fall through with no action.
        int taskId = task.getId();
        // 获取微店分享详情
        if (taskId == GSWeiShopDetailsConstants.TASK_ID_WEISHOP_DETAILS) {
            // 数据为空
            if (result == null || !result.isSuccess() || result.getData() == null) {
                // Request failed or the task produced no body: shown as a load error with a
                // generic failure message, and the task is reported to statistics.
                mvpView.loadError();
                PSCNetBackUtils.showFailedMessage(null);
                StatisticsToolsUtil.bizCustomData(task);
                return;
            }
            // The task stores a GSWeiShopShareBeanReq as result data, so this cast matches what
            // GSWeiShopShareDetailsTask returns.
            GSWeiShopShareBeanReq data = (GSWeiShopShareBeanReq) result.getData();
            if (data != null) {
                // The reply was parsed but its own success flag is false; the response is passed
                // to showFailedMessage here, unlike the null passed on transport failure.
                if (data.isSuccess()) {
                    mvpView.getWeiShopShareDetailsSuccess(data);
                } else {
                    mvpView.getWeiShopShareDetailsFail();
                    PSCNetBackUtils.showFailedMessage(data);
                    StatisticsToolsUtil.bizCustomData(task);
                }
            }
            else {
                // Same handling as the transport failure above.
                mvpView.loadError();
                PSCNetBackUtils.showFailedMessage(null);
                StatisticsToolsUtil.bizCustomData(task);

            }


        }

    }
}
