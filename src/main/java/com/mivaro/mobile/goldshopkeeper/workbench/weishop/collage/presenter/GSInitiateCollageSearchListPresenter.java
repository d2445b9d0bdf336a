/*
 * Presenter for the collage goods search list and goods choice, wired like
 * GSInitiateCollagePresenter. It passes itself to GSInitiateCollageSearchListRepository as the net
 * task, forwards each parameter list unchanged, and receives replies in onNetResult. The
 * object-result overload switches on the two task ids and maps transport failure, business failure
 * and success onto view callbacks. The array-result overload adds nothing beyond the base class.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.bean.GSGoodsBySearchBeanReq;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.contants.GSInitiateCollageConstants;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.model.GSInitiateCollageSearchListRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.view.GSInitiateCollageSearchListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

public class GSInitiateCollageSearchListPresenter extends PSCBaseActivityPresenter<GSInitiateCollageSearchListView> {
    private GSInitiateCollageSearchListRepository repository;

    public GSInitiateCollageSearchListPresenter(SuningLsyBaseActivity baseActivity) {
        // Because this presenter is the net task, both the search reply and the choose reply come
        // back to the onNetResult overloads below.
        repository = new GSInitiateCollageSearchListRepository(this, baseActivity);
    }

    public void getSuperGuideSearchList(List<NameValuePair> map) {
        repository.getSuperGuideSearchList(map);
    }

    public void chooseGoods(List<NameValuePair> map) {
        repository.chooseGoods(map);
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);

    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a null mvpView stops handling before any view callback or statistics
        // call.
        if (result == null || null == mvpView) {
            return;
        }

        switch (task.getId()) {
            case GSInitiateCollageConstants.TASK_ID_GET_INITIATE_COLLAGE_SEARCH_LIST:
                // Search-list handling mirrors the initiate-collage case. Transport failure calls
                // loadError, and a business failure shows the bean's message and calls noData.
                // Success calls getInitiateCollageSearchListSuccess only when the data passes
                // GeneralUtils.isNotNull; otherwise it calls getInitiateCollageSearchListError
                // with no message.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    PSCNetBackUtils.showFailedMessage(null);
                    return;
                }
                GSGoodsBySearchBeanReq beanRet = (GSGoodsBySearchBeanReq) result.getData();
                if (beanRet != null) {
                    if (beanRet.isSuccess()) {
                        if (GeneralUtils.isNotNull(beanRet.getData())) {
                            mvpView.getInitiateCollageSearchListSuccess(beanRet.getData());
                        } else {
                            mvpView.getInitiateCollageSearchListError();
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
            case GSInitiateCollageConstants.TASK_ID_CHOOSE_GOODS:
                // isSuccess() is not checked here. A missing result or missing data is reported
                // to the view as a load error, with a message and statistics.
                if (result == null || result.getData() == null) {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    PSCNetBackUtils.showFailedMessage(null);
                    return;
                }
                // From here a BaseRespBean decides the outcome, and isSuccess true calls
                // chooseGoodsSuccess with no argument.
                BaseRespBean bean = (BaseRespBean) result.getData();
                if (bean != null) {
                    if (bean.isSuccess()) {
                        mvpView.chooseGoodsSuccess();
                    } else {
                        // The failing bean itself goes to chooseGoodsFail and its message is
                        // shown; unlike the load-error paths beside it, this path makes no
                        // statistics call.
                        mvpView.chooseGoodsFail(bean);
                        PSCNetBackUtils.showFailedMessage(bean);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    PSCNetBackUtils.showFailedMessage(null);
                }
                break;
            // Other ids get only the base-class handling.
            default:
                break;
        }

    }
}
