/*
 * Forwards the repayment screen's requests to a MiningOrderPaymentRepository and turns the network
 * results into calls on the repayment view. Each public method only delegates, and the repository
 * is given this presenter as its first argument. onNetResult picks the handling by task id, with
 * separate cases for repayment info, repayable time range, area lookup, repayment submission and
 * quick-credit confirmation. Most failure paths call StatisticsToolsUtil.bizCustomData before
 * telling the view. Nothing is handled when the result or the attached view is null.
 */
package com.mivaro.mobile.lsy.order.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.service.localtion.model.LocalAddress;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.order.bean.OrderRepayCmmdty;
import com.mivaro.mobile.lsy.order.bean.OrderRepayInfo;
import com.mivaro.mobile.lsy.order.bean.OrderRepaySubmitRes;
import com.mivaro.mobile.lsy.order.bean.QuickCreditPayTailResp;
import com.mivaro.mobile.lsy.order.model.MiningOrderPaymentRepository;
import com.mivaro.mobile.lsy.order.view.IRequestMiningOrderPaymentView;

import java.util.List;

/**
 * 还款支付相关业务
 */
public class MiningSalesPaymentPresenter extends PSCBaseActivityPresenter<IRequestMiningOrderPaymentView> {

    /**
     * Built once in the constructor with this presenter and the activity, and every request method
     * goes through it.
     */
    private MiningOrderPaymentRepository paymentRepository;

    public MiningSalesPaymentPresenter(SuningLsyBaseActivity activity) {
        this.paymentRepository = new MiningOrderPaymentRepository(this, activity);
    }

    /**
     * 获取还款信息
     */
    public void  getRepayInfo(String orderCode,String isQuickPayOrder){
        paymentRepository.getRepayInfo(orderCode,isQuickPayOrder);
    }

    /**
     * 获取可提前时间业务
     */
    public void getRepayTimeRange(List<String> repayCmmdty, String accountNo, String productCode, String repayCount, String orderNum) {
        paymentRepository.getRepayTimeRange(repayCmmdty, accountNo, productCode, repayCount, orderNum);
    }

    /**
     * 获取地址信息
     */
    public void getRepayArea(String cityCode) {
        paymentRepository.getRepayArea(cityCode);
    }

    public void submitRepay(OrderRepayInfo.Receiver repayAddress, List<OrderRepayCmmdty> repayCommodity) {
        paymentRepository.submitRepay(repayAddress, repayCommodity);
    }

    /**
     * 确认快捷信用还款信息
     */
    public void confirmQuickCreditRepayInfo(String docNo, String operate) {
        // 4120 is the task id handed to the repository, and case 4120 in onNetResult matches it,
        // so changing one means changing the other.
        paymentRepository.confirmQuickCreditRepayInfo(docNo, operate, 4120);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class handles the result first. The early return below skips every view call
        // when no result arrived or the view is detached, so the cases can use mvpView directly.
        super.onNetResult(task, result);
        if (result == null || mvpView == null){
            return;
        }
        switch (task.getId()){
            case 4113:
                //还款信息
                if (result != null) {
                    // The cast expects this task's data to be an OrderRepayInfo. A non-null object
                    // with an unsuccessful result still takes the failure path, with the result's
                    // error message.
                    OrderRepayInfo orderRepayInfo = (OrderRepayInfo)result.getData();
                    if(orderRepayInfo != null && result.isSuccess()){
                        mvpView.getRepayInfoSuccess(orderRepayInfo);
                    }else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getRepayInfoFail(result.getErrorMessage());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                }
                break;
            case 4115:
                if (result != null) {
                    // The raw list goes to the view unchanged, and success needs both a non-null
                    // list and a successful result.
                    List repayTimeList = (List) result.getData();
                    if (repayTimeList != null && result.isSuccess()) {
                        mvpView.getRepayTimeSuccess(repayTimeList);
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getRepayTimeFail(result.getErrorMessage());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.submitRepayFail(PSCNetBackUtils.getFailedMessage(null));
                }
                break;
            case 4114:
                //提交还款
                if(result != null){
                    OrderRepaySubmitRes orderRepaySubmitRes = (OrderRepaySubmitRes) result.getData();
                    // The QUOTA_ERROR_028 code is checked before success. It shows a dialog with
                    // the server message and returns, which skips both the success callback and
                    // the statistics call, even when the result is flagged successful.
                    if(orderRepaySubmitRes != null
                            && "QUOTA_ERROR_028".equals(orderRepaySubmitRes.getCode())){
                        mvpView.submitRepayFailDialog(orderRepaySubmitRes.getMsg());
                        return;
                    }
                    // Only the nested data object is handed to the view, and a missing response or
                    // missing data counts as failure.
                    OrderRepaySubmitRes.RepaySubmit repaySubmitData=
                            orderRepaySubmitRes != null ? orderRepaySubmitRes.data : null;
                    if(repaySubmitData != null&& result.isSuccess()){
                        mvpView.submitRepaySuccess(repaySubmitData);
                    }else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.submitRepayFail(result.getErrorMessage());
                    }
                }else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.submitRepayFail(PSCNetBackUtils.getFailedMessage(null));

                }
                break;
            case 4116:
                if (result != null) {
                    // The area lookup's data is read as a LocalAddress, and success requires it
                    // and a successful result.
                    LocalAddress orderRepayArea = (LocalAddress) result.getData();
                    if (orderRepayArea != null && result.isSuccess()) {
                        mvpView.getRepayAreaSuccess(orderRepayArea);
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getRepayTimeFail(result.getErrorMessage());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.submitRepayFail(PSCNetBackUtils.getFailedMessage(null));
                }
                break;
            // 确认快捷信用还款
            case 4120:
                // This case checks neither isSuccess nor codes and logs no statistics. The view
                // always gets a callback, with null when the data is missing or of another type,
                // so the view must accept null.
                QuickCreditPayTailResp quickCreditPayTailResp = null;
                if (result != null && result.getData() != null && result.getData() instanceof QuickCreditPayTailResp)
                    quickCreditPayTailResp = (QuickCreditPayTailResp) result.getData();
                mvpView.notifyQuickCreditPayTailResp(quickCreditPayTailResp);
                break;
        }

    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Array-based tasks are left entirely to the base class.
        super.onNetResult(task, result);
    }
}
