/*
 * Presents the return-record detail screen: it forwards record queries and order-cancel requests
 * to a MSTReturnDetailsRepository built around this presenter, then turns network results into
 * view callbacks. onNetResult dispatches on the task id. Id 3 is read as a ReturnRecorderBean and
 * ends in record data, noData or loadError. Id 4 is read as a cancel response and ends in success,
 * a refresh request or cancelOrderFailed. Nothing reaches the view while it is detached, and the
 * failure paths record the task through StatisticsToolsUtil.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.CancelOrderResp;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.ReturnRecorderBean;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.ReturnRecorderData;
import com.mivaro.mobile.pscassistant.order.retrunchange.model.MSTReturnDetailsRepository;
import com.mivaro.mobile.pscassistant.order.retrunchange.view.MSTIRequestQueryReturnRecordDetailView;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;

import java.util.List;

/**
 * 轨迹查询
 */
public class MSTQueryReturnRecordDetailPresenter extends PSCBaseActivityPresenter<MSTIRequestQueryReturnRecordDetailView> {

    /**
     * Created once in the constructor and never replaced; it receives this presenter together with
     * the activity, and this presenter's onNetResult overrides are where the task results are
     * dispatched.
     */
    private MSTReturnDetailsRepository returnDetailsRepository;

    public MSTQueryReturnRecordDetailPresenter(SuningLsyBaseActivity activity) {
        returnDetailsRepository = new MSTReturnDetailsRepository(this, activity);
    }

    /**
     * Passes the same list reference to the repository with no checks of its own; the outcome
     * reaches the view only through onNetResult.
     */
    public void cancelOrder(List<NameValuePair> nameValuePairs) {
        returnDetailsRepository.cancelRefundOrder(nameValuePairs);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base handling runs first, so it still happens when the result is null or the view is
        // already detached.
        super.onNetResult(task, result);
        // If the result is null or there is no view, the method returns silently: no view callback
        // and no statistics.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 3:
                    // The instanceof test sends a successful result that carries any other payload
                    // type to loadError instead of casting it.
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof ReturnRecorderBean) {
                        ReturnRecorderBean bean = (ReturnRecorderBean) result.getData();
                        if (bean != null) {
                            // The transport-level success checked above is not enough; the bean's
                            // own isSuccess flag must also hold, and a false flag is reported as
                            // loadError.
                            if (bean.isSuccess()) {
                                ReturnRecorderData returnRecorderData = bean.getData();
                                if (returnRecorderData != null) {
                                    mvpView.getReturnRecorderDataSuccess(returnRecorderData);
                                } else {
                                    // A successful response with no record data is reported as
                                    // noData, kept apart from loadError; every failure path in
                                    // this case records the task, and the success path does not.
                                    mvpView.noData();
                                    StatisticsToolsUtil.bizCustomData(task);
                                }
                            } else {
                                mvpView.loadError();
                                StatisticsToolsUtil.bizCustomData(task);
                            }
                        } else {
                            mvpView.loadError();
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                case 4:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        BaseRespBean bean = (CancelOrderResp) result.getData();
                        if (GeneralUtils.isNotNull(bean)) {
                            // On business failure the view gets no cancelOrderFailed call: the
                            // server message is shown through MSTNetBackUtils, and only the code
                            // DAS_ORDER_0017 also triggers a refresh.
                            if (bean.isSuccess()) {
                                mvpView.cancelOrderSuccess();
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                MSTNetBackUtils.showFailedMessage(bean);
                                if (GeneralUtils.isNotNullOrZeroLenght(bean.getCode()) && "DAS_ORDER_0017".equals(bean.getCode())) {
                                    // The server's msg is passed as is, so the view receives
                                    // whatever text the response carried.
                                    mvpView.cancelOrderFailedNeedRefresh(bean.getMsg());
                                }
                            }
                        } else {
                            // A missing bean and a failed transport both end here with an empty
                            // message string, so the view cannot tell these two cases apart.
                            mvpView.cancelOrderFailed("");
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        mvpView.cancelOrderFailed("");
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;

                // Results with any other task id are ignored without statistics.
                default:
                    break;
            }
        }

    }

    public void queryReturnRecordDetail(String orderNo, String refundNo, String deliveryType) {
        // The three strings are forwarded unchanged; the reply is handled by the id-3 branch.
        returnDetailsRepository.queryReturnRecordDetail(orderNo, refundNo, deliveryType);
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Results from array tasks get only the base handling; nothing from them reaches the view.
        super.onNetResult(task, result);
    }
}
