/*
 * Loads logistics tracking for one order on an activity. getOrderFollow forwards the order id to a
 * MiningSalesDetailRepository that holds this presenter, and the reply returns through onNetResult
 * under task id 3. Success needs the code "000000" and non-null data, and then the data alone is
 * passed to the view. Every other outcome records the task for statistics and calls loadError, so
 * the view never sees a server code or message.
 */
package com.mivaro.mobile.lsy.order.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.order.bean.OrderlogisticInfoNew;
import com.mivaro.mobile.lsy.order.model.MiningSalesDetailRepository;
import com.mivaro.mobile.lsy.order.view.IRequestMiningSalesOrderFollowView;

/**
 * 订单追踪
 */
public class MiningSalesOrderFollowPresenter extends PSCBaseActivityPresenter<IRequestMiningSalesOrderFollowView> {
    /**
     * Sends the tracking request; because it holds this presenter, its replies reach onNetResult.
     */
    private MiningSalesDetailRepository detailRepository;

    public MiningSalesOrderFollowPresenter(SuningLsyBaseActivity target) {
        // The activity goes only to the repository.
        detailRepository = new MiningSalesDetailRepository(this, target);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a missing view drops the reply without calling loadError.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 3://获取订单物流追踪信息
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        OrderlogisticInfoNew orderlogisticInfo = (OrderlogisticInfoNew) result.getData();
                        if (orderlogisticInfo != null && orderlogisticInfo.getCode() != null && orderlogisticInfo.getCode().equals("000000")) {
                            // A success code with null data still counts as an error here, for
                            // example code "000000" with an empty body.
                            if (orderlogisticInfo.getData() != null) {
                                mvpView.getOrderFollowSuccess(orderlogisticInfo.getData());
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                mvpView.loadError();
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.loadError();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                    break;

                default:
                    break;

            }
        }
    }

    /**
     * Array tasks get only the base handling here.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }


    /**
     * Only the order id is sent; the task id is chosen inside the repository.
     */
    public void getOrderFollow(String orderId) {
        detailRepository.getOrderFollow(orderId);
    }

}
