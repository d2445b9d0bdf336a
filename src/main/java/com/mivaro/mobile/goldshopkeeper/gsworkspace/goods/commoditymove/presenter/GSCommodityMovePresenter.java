/*
 * Loads the stock list and submits transfers for the transfer screen, then turns responses into
 * view callbacks. It passes itself to the repository as the net task, so each request it triggers
 * carries an id (1 for the list, 3 for a transfer) that onNetResult switches on. Outcomes split
 * three ways: a result that failed to arrive or parse, a parsed bean reporting failure, and a
 * parsed bean reporting success.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean.GSCommodityMoveBeanReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.constant.GSCommodityMoveConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.model.GSCommodityMoveRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.view.GSCommodityMoveView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

/**
 * 货品调拨接口数据加载、返回处理
 */

public class GSCommodityMovePresenter extends PSCBaseActivityPresenter<GSCommodityMoveView> {

    private final GSCommodityMoveRepository repository;

    public GSCommodityMovePresenter(SuningLsyBaseActivity baseActivity) {
        super();
        repository = new GSCommodityMoveRepository(this, baseActivity);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Results with no result object, or arriving after the view is detached, are dropped once
        // the base class has handled them.
        if (result == null || mvpView == null) {
            return;
        }
        int taskId = task.getId();
        switch (taskId) {
            case GSCommodityMoveConstants.TASK_ID_TRANSFER:
                // Example: a network error makes the task return BasicNetResult(false), so this
                // goes to the else branch. That branch calls postTransferFail and shows a generic
                // message with no bean. Only the bean-failure branch above it also records
                // statistics.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof BaseRespBean) {
                    BaseRespBean transferBean = (BaseRespBean) result.getData();
                    if (transferBean.isSuccess() ) {
                        mvpView.postTransferSuccess();
                    } else {
                        mvpView.postTransferFail();
                        GSNetBackUtils.showFailedMessage(transferBean);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.postTransferFail();
                    GSNetBackUtils.showFailedMessage(null);
                }
                break;
            case GSCommodityMoveConstants.GET_COMMONDITY_MOVE_LIST:
                // No instanceof check here; the list task only ever puts a GSCommodityMoveBeanReq
                // into a successful result. A bean reporting failure shows the empty state, while
                // a transport or parse failure shows the load error.
                if (result != null && result.isSuccess() && null != result.getData()) {
                    GSCommodityMoveBeanReq commodityBeanReq = (GSCommodityMoveBeanReq) result.getData();
                    if (commodityBeanReq.isSuccess()) {
                        mvpView.showGetListSuccess(commodityBeanReq.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.noData();
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            default:
                break;
        }
    }

    public void getCommondityMoveList(List<NameValuePair> params) {
        repository.getCommondityMoveList(params);
    }

    public void postTransferInfo(String storeCode, String cmmdtyCode, String outRepository, String inRepository, String moveNum) {
        repository.postTransferInfo(storeCode, cmmdtyCode, outRepository, inRepository, moveNum);
    }
}
