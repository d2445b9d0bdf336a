/*
 * Starts a scan-code payment and polls the order's trade status through a repository, then reports
 * each network result to the view. A payment result succeeds whenever the network result is
 * successful. A polling result succeeds only when the returned data bean's trade status is "1". A
 * successful poll with any other status is therefore reported the same way as a failed request.
 * Both public request methods only delegate to the repository built from the activity.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.ScanPayLoopParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.ScanPayParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.ScanPayLoopResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.ScanPayResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTScanPayContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.model.ScanPayRepository;

public class ScanPayPresenterImpl extends PSCBaseActivityPresenter<IMSTScanPayContract.ScanPayView> implements IMSTScanPayContract.ScanPayPresenter {
    private IMSTScanPayContract.ScanPayDataSource dataSource;

    public ScanPayPresenterImpl(SuningLsyBaseActivity activity) {
        // The repository is given this presenter and the host activity; the field is set only
        // here.
        dataSource = new ScanPayRepository(this, activity);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null task or result ends handling before the payload is read.
        if (task == null || result == null) {
            return;
        }
        // The payload is read once and used by both branches.
        Object respBean = result.getData();
        int tastId = task.getId();
        switch (tastId) {
            case 103:
                //扫码支付
                if (result.isSuccess()) {
                    // A successful payment result must carry a ScanPayResult or null; any other
                    // type throws ClassCastException at this cast.
                    ScanPayResult scanPayResult = (ScanPayResult) respBean;
                    mvpView.onScanPaySuccess(scanPayResult);
                } else {
                    // When the failure payload is a BaseRespBean, its message is shown through
                    // PSCNetBackUtils. onScanPayFail then fires in every failure case, whether or
                    // not a message was shown.
                    if (respBean != null && respBean instanceof BaseRespBean) {
                        PSCNetBackUtils.showFailedMessage((BaseRespBean) respBean);
                    }
                    mvpView.onScanPayFail();
                }
                break;
            case 120:
                //查询订单状态轮询
                if (result.isSuccess()) {
                    // The cast is unchecked and getData is called on the result, so a successful
                    // poll must carry a non-null ScanPayLoopResult.
                    ScanPayLoopResult scanPayLoopResult = (ScanPayLoopResult) respBean;
                    ScanPayLoopResult.ScanPayLoopResultBean scanPayLoopResultBean = scanPayLoopResult.getData();
                    // 1 支付成功
                    if (scanPayLoopResultBean != null && "1".equals(scanPayLoopResultBean.getTradeStatus())) {
                        // The view receives the whole result object, not just the inner data bean.
                        mvpView.onScanPayLoopSuccess((ScanPayLoopResult) respBean);
                    } else {
                        mvpView.onScanPayLoopFail();
                    }
                } else {
                    mvpView.onScanPayLoopFail();
                }
                break;
        }
    }

    @Override
    public void scanPay(ScanPayParams scanPayParams) {
        dataSource.scanPay(scanPayParams);
    }

    @Override
    public void loopScanPay(ScanPayLoopParams scanPayLoopParams) {
        dataSource.loopScanPay(scanPayLoopParams);
    }
}
