/*
 * Starts a scan-code payment and polls for its result on behalf of an activity, passing each reply
 * to the view as success or failure. Both calls go through ScanPayRepository, which is built with
 * this presenter and the activity. Replies come back to onNetResult, keyed by task id.
 */
package com.mivaro.mobile.pscassistant.order.pay.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.server.ScanPayLoopParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.server.ScanPayParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.ScanPayLoopResult;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.ScanPayResult;
import com.mivaro.mobile.pscassistant.order.pay.contract.IMSTScanPayContract;
import com.mivaro.mobile.pscassistant.order.pay.model.ScanPayRepository;

public class ScanPayPresenterImpl extends PSCBaseActivityPresenter<IMSTScanPayContract.ScanPayView> implements IMSTScanPayContract.ScanPayPresenter {
    /**
     * Built once in the constructor; scanPay and loopScanPay only forward to it.
     */
    private IMSTScanPayContract.ScanPayDataSource dataSource;

    public ScanPayPresenterImpl(SuningLsyBaseActivity activity) {
        dataSource = new ScanPayRepository(this, activity);
    }

    @Override
    public void scanPay(ScanPayParams params) {
        dataSource.scanPay(params);
    }

    @Override
    public void loopScanPay(ScanPayLoopParams params) {
        dataSource.loopScanPay(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Handling stops at a null task or result, after the base class has seen the result.
        if (task == null || result == null) {
            return;
        }
        // The payload is read once and shared by both cases.
        Object resultData = result.getData();
        switch (task.getId()) {

            // 扫码支付
            case 103:
                if (result.isSuccess()) {
                    // On success the payload is cast to ScanPayResult without a type check.
                    ScanPayResult scanPayResult = (ScanPayResult) resultData;
                    mvpView.onScanPaySuccess(scanPayResult);
                } else {
                    // The server's failure message is shown only when the payload is a
                    // BaseRespBean. The view gets onScanPayFail either way.
                    if (resultData != null && resultData instanceof BaseRespBean) {
                        PSCNetBackUtils.showFailedMessage((BaseRespBean)resultData);
                    }
                    mvpView.onScanPayFail();
                }
                break;

            // 扫码支付结果轮询
            case 120:
                if (result.isSuccess()) {
                    ScanPayLoopResult scanPayLoopResult = (ScanPayLoopResult) resultData;
                    ScanPayLoopResult.ScanPayLoopResultBean tradeInfo = scanPayLoopResult.getData();
                    // Only a trade status of "1" counts as paid. Missing trade data or any other
                    // status goes to the same onScanPayLoopFail as a failed request, so the view
                    // cannot tell them apart.
                    if (tradeInfo != null && "1".equals(tradeInfo.getTradeStatus())) {
                        mvpView.onScanPayLoopSuccess(scanPayLoopResult);

                    } else {
                        mvpView.onScanPayLoopFail();
                    }
                } else {
                    mvpView.onScanPayLoopFail();
                }
                break;

            default:

                break;
        }
    }
}
