/*
 * Presenter for online payment: it forwards pay and poll requests to MSTPayOnlineRepository and
 * passes itself as the net task, so every reply lands in onNetResult. Replies are routed by task
 * id, 137 for the pay call and 144 for a poll. A successful typed body with tradeStatus "1" opens
 * the success page, and "0" leads to polling (loopResult after paying, keepLoop after a poll).
 * Other statuses or a missing data object are reported as failures. Unsuccessful replies fall back
 * to the msg of a BaseRespBean body or to the net result's error message.
 */
package com.mivaro.mobile.lsy.posscan.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.PayOnlineParams;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.posscan.bean.LoopResult;
import com.mivaro.mobile.lsy.posscan.bean.PayOnlineResult;
import com.mivaro.mobile.lsy.posscan.model.MSTPayOnlineRepository;
import com.mivaro.mobile.lsy.posscan.view.IMSTPayOnlineContract;

public class MSTCashCollectionPresenter extends PSCBaseActivityPresenter<IMSTPayOnlineContract.PayOnlineView> implements IMSTPayOnlineContract.PayOnlinePresenter {
    private IMSTPayOnlineContract.PayOnlineDataSource dataSource;


    public MSTCashCollectionPresenter(SuningLsyBaseActivity activity) {
        // Passes this as the net task, so the repository's tasks report back here; the repository
        // constructor also binds the activity to this presenter.
        dataSource = new MSTPayOnlineRepository(this, activity);
    }

    @Override
    public void loopResult(String serialNo, String tradeStatus) {
        dataSource.loopResult(serialNo, tradeStatus);
    }

    @Override
    public void loopResultWithoutLoading(String serialNo, String tradeStatus) {
        dataSource.loopResultWithoutLoading(serialNo, tradeStatus);
    }

    @Override
    public void payOnline(PayOnlineParams payOnlineParams) {
        dataSource.payOnline(payOnlineParams);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult netResult) {
        // Base handling runs first, before any view callback.
        super.onNetResult(task, netResult);
        // With a null result or no attached view, the reply is dropped without any callback.
        if (netResult != null && mvpView != null) {
            switch (task.getId()) {
                case 137:
                    // Needs both success and a PayOnlineResult body; a success whose body is some
                    // other BaseRespBean falls through to the next branch.
                    if (netResult != null && netResult.isSuccess() && netResult.getData() != null && netResult.getData() instanceof PayOnlineResult) {
                        PayOnlineResult payOnlineResult = (PayOnlineResult) netResult.getData();
                        if (payOnlineResult.getData() == null) {
                            mvpView.getPayResultFailed(payOnlineResult);
                        } else {
                            PayOnlineResult.PayOnlineResultBean payOnlineResultData = payOnlineResult.getData();
                            if ("1".equals(payOnlineResultData.getTradeStatus())) {
                                mvpView.goToSuccessPage();
                            } else if ("0".equals(payOnlineResultData.getTradeStatus())) {
                                // Pending payment: the view gets the whole bean, including
                                // serialNo and pollingTime, so it can start polling.
                                mvpView.loopResult(payOnlineResultData);
                            } else {
                                mvpView.getPayResultFailed(payOnlineResult);
                            }
                        }
                    } else if (netResult != null && netResult.getData() != null && netResult.getData() instanceof BaseRespBean) {
                        BaseRespBean baseRespBean = (BaseRespBean) netResult.getData();
                        // The body's msg is passed with an empty first argument.
                        mvpView.getPayResultFailed("", baseRespBean.getMsg());
                    } else if (netResult != null) {
                        // The body is missing or not a BaseRespBean, so the transport error
                        // message is used.
                        mvpView.getPayResultFailed("", netResult.getErrorMessage());
                    } else {
                        mvpView.getPayResultFailed(null);
                    }
                    break;
                case 144:
                    // The same decision as for 137, but on the poll bean: "0" tells the view to
                    // keep polling instead of starting to.
                    if (netResult != null && netResult.isSuccess() && netResult.getData() != null && netResult.getData() instanceof LoopResult) {
                        LoopResult loopResult = (LoopResult) netResult.getData();
                        if (loopResult.getData() == null) {
                            mvpView.loopFailed(loopResult);
                        } else {
                            LoopResult.LoopResultBean loopResultData = loopResult.getData();
                            if ("1".equals(loopResultData.getTradeStatus())) {
                                mvpView.goToSuccessPage();
                            } else if ("0".equals(loopResultData.getTradeStatus())) {
                                mvpView.keepLoop();
                            } else {
                                mvpView.loopFailed(loopResult);
                            }
                        }
                    } else if (netResult != null && netResult.getData() != null && netResult.getData() instanceof BaseRespBean) {
                        BaseRespBean baseRespBean = (BaseRespBean) netResult.getData();
                        // A poll reply without a usable LoopResult is reported through the
                        // pay-failure callback, the same as for 137.
                        mvpView.getPayResultFailed("", baseRespBean.getMsg());
                    } else if (netResult != null) {
                        mvpView.getPayResultFailed("", netResult.getErrorMessage());
                    } else {
                        mvpView.getPayResultFailed(null);
                    }
                    break;
                // Replies with other ids are ignored.
                default:
            }
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult netResult) {
        // Array-task replies get only the base handling and never reach the view.
        super.onNetResult(task, netResult);
    }

}
