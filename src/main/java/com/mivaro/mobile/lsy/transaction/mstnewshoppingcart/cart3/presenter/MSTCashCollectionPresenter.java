/*
 * Drives an online payment screen. Pay and poll calls are forwarded to a repository built from
 * this presenter and the activity, and finished JSON tasks come back into onNetResult, where the
 * task id picks the handler. Payment and poll replies are mapped by trade status to the view's
 * success, polling or failure calls, and any other reply becomes a failure call carrying a
 * message. Replies that arrive with no view attached get only the base handling.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.PayOnlineParams;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.LoopResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.PayOnlineResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayOnlineContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.model.MSTPayOnlineRepository;

public class MSTCashCollectionPresenter extends PSCBaseActivityPresenter<IMSTPayOnlineContract.PayOnlineView> implements IMSTPayOnlineContract.PayOnlinePresenter {

    /**
     * Set once in the constructor and shared by every request method below.
     */
    private IMSTPayOnlineContract.PayOnlineDataSource dataSource;

    public MSTCashCollectionPresenter(SuningLsyBaseActivity activity) {
        dataSource = new MSTPayOnlineRepository(this, activity);
    }

    /**
     * Pure delegation: both strings reach the data source unchanged, and nothing is returned.
     */
    @Override
    public void loopResult(String preParamts, String paramts) {
        dataSource.loopResult(preParamts, paramts);
    }

    /**
     * Same as loopResult except for the data-source method it calls.
     */
    @Override
    public void loopResultWithoutLoading(String preParamts, String paramts) {
        dataSource.loopResultWithoutLoading(preParamts, paramts);
    }

    /**
     * The base class sees every result first, even ones this method then ignores.
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && null != mvpView) {
            switch (task.getId()) {
                // Task 137 expects a PayOnlineResult; if the success flag is set but the data has
                // another type, control drops to the BaseRespBean or error-message branches.
                case 137:
                    if (result != null && result.isSuccess() && null != result.getData() && result.getData() instanceof PayOnlineResult) {
                        PayOnlineResult payOnlineResult = (PayOnlineResult) result.getData();
                        // A successful reply without an inner bean counts as a failure, and the
                        // return skips the status check.
                        if (null == payOnlineResult.getData()) {
                            mvpView.getPayResultFailed(payOnlineResult);
                            return;
                        }
                        PayOnlineResult.PayOnlineResultBean payOnlineResultBean = payOnlineResult.getData();
                        //交易成功
                        if ("1".equals(payOnlineResultBean.getTradeStatus())) {
                            mvpView.goToSuccessPage();
                            //交易处理中
                        } else if ("0".equals(payOnlineResultBean.getTradeStatus())) {
                            // The inner bean, not its wrapper, is handed to the view for the
                            // processing case.
                            mvpView.loopResult(payOnlineResultBean);
                            //交易失败--显示交易失败按钮
                        } else {
                            mvpView.getPayResultFailed(payOnlineResult);
                        }
                    } else if (null != result && null != result.getData() && result.getData() instanceof BaseRespBean) {
                        BaseRespBean respBean = (BaseRespBean) result.getData();
                        mvpView.getPayResultFailed("", respBean.getMsg());
                    } else if (null != result) {
                        mvpView.getPayResultFailed("", result.getErrorMessage());
                    } else {
                        mvpView.getPayResultFailed(null);
                    }
                    break;
                // Task 144 mirrors 137 for LoopResult data: a missing bean or failed status goes
                // to loopFailed and status "0" to keepLoop, but non-LoopResult replies still end
                // in getPayResultFailed.
                case 144:
                    if (result != null && result.isSuccess() && null != result.getData() && result.getData() instanceof LoopResult) {
                        LoopResult loopResult = (LoopResult) result.getData();
                        if (null == loopResult.getData()) {
                            mvpView.loopFailed(loopResult);
                            return;
                        }
                        LoopResult.LoopResultBean loopResultBean = loopResult.getData();
                        //交易成功
                        if ("1".equals(loopResultBean.getTradeStatus())) {
                            mvpView.goToSuccessPage();
                            //交易处理中
                        } else if ("0".equals(loopResultBean.getTradeStatus())) {
                            mvpView.keepLoop();
                            //交易失败--显示交易失败按钮
                        } else {
                            mvpView.loopFailed(loopResult);
                        }
                    } else if (null != result && null != result.getData() && result.getData() instanceof BaseRespBean) {
                        BaseRespBean respBean = (BaseRespBean) result.getData();
                        mvpView.getPayResultFailed("", respBean.getMsg());
                    } else if (null != result) {
                        mvpView.getPayResultFailed("", result.getErrorMessage());
                    } else {
                        mvpView.getPayResultFailed(null);
                    }
                    break;
            }
        }
    }

    /**
     * Forwards the parameters without checking them.
     */
    @Override
    public void payOnline(PayOnlineParams params) {
        dataSource.payOnline(params);
    }

    /**
     * Array-task replies get only the base handling; no task id is matched here.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
