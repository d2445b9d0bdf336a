/*
 * Connects a single-store shop screen to the network. The public methods pass parameters to
 * GSWeiShopSingleRepository, which is built with this presenter as its net task, so results come
 * back into onNetResult. There the task id picks one of three branches: load the store details,
 * submit an application or modify one. Each branch calls the view's matching success or fail
 * method, and on failure also shows a failure message and records the task for statistics. Nothing
 * reaches the view when the result is null or no view is attached.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.bean.GSWeiShopSingleBeanReq;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.model.GSWeiShopSingleRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.view.GSWeiShopSingleView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.List;

import static com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.constants.GSWeiShopSingleConstants.TASK_ID_SINGLE_WEI_SHOP;
import static com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.constants.GSWeiShopSingleConstants.TASK_ID_SINGLE_WEI_SHOP_MODIFY;
import static com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.constants.GSWeiShopSingleConstants.TASK_ID_SINGLE_WEI_SHOP_SUBMIT;

/**
 * Description : 单门店微店
 *
 */
public class GSWeiShopSinglePresenter extends PSCBaseActivityPresenter<GSWeiShopSingleView> {
    private final GSWeiShopSingleRepository repository;

    public GSWeiShopSinglePresenter(SuningLsyBaseActivity activity) {
        // Passing this makes the presenter the net task for every request and binds it to the
        // given activity.
        repository = new GSWeiShopSingleRepository(this, activity);
    }

    /**
     * The result reaches the view as singleWeiShopModifySuccess or singleWeiShopModifyFail.
     */
    public void modifyApplication(List<NameValuePair> params) {
        repository.modifyApplication(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // super runs first, so the base-class handling happens even when the early return below
        // skips the view.
        super.onNetResult(task, result);
        // With no view attached, the result is dropped, not queued for later.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            //单门店微店
            case TASK_ID_SINGLE_WEI_SHOP:
                // A transport success is not enough: the response bean's own isSuccess must also
                // hold. A business failure calls singleWeiShopFail and passes the bean to
                // showFailedMessage, while a transport failure calls loadError and passes null
                // instead.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    // The cast assumes the load task returns GSWeiShopSingleBeanReq; any other
                    // type here throws ClassCastException.
                    GSWeiShopSingleBeanReq responseBean = (GSWeiShopSingleBeanReq) result.getData();
                    if (responseBean != null) {
                        if (responseBean.isSuccess()) {
                            mvpView.singleWeiShopSuccess(responseBean);
                        } else {
                            mvpView.singleWeiShopFail();
                            PSCNetBackUtils.showFailedMessage(responseBean);
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        mvpView.loadError();
                        PSCNetBackUtils.showFailedMessage(null);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.loadError();
                    PSCNetBackUtils.showFailedMessage(null);
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;

            //提交申请
            case TASK_ID_SINGLE_WEI_SHOP_SUBMIT:
                // Submit and modify read only the status, so a plain BaseRespBean is enough.
                // Unlike the load branch, every failure path here calls the fail method, never
                // loadError.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    BaseRespBean responseBean = (BaseRespBean) result.getData();
                    if (responseBean != null) {
                        if (responseBean.isSuccess()) {
                            mvpView.singleWeiShopSubmitSuccess();
                        } else {
                            mvpView.singleWeiShopSubmitFail();
                            PSCNetBackUtils.showFailedMessage(responseBean);
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        mvpView.singleWeiShopSubmitFail();
                        PSCNetBackUtils.showFailedMessage(null);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.singleWeiShopSubmitFail();
                    PSCNetBackUtils.showFailedMessage(null);
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;

            //修改申请
            case TASK_ID_SINGLE_WEI_SHOP_MODIFY:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    BaseRespBean responseBean = (BaseRespBean) result.getData();
                    if (responseBean != null) {
                        if (responseBean.isSuccess()) {
                            mvpView.singleWeiShopModifySuccess();
                        } else {
                            mvpView.singleWeiShopModifyFail();
                            PSCNetBackUtils.showFailedMessage(responseBean);
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        mvpView.singleWeiShopModifyFail();
                        PSCNetBackUtils.showFailedMessage(null);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.singleWeiShopModifyFail();
                    PSCNetBackUtils.showFailedMessage(null);
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }

    /**
     * Starts the store-details load; the view then gets singleWeiShopSuccess, singleWeiShopFail or
     * loadError.
     */
    public void singleWeiShop(List<NameValuePair> params) {
        repository.singleWeiShop(params);
    }

    /**
     * The result reaches the view as singleWeiShopSubmitSuccess or singleWeiShopSubmitFail.
     */
    public void submitApplication(List<NameValuePair> params) {
        repository.submitApplication(params);
    }
}
