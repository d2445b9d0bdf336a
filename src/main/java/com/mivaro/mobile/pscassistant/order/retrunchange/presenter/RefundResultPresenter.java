/*
 * Runs an online refund and checks its payment result, both through MSTReturnDetailsRepository.
 * refund sends task id 6 and queryRefundResult sends id 7, and onNetResult decodes each id into
 * its own response bean. Both branches follow one pattern: success needs the transport flag, the
 * bean's own flag and non-null data. Otherwise the view gets an error callback with the bean, or
 * null if the payload is missing or of another type, and the task is recorded in statistics.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.QueryPayResultRespBean;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.RefundOnlineReqBean;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.RefundOnlineRespBean;
import com.mivaro.mobile.pscassistant.order.retrunchange.model.MSTReturnDetailsRepository;
import com.mivaro.mobile.pscassistant.order.retrunchange.view.IRefundResultView;

public class RefundResultPresenter extends PSCBaseActivityPresenter<IRefundResultView> {

    /**
     * Shared by both request methods and created with this presenter as its first argument.
     */
    private MSTReturnDetailsRepository returnDetailsRepository;

    public RefundResultPresenter(SuningLsyBaseActivity activity) {
        returnDetailsRepository = new MSTReturnDetailsRepository(this, activity);
    }
    
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a detached view means the refund outcome is not reported.
        if(result != null && mvpView != null) {
            switch (task.getId()) {
                case 6:
                    if (result != null &&
                            result.isSuccess() &&
                            result.getData() != null &&
                            result.getData() instanceof RefundOnlineRespBean) {
                        RefundOnlineRespBean refundOnlineRespBean = (RefundOnlineRespBean) result.getData();
                        // The whole response bean, not only its data, is handed to the view on
                        // success.
                        if (refundOnlineRespBean.isSuccess() && refundOnlineRespBean.getData() != null) {
                            mvpView.refundResultSuccess(refundOnlineRespBean);
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.refundResultError(refundOnlineRespBean);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        // A null bean signals that no usable payload arrived, so it is distinct
                        // from a business failure, which passes the bean.
                        mvpView.refundResultError(null);
                    }
                    break;
                case 7:
                    if (result != null &&
                            result.isSuccess() &&
                            result.getData() != null &&
                            result.getData() instanceof QueryPayResultRespBean) {
                        QueryPayResultRespBean queryPayResultRespBean = (QueryPayResultRespBean) result.getData();
                        // Same rule as case 6: an inner success flag with null data still counts
                        // as an error.
                        if (queryPayResultRespBean.isSuccess() && queryPayResultRespBean.getData() != null) {
                            mvpView.queryPayResultSuccess(queryPayResultRespBean);
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.queryPayResultError(queryPayResultRespBean);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.queryPayResultError(null);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void refund(RefundOnlineReqBean refundOnlineReqBean) {
        // A null request is dropped silently: no network call and no view callback.
        if(refundOnlineReqBean != null) {
            returnDetailsRepository.refund(refundOnlineReqBean, 6);
        }
    }

    public void queryRefundResult(String partsOrderCode, String payNumber) {
        // Both identifiers are forwarded without checks; the literal 7 is the id matched by case 7
        // above.
        returnDetailsRepository.queryRefundResult(partsOrderCode, payNumber, 7);
    }
}
