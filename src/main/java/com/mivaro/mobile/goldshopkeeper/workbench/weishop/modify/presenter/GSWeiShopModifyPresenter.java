/*
 * Sends store edit requests through GSWeiShopModifyRepository and maps each finished task back to
 * GSWeiShopModifyView callbacks. The presenter passes itself to the repository as the net task,
 * and its onNetResult routes each result by task id. The submit task ends in
 * modifyWeiShopSubmitSuccess or modifyWeiShopSubmitFail. The detail task ends in
 * singleWeiShopSuccess, singleWeiShopFail or loadError. Every failure path also shows a failure
 * message and passes the task to StatisticsToolsUtil.bizCustomData.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.modify.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.modify.bean.GSWeiShopModifyBeanReq;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.modify.contants.GSWeiShopModifyConstants;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.modify.model.GSWeiShopModifyRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.modify.view.GSWeiShopModifyView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.List;

public class GSWeiShopModifyPresenter extends PSCBaseActivityPresenter<GSWeiShopModifyView> {

    private GSWeiShopModifyRepository repository;

    public GSWeiShopModifyPresenter(SuningLsyBaseActivity context) {
        // Passing this makes the presenter the repository's net task, and the repository then
        // calls setActivity(context) on it.
        this.repository = new GSWeiShopModifyRepository(this, context);
    }

    /**
     * 修改门店
     */
    public void modifyStoreInfo(List<NameValuePair> params) {
        repository.modifyStoreInfo(params);
    }

    public void singleWeiShop(List<NameValuePair> params) {
        repository.singleWeiShop(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base presenter handles the result first; routing to the view only starts after that.
        super.onNetResult(task, result);
        // Stops before routing when there is no result or no view to notify, so neither success
        // nor failure callbacks fire.
        if (result == null || mvpView == null) {
            return;
        }

        BaseRespBean modifyBean = null;
        GSWeiShopModifyBeanReq modifyBeanReq = null;
        // A task id that matches neither case falls through the switch with no callback.
        switch (task.getId()) {
            case GSWeiShopModifyConstants.TASK_ID_SINGLE_WEI_SHOP_MODIFY:
                // A transport failure or an empty body is a submit failure with a generic message,
                // because there is no bean to take an error from.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    mvpView.modifyWeiShopSubmitFail();
                    PSCNetBackUtils.showFailedMessage(null);
                    StatisticsToolsUtil.bizCustomData(task);
                    break;
                }
                // The bean's own isSuccess, separate from result.isSuccess, decides the outcome;
                // on failure the bean is passed to showFailedMessage so that its error details can
                // be shown.
                modifyBean = (BaseRespBean) result.getData();
                if (modifyBean != null) {
                    if (modifyBean.isSuccess()) {
                        mvpView.modifyWeiShopSubmitSuccess();
                    } else {
                        mvpView.modifyWeiShopSubmitFail();
                        PSCNetBackUtils.showFailedMessage(modifyBean);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.modifyWeiShopSubmitFail();
                    PSCNetBackUtils.showFailedMessage(null);
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case GSWeiShopModifyConstants.TASK_ID_MODIFY_WEI_SHOP_DETAIL:
                // Transport failure or an empty body on the detail load goes to loadError, not
                // singleWeiShopFail.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    mvpView.loadError();
                    PSCNetBackUtils.showFailedMessage(null);
                    StatisticsToolsUtil.bizCustomData(task);
                    break;
                }
                // The cast assumes the detail task parsed into GSWeiShopModifyBeanReq. On success
                // the whole wrapper goes to the view, and its getData is not checked here, so it
                // may still be null.
                modifyBeanReq = (GSWeiShopModifyBeanReq) result.getData();
                if (modifyBeanReq != null) {
                    if (modifyBeanReq.isSuccess()) {
                        mvpView.singleWeiShopSuccess(modifyBeanReq);
                    } else {
                        // Only a parsed response whose bean reports failure uses
                        // singleWeiShopFail, and the bean goes to showFailedMessage.
                        mvpView.singleWeiShopFail();
                        PSCNetBackUtils.showFailedMessage(modifyBeanReq);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.loadError();
                    PSCNetBackUtils.showFailedMessage(null);
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }
}
