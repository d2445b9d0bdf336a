/*
 * Drives a goods search list screen by sending search and goods-change requests to the shared
 * repository and mapping the asynchronous replies, keyed by task id, onto the view. Search replies
 * have three failure outcomes: a business failure shows the empty state through noData, a missing
 * bean gives a search error, and a transport failure gives loadError. Goods-change replies report
 * success or failure with their BaseRespBean, and each failure also records the task and shows a
 * message. Array-task replies are passed to the base class only.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWeiShopSearchRepBean;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.model.GSWeiShopRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.view.IRequestWeiShopGoodsSearchListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.List;

public class GSWeiShopGoodsSearchListPresenter extends
        PSCBaseActivityPresenter<IRequestWeiShopGoodsSearchListView> {
    /**
     * Holds this presenter as its listener so replies reach onNetResult; it is assigned only in
     * the constructor.
     */
    private GSWeiShopRepository repository;

    public GSWeiShopGoodsSearchListPresenter(SuningLsyBaseActivity activity) {
        repository = new GSWeiShopRepository(this, activity);
    }

    /**
     * Calls the repository's goods search request, whatever this method's name says. The list
     * arrives later through onNetResult.
     */
    public void getSuperGuideSearchList(List<NameValuePair> params) {
        repository.getWeiShopGoodsSearchList(params);
    }

    /**
     * The result comes back asynchronously through onNetResult; nothing is returned here.
     */
    public void changeGoods(List<NameValuePair> params) {
        repository.changeGoods(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // After the base class has seen it, a reply with no result, or one that arrives after the
        // view is detached, is ignored.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                // Id 7 is read as a GsWeiShopSearchRepBean. On success, only its inner data is
                // handed to the view, not the bean itself.
                case 7:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        GsWeiShopSearchRepBean statusBean = (GsWeiShopSearchRepBean) result
                                .getData();
                        if (statusBean != null) {
                            if (statusBean.isSuccess()) {
                                mvpView.getSuperGuideSearchListSuccess(statusBean.getData());
                            } else {
                                // A server-side failure shows as an empty list plus the server's
                                // message. Unlike the other failure routes, it is not recorded
                                // with StatisticsToolsUtil.
                                mvpView.noData();
                                PSCNetBackUtils.showFailedMessage(statusBean);
                            }
                        } else {
                            mvpView.getSuperGuideSearchListError();
                            StatisticsToolsUtil.bizCustomData(task);
                            PSCNetBackUtils.showFailedMessage(statusBean);
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                        PSCNetBackUtils.showFailedMessage(null);
                    }
                    break;
                // Id 8 is a BaseRespBean status. The view gets the bean on success or on a
                // business failure, and gets null when the transport failed or no bean came back.
                case 8:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        BaseRespBean statusBean = (BaseRespBean) result.getData();
                        if (statusBean != null) {
                            if (statusBean.isSuccess()) {
                                mvpView.changeGoodsSuccess(statusBean);
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                mvpView.changeGoodsFail(statusBean);
                                PSCNetBackUtils.showFailedMessage(statusBean);
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.changeGoodsFail(null);
                            PSCNetBackUtils.showFailedMessage(null);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.changeGoodsFail(null);
                        PSCNetBackUtils.showFailedMessage(null);
                    }
                    break;
            }

        }
    }

    /**
     * Only delegates to the base class; no array-task reply is routed to the view here.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
