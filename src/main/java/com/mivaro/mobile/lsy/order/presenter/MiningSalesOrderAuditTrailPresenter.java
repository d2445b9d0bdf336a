/*
 * Loads the audit records of one order for an activity. getOrderAuditTrail forwards four strings
 * to a MiningSalesAuditTrailRepository bound to this presenter, and the reply returns through
 * onNetResult under task id 37. A reply with code "000000" is passed whole to the view. A reply
 * with another code records the task and reports that code and message, while a failed request or
 * empty data records the task and calls loadError.
 */
package com.mivaro.mobile.lsy.order.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.order.bean.OrderAuditTrailData;
import com.mivaro.mobile.lsy.order.model.MiningSalesAuditTrailRepository;
import com.mivaro.mobile.lsy.order.view.IRequestMiningSalesOrderAuditTrailView;

/**
 * 订单审核记录
 */
public class MiningSalesOrderAuditTrailPresenter extends PSCBaseActivityPresenter<IRequestMiningSalesOrderAuditTrailView> {
    /**
     * Sends the audit request; because it holds this presenter, its replies reach onNetResult.
     */
    private MiningSalesAuditTrailRepository auditTrailRepository;

    public MiningSalesOrderAuditTrailPresenter(SuningLsyBaseActivity target) {
        // The activity goes only to the repository.
        auditTrailRepository = new MiningSalesAuditTrailRepository(this, target);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Replies with a null result, or with no view attached, are dropped without a callback.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 37://获取订单审核记录信息
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        OrderAuditTrailData orderAuditTrailData = (OrderAuditTrailData) result.getData();
                        // Checking getCode for null before equals keeps a bean without a code out
                        // of the success path.
                        if (orderAuditTrailData != null && orderAuditTrailData.getCode() != null && orderAuditTrailData.getCode().equals("000000")) {
                            mvpView.getOrderAuditTrailSuccess(orderAuditTrailData);
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getOrderAuditTrailError(orderAuditTrailData.getCode(), orderAuditTrailData.getMsg());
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
     * All four strings are forwarded unchanged; the task id is set inside the repository.
     */
    public void getOrderAuditTrail(String custNum, String orderId, String shokoAuditSubForm, String shokoAuditForm) {
        auditTrailRepository.getOrderAuditTrail(custNum, orderId, shokoAuditSubForm, shokoAuditForm);
    }
}
