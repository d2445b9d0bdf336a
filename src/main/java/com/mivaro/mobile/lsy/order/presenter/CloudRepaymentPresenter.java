/*
 * Drives the cloud repayment screen: it asks the payment repository for repayment details,
 * confirms repayment for a list of orders and queries the credit pay balance, tagging each request
 * with a task id. onNetResult matches that id, checks that the reply is of the expected bean type
 * and that its code is "000000", and calls the view's success or failure method. Failures pass the
 * bean, or null when the transport failed or the type did not match. The confirm reply has one
 * extra code that opens a dialog instead of the normal failure path.
 */
package com.mivaro.mobile.lsy.order.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.order.bean.CloudGoRepayInfoRespBean;
import com.mivaro.mobile.lsy.order.bean.ConfirmCloudRepayInfoRespBean;
import com.mivaro.mobile.lsy.order.bean.PSCInitPayInfoResp;
import com.mivaro.mobile.lsy.order.model.MiningOrderPaymentRepository;
import com.mivaro.mobile.lsy.order.view.ICloudRepaymentView;

import java.util.List;

/**
 * 云还款
 *
 */
public class CloudRepaymentPresenter extends PSCBaseActivityPresenter<ICloudRepaymentView> {

    private MiningOrderPaymentRepository miningOrderPaymentRepository;

    public CloudRepaymentPresenter(SuningLsyBaseActivity activity) {
        miningOrderPaymentRepository = new MiningOrderPaymentRepository(this, activity);
    }

    /**
     * 查询云还款信息
     */
    public void getCloudRepayInfo(String orderCode) {
        // Shares id 4117 with getCreditGoRepayInfo, so both replies land in the same branch and
        // are parsed as CloudGoRepayInfoRespBean; if both are in flight, the view cannot tell
        // which one answered.
        miningOrderPaymentRepository.getCloudRepayInfo(orderCode, 4117);
    }

    /**
     * 查询信用还款信息
     */
    public void getCreditGoRepayInfo(String orderCode) {
        miningOrderPaymentRepository.getCreditGoRepayInfo(orderCode, 4117);
    }

    /**
     * 确认云还款信息
     */
    public void confirmCloudRepayInfo(List<String> orderCodes) {
        // Id 4118 routes the reply to the confirm branch, which handles one extra error code
        // before the normal check.
        miningOrderPaymentRepository.confirmCloudRepayInfo(orderCodes, 4118);
    }

    /**
     * 查询信用支付余额信息
     */
    public void queryCreditPayBalanceAmountInfo(String orderCode) {
        // Id 4150 routes the reply to the balance branch, which expects a PSCInitPayInfoResp.
        miningOrderPaymentRepository.queryCreditPayBalanceAmountInfo(orderCode, 4150);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        int id = task.getId();
        if (id == 4117) {
            if (result.isSuccess() && result.getData() != null && result.getData() instanceof CloudGoRepayInfoRespBean) {
                CloudGoRepayInfoRespBean cloudGoRepayInfoRespBean = (CloudGoRepayInfoRespBean) result.getData();
                // Success needs both the code and non-null data; for example code "000000" with
                // null data still goes to getCloudRepayInfoFailure with the bean.
                if (TextUtils.equals("000000", cloudGoRepayInfoRespBean.getCode()) && cloudGoRepayInfoRespBean.getData() != null) {
                    mvpView.getCloudRepayInfoSuccess(cloudGoRepayInfoRespBean.getData());
                } else {
                    mvpView.getCloudRepayInfoFailure(cloudGoRepayInfoRespBean);
                }
            } else {
                mvpView.getCloudRepayInfoFailure(null);
            }
        } else if (id == 4118) {
            if (result.isSuccess() && result.getData() != null && result.getData() instanceof ConfirmCloudRepayInfoRespBean) {
                ConfirmCloudRepayInfoRespBean confirmCloudRepayInfoRespBean = (ConfirmCloudRepayInfoRespBean) result.getData();
                // This code is checked first and returns early, so the view shows the message in a
                // dialog and confirmCloudRepayInfoFailure is not called.
                if ("QUOTA_ERROR_028".equals(confirmCloudRepayInfoRespBean.getCode())) {
                    mvpView.submitRepayFailDialog(confirmCloudRepayInfoRespBean.getMsg());
                    return;
                }
                // Any other code, or "000000" without data, falls to confirmCloudRepayInfoFailure
                // with the bean.
                if (TextUtils.equals("000000", confirmCloudRepayInfoRespBean.getCode()) && confirmCloudRepayInfoRespBean.getData() != null) {
                    mvpView.confirmCloudRepayInfoSuccess(confirmCloudRepayInfoRespBean.getData());
                } else {
                    mvpView.confirmCloudRepayInfoFailure(confirmCloudRepayInfoRespBean);
                }
            } else {
                mvpView.confirmCloudRepayInfoFailure(null);
            }
        } else if (id == 4150) {
            if (result.isSuccess() && result.getData() != null && result.getData() instanceof PSCInitPayInfoResp) {
                PSCInitPayInfoResp pscInitPayInfoResp = (PSCInitPayInfoResp) result.getData();
                // Unlike the other branches, only the code is checked, and the whole response
                // bean, not its data, goes to the view.
                if (TextUtils.equals("000000", pscInitPayInfoResp.getCode())) {
                    mvpView.queryCreditPayBalanceAmountInfoSuccess(pscInitPayInfoResp);
                } else {
                    mvpView.queryCreditPayBalanceAmountInfoError(pscInitPayInfoResp);
                }
            } else {
                mvpView.queryCreditPayBalanceAmountInfoError(null);
            }
        }
    }
}
