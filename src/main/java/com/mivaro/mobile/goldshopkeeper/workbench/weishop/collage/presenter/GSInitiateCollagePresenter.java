/*
 * Presenter for loading, creating and editing a collage, sitting between GSInitiateCollageView and
 * GSInitiateCollageRepository. Each public request method only forwards its parameter list to the
 * repository. The presenter itself is the net task the repository executes on, so replies come
 * back to onNetResult here. For each of its three ids, that method checks the transport result and
 * then the business flag in the returned bean, and calls one success or failure callback on the
 * view. Failures are also reported through StatisticsToolsUtil and PSCNetBackUtils.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.bean.GSCollageBeanReq;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.contants.GSInitiateCollageConstants;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.model.GSInitiateCollageRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.view.GSInitiateCollageView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

public class GSInitiateCollagePresenter extends PSCBaseActivityPresenter<GSInitiateCollageView> {
    private GSInitiateCollageRepository repository;

    public GSInitiateCollagePresenter(SuningLsyBaseActivity baseActivity) {
        // Passing this as the net task routes results to onNetResult below; the repository
        // constructor sets the given activity on it.
        repository = new GSInitiateCollageRepository(this, baseActivity);
    }

    public void getInitiateCollage(List<NameValuePair> map) {
        repository.getInitiateCollage(map);
    }

    public void createCollage(List<NameValuePair> map) {
        repository.createCollage(map);
    }

    public void modifyCollage(List<NameValuePair> map) {
        repository.modifyCollage(map);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Runs after super.onNetResult; with a null result or a null mvpView, no view callback or
        // statistics call is made.
        if (result == null || null == mvpView) {
            return;
        }

        switch (task.getId()) {
            case GSInitiateCollageConstants.TASK_ID_INITIATE_COLLAGE:
                // Transport failure, missing data, or data that is not a GSCollageBeanReq all lead
                // to loadError with a generic message; the instanceof test keeps the cast below
                // from throwing.
                if (result == null || !result.isSuccess() || result.getData() == null || !(result.getData() instanceof GSCollageBeanReq)) {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    PSCNetBackUtils.showFailedMessage(null);
                    return;
                }
                GSCollageBeanReq beanRet = (GSCollageBeanReq) result.getData();
                if (beanRet != null) {
                    if (beanRet.isSuccess()) {
                        // There are three outcomes from here. Business success with data that
                        // passes GeneralUtils.isNotNull shows the details. Success without such
                        // data calls getInitiateCollageDetailsFail with no message or statistics.
                        // A business failure shows the bean's own message and calls noData.
                        if (GeneralUtils.isNotNull(beanRet.getData())) {
                            mvpView.getInitiateCollageDetailsSuccess(beanRet.getData());
                        } else {
                            mvpView.getInitiateCollageDetailsFail();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        PSCNetBackUtils.showFailedMessage(beanRet);
                        mvpView.noData();
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    PSCNetBackUtils.showFailedMessage(null);
                }

                break;
            case GSInitiateCollageConstants.TASK_ID_CREATE_COLLAGE:
                // Transport failure and business failure both reach createCollageFail; they differ
                // only in the message shown, a generic one (null) for transport and the bean's own
                // for a business failure.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    mvpView.createCollageFail();
                    PSCNetBackUtils.showFailedMessage(null);
                    StatisticsToolsUtil.bizCustomData(task);
                    return;
                }

                BaseRespBean base = (BaseRespBean) result.getData();
                if (base != null) {
                    if (base.isSuccess()) {
                        mvpView.createCollageSuccess();
                    } else {
                        mvpView.createCollageFail();
                        PSCNetBackUtils.showFailedMessage(base);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.createCollageFail();
                    PSCNetBackUtils.showFailedMessage(null);
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case GSInitiateCollageConstants.TASK_ID_MODIFY_COLLAGE:
                // Same scheme as create: every failure path ends in modifyCollageFail, and only a
                // BaseRespBean whose isSuccess is true calls modifyCollageSuccess.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    mvpView.modifyCollageFail();
                    PSCNetBackUtils.showFailedMessage(null);
                    StatisticsToolsUtil.bizCustomData(task);
                    return;
                }
                BaseRespBean bean = (BaseRespBean) result.getData();
                if (bean != null) {
                    if (bean.isSuccess()) {
                        mvpView.modifyCollageSuccess();
                    } else {
                        mvpView.modifyCollageFail();
                        PSCNetBackUtils.showFailedMessage(bean);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.modifyCollageFail();
                    PSCNetBackUtils.showFailedMessage(null);
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            // Ids not listed here get only the handling in super.onNetResult.
            default:
                break;
        }

    }
}
