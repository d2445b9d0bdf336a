/*
 * Runs the same pay-and-poll flow as MSTCashCollectionPresenter, with an extra payOnlineYL
 * request. Requests go to a repository built from this presenter and the activity; finished JSON
 * tasks return through onNetResult, where three task ids are routed. Ids 137 and 145 carry payment
 * replies and share identical handling, while 144 carries poll replies; each maps trade status
 * "1", "0" or anything else to success, polling or failure on the view.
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
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayOnlineYLContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.model.MSTPayOnlineYLRepository;

public class MSTCashCollectionYLPresenter extends PSCBaseActivityPresenter<IMSTPayOnlineYLContract.PayOnlineView> implements IMSTPayOnlineYLContract.PayOnlinePresenter {

    /**
     * Assigned in the constructor and used by all four request methods.
     */
    private IMSTPayOnlineYLContract.PayOnlineDataSource dataSource;

    public MSTCashCollectionYLPresenter(SuningLsyBaseActivity activity) {
        dataSource = new MSTPayOnlineYLRepository(this, activity);
    }

    /**
     * Both strings pass straight through to the data source; this class adds no loading or retry
     * logic of its own.
     */
    @Override
    public void loopResult(String preParamts, String paramts) {
        dataSource.loopResult(preParamts, paramts);
    }

    /**
     * Differs from loopResult only in the data-source method called.
     */
    @Override
    public void loopResultWithoutLoading(String preParamts, String paramts) {
        dataSource.loopResultWithoutLoading(preParamts, paramts);
    }

    /**
     * Base handling runs before the null checks, so it also sees results this method then drops.
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && null != mvpView) {
            switch (task.getId()) {
                // For id 137 the data must be a PayOnlineResult with the success flag set;
                // otherwise control moves to the fallback branches below.
                case 137:
                    if (result != null && result.isSuccess() && null != result.getData() && result.getData() instanceof PayOnlineResult) {
                        PayOnlineResult payOnlineResult = (PayOnlineResult) result.getData();
                        // An empty inner bean is reported as failure with the whole wrapper, and
                        // the return ends handling for this reply.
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
                // Id 144 expects a LoopResult; unlike the payment ids, a missing bean or failed
                // status goes to loopFailed.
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
                // Id 145 repeats the 137 handling line for line, so changes to payment-reply
                // handling must be made in both branches to keep them alike.
                case 145:
                    if (result != null && result.isSuccess() && null != result.getData() && result.getData() instanceof PayOnlineResult) {
                        PayOnlineResult payOnlineResult = (PayOnlineResult) result.getData();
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
            }
        }
    }

    @Override
    public void payOnline(PayOnlineParams params) {
        dataSource.payOnline(params);
    }

    /**
     * Calls the data source's separate payOnlineYL request with the same parameter type as
     * payOnline.
     */
    @Override
    public void payOnlineYL(PayOnlineParams params) {
        dataSource.payOnlineYL(params);
    }

    /**
     * Array-task replies receive only the base handling.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
