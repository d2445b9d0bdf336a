/*
 * Presenter for moving goods between repositories. It forwards move-list and transfer requests to
 * a MoveRequestSender built with this presenter, and turns the replies in onResult into calls on
 * the attached MoveListView. Replies are told apart by task id: 1 for the move list and 3 for a
 * transfer, and any other id is ignored. A null result or a null view makes onResult return
 * without touching the view.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean.GSCommodityMoveBeanReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.model.MoveRequestSender;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.view.MoveListView;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.List;

/**
 * 货品划转
 */

public class CommodityMovePresenter extends BasePresenter<MoveListView> {
    private final MoveRequestSender loader;

    /**
     * The sender is created once with this presenter and the activity, and the field is final, so
     * a presenter keeps the same sender for its whole lifetime.
     */
    public CommodityMovePresenter(SuningActivity suningActivity) {
        loader = new MoveRequestSender(this, suningActivity);
    }

    /**
     * The name-value pairs go to requestSellList unchanged, with no checks here, so an empty or
     * null list is passed on as it is.
     */
    public void requestCommodityMoves(List<NameValuePair> nameValuePairs) {
        loader.requestSellList(nameValuePairs);
    }

    /**
     * Takes the inbound repository first and the outbound second. GSTransferInfoBean's constructor
     * takes them in the opposite order. The move is sent for the logged-in store; sampleInvQty is
     * not sent.
     */
    public void requestTransfer(String inRepository, String outRepository, String cmmdtyCode, String sampleInvQty, String moveNum) {
        loader.requestTransfer(BaseLoginManager.getStoreCode(), cmmdtyCode, outRepository, inRepository, moveNum);
    }

    @Override
    public void onResult(SuningJsonTask task, SuningNetResult result) {
        super.onResult(task, result);
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            // commodity move list
            case 1:
                // A transport failure or a missing payload shows the error state and records
                // statistics for the task.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    view.showError();
                    StatisticsToolsUtil.bizCustomData(task);
                } else {
                    GSCommodityMoveBeanReq beanReq = (GSCommodityMoveBeanReq) result.getData();
                    // A reply the server marks unsuccessful shows the empty state rather than the
                    // error state, and it is still recorded. On success the inner data is handed
                    // to showMoveList as it is.
                    if (beanReq.isSuccess()) {
                        view.showMoveList(beanReq.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        view.showEmpty();
                    }
                }
                break;
            // transfer request
            case 3:
                // Every outcome of a transfer hides the loading indicator. Statistics are recorded
                // only when the BaseRespBean reports failure, not on a transport failure or a
                // payload of another type.
                if (result == null || !result.isSuccess() || result.getData() == null || !(result.getData() instanceof BaseRespBean)) {
                    view.hideLoading();
                } else {
                    BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                    if (baseRespBean.isSuccess()) {
                        view.hideLoading();
                    } else {
                        view.hideLoading();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                }
                break;
        }
    }

}
