/*
 * Turns order-detail screen actions into repository requests and routes each finished network task
 * back to the view. Every public method forwards to the one MiningSalesDetailRepository built in
 * the constructor, and many of them tag the request with a fixed task id. onNetResult then
 * switches on the finished task's id. It checks that the result succeeded and holds the expected
 * bean type, compares the bean's code with "000000", and calls at most one success or failure
 * method on mvpView. When the result or mvpView is null, nothing reaches the view.
 */
package com.mivaro.mobile.lsy.order.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.CopywriterResult;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.bean.BestPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.ConfirmCloudRepayInfoRespBean;
import com.mivaro.mobile.lsy.order.bean.GetHsrOrderItemPayInfoRespBean;
import com.mivaro.mobile.lsy.order.bean.MiningSalesBaseHead;
import com.mivaro.mobile.lsy.order.bean.MiningSalesCancleOrderInfo;
import com.mivaro.mobile.lsy.order.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.lsy.order.bean.OrderAddTOCarIndo;
import com.mivaro.mobile.lsy.order.bean.OrderPayWayInfo;
import com.mivaro.mobile.lsy.order.bean.OrderPayWayInfoNew;
import com.mivaro.mobile.lsy.order.bean.OrderReviewResp;
import com.mivaro.mobile.lsy.order.bean.PSCInitPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.PSCUnifiedSignResp;
import com.mivaro.mobile.lsy.order.bean.PayCheckRespBean;
import com.mivaro.mobile.lsy.order.bean.QueryCloudPosOrderFlagRespBean;
import com.mivaro.mobile.lsy.order.bean.UnifiedSignResultVO;
import com.mivaro.mobile.lsy.order.bean.UnionPayInfoResp;
import com.mivaro.mobile.lsy.order.model.MiningSalesDetailRepository;
import com.mivaro.mobile.lsy.order.view.IRequestMiningSalesDetailView;

import java.util.List;

/**
 * The view type parameter fixes which callbacks onNetResult can call. mvpView, inherited from the
 * base presenter, is the target of every callback in this class.
 */
public class MiningSalesDetailPresenter extends PSCBaseActivityPresenter<IRequestMiningSalesDetailView> {
    /**
     * Set once in the constructor. Every request method below goes through this one instance, so
     * the presenter keeps no request state of its own.
     */
    private MiningSalesDetailRepository repository;

    public MiningSalesDetailPresenter(SuningLsyBaseActivity suningLsyBaseActivity) {
        // The repository receives both this presenter and the activity. The fixed ids passed to it
        // by the methods below match case labels in onNetResult.
        this.repository = new MiningSalesDetailRepository(this, suningLsyBaseActivity);
    }

    /**
     * The showLoading flag is passed straight through, so whether a loading indicator appears is
     * decided by the repository.
     */
    public void getOrderDetail(String orderId, String orderType, boolean showLoading) {
        this.repository.getOrderDetail(orderId, orderType, showLoading);
    }

    public void addToCar(String orderId) {
        this.repository.addToCar(orderId);
    }

    public void cancelOrder(String orderId, String reason) {
        this.repository.cancelOrder(orderId, reason);
    }

    /**
     * The Context is forwarded unchanged along with the order id and amount. No task id is passed
     * here, unlike getHsrOrderItemPayInfo and the methods after it.
     */
    public void getPayWayNew(String orderId, String payAmount, Context context) {
        this.repository.getPayWayNew(orderId, payAmount, context);
    }

    public void initPayInfo(String orderId, String payWay, Context context, String payAmount) {
        this.repository.initPayInfo(orderId, payWay, context, payAmount);
    }

    /**
     * All seven arguments are forwarded in the same order. The case 4149 branch of onNetResult
     * hands a BestPayInfoResp, or null, to notifyBestPayInfoResult.
     */
    public void initBestPayInfo(String orderId, String payAmount, String payWay, String payType, String storeCode, String channel, String remark) {
        this.repository.initBestPayInfo(orderId, payAmount, payWay, payType, storeCode, channel, remark);
    }

    /**
     * The caller supplies the task id, so a caller can pick any id. onNetResult only reacts to id
     * 18 for this response type, and it forwards that id to getUnifiedSignSuccess.
     */
    public void getUnifiedSign(List<String> orderIds, int taskId) {
        this.repository.getUnifiedSign(orderIds, taskId);
    }

    public void initUnionPayInfo(String orderId, String payAmount) {
        this.repository.initUnionPayInfo(orderId, payAmount);
    }

    /**
     * The flag only selects the task id, and onNetResult turns the id back into the flag. For
     * example, isHsrChecked true sends 262, and case 262 later calls
     * getHsrOrderItemPayInfoSuccess(data, true). false sends 263, which yields false. Both ids use
     * the same failure callback.
     */
    public void getHsrOrderItemPayInfo(String orderId, boolean isHsrChecked) {

        if (isHsrChecked) {
            repository.getHsrOrderItemPayInfo(orderId, 262);
        } else {
            repository.getHsrOrderItemPayInfo(orderId, 263);
        }

    }

    /**
     * Tagged 261. Case 261 hands the whole BaseRespBean to deleteOrderSuccess or
     * deleteOrderFailure, depending on whether its code is "000000".
     */
    public void deleteOrder(final String orderId) {
        repository.deleteOrder(orderId, 261);
    }

    /**
     * Tagged 4120. Case 4120 gives payCheckSuccess only the inner data of the PayCheckRespBean,
     * but gives payCheckFailure the whole bean so the view can read its code.
     */
    public void payCheck(String orderId) {
        repository.payCheck(orderId, 4120);
    }

    /**
     * Tagged 4128. Both the order number and seq go to the repository, and case 4128 replies with
     * the whole BaseRespBean for success or failure.
     */
    public void urgeDelivery(String orderNum, String seq) {
        repository.urgeDelivery(orderNum, seq, 4128);
    }

    /**
     * Tagged 4150. Case 4150 expects a PSCInitPayInfoResp, the same bean type as case 5, but
     * passes the whole bean to the view rather than its inner data.
     */
    public void queryCreditPayBalanceAmountInfo(String orderId) {
        repository.queryCreditPayBalanceAmountInfo(orderId, 4150);
    }

    /**
     * Tagged 306. Case 306 passes the whole QueryCloudPosOrderFlagRespBean to the view on both
     * success and error.
     */
    public void queryCloudPosOrderFlag(String orderId) {
        repository.queryCloudPosOrderFlag(orderId, 306);
    }

    /**
     * Tagged 4118. Case 4118 treats a "000000" code with null data as a failure, so
     * confirmCloudRepayInfoSuccess always receives non-null data.
     */
    public void confirmCloudRepayInfo(List<String> orderIds) {
        repository.confirmCloudRepayInfo(orderIds, 4118);
    }

    public void getDescription() {
        // A null first argument and id 4151 are passed. Case 4151 gives getDescriptionsFail no
        // arguments, so the view cannot tell a bad code from a missing or wrong-typed result.
        repository.getDescription(null, 4151);
    }

    /**
     * Single entry point for finished object tasks. The first switch handles all ids except 4148,
     * and the second switch handles 4148 alone. Because the ids do not overlap, each task reaches
     * at most one view callback, and ids with no case reach none.
     */
    @Override
    public void onNetResult(SuningJsonTask suningJsonTask, SuningNetResult suningNetResult) {
        // The base presenter sees every result before any view callback runs, including results
        // this method then ignores because of the null guard.
        super.onNetResult(suningJsonTask, suningNetResult);
        // If either value is null, the method returns having done only the base handling. This
        // guard is what lets every branch below dereference mvpView without its own check.
        if (suningNetResult != null && this.mvpView != null) {
            switch (suningJsonTask.getId()) {
                case 262:
                    // Three checks come before the cast: the result succeeded, data is present,
                    // and data is a GetHsrOrderItemPayInfoRespBean. If any check fails, the
                    // failure callback gets null instead of a bean.
                    if (suningNetResult.isSuccess() && suningNetResult.getData() != null && (suningNetResult.getData() instanceof GetHsrOrderItemPayInfoRespBean)) {
                        GetHsrOrderItemPayInfoRespBean getHsrOrderItemPayInfoRespBean = (GetHsrOrderItemPayInfoRespBean) suningNetResult.getData();

                        // This branch uses the bean's own isSuccess rather than a "000000" code
                        // check. A successful bean with null data still counts as a failure.
                        if (getHsrOrderItemPayInfoRespBean.isSuccess() && getHsrOrderItemPayInfoRespBean.getData() != null) {
                            mvpView.getHsrOrderItemPayInfoSuccess(getHsrOrderItemPayInfoRespBean.getData(), true);
                        } else {
                            mvpView.getHsrOrderItemPayInfoFailure(getHsrOrderItemPayInfoRespBean);
                        }
                    } else {
                        mvpView.getHsrOrderItemPayInfoFailure(null);
                    }
                    break;
                case 263:
                    if (suningNetResult.isSuccess() && suningNetResult.getData() != null && (suningNetResult.getData() instanceof GetHsrOrderItemPayInfoRespBean)) {
                        GetHsrOrderItemPayInfoRespBean getHsrOrderItemPayInfoRespBean = (GetHsrOrderItemPayInfoRespBean) suningNetResult.getData();

                        if (getHsrOrderItemPayInfoRespBean.isSuccess() && getHsrOrderItemPayInfoRespBean.getData() != null) {
                            mvpView.getHsrOrderItemPayInfoSuccess(getHsrOrderItemPayInfoRespBean.getData(), false);
                        } else {
                            mvpView.getHsrOrderItemPayInfoFailure(getHsrOrderItemPayInfoRespBean);
                        }
                    } else {
                        mvpView.getHsrOrderItemPayInfoFailure(null);
                    }
                    break;
                case 261:
                    if (suningNetResult.isSuccess() && suningNetResult.getData() != null && (suningNetResult.getData() instanceof BaseRespBean)) {
                        BaseRespBean baseRespBean = (BaseRespBean) suningNetResult.getData();

                        // "000000".equals is null-safe, just like the TextUtils.equals calls in
                        // later cases, so a bean with a null code goes to the failure callback
                        // without throwing.
                        if ("000000".equals(baseRespBean.getCode())) {
                            mvpView.deleteOrderSuccess(baseRespBean);
                        } else {
                            mvpView.deleteOrderFailure(baseRespBean);
                        }
                    } else {
                        mvpView.deleteOrderFailure(null);
                    }
                    break;
                case 4120:
                    if (suningNetResult.isSuccess() && suningNetResult.getData() != null && (suningNetResult.getData() instanceof PayCheckRespBean)) {
                        PayCheckRespBean payCheckRespBean = (PayCheckRespBean) suningNetResult.getData();

                        if (TextUtils.equals("000000", payCheckRespBean.getCode())) {
                            mvpView.payCheckSuccess(payCheckRespBean.getData());
                        } else {
                            mvpView.payCheckFailure(payCheckRespBean);
                        }
                    } else {
                        mvpView.payCheckFailure(null);
                    }
                    break;
                case 4128:
                    if (suningNetResult.isSuccess() && suningNetResult.getData() != null && (suningNetResult.getData() instanceof BaseRespBean)) {
                        BaseRespBean baseRespBean = (BaseRespBean) suningNetResult.getData();

                        // Same three-level pattern as case 4120. The only difference is that both
                        // callbacks receive the whole BaseRespBean.
                        if (TextUtils.equals("000000", baseRespBean.getCode())) {
                            mvpView.urgeDeliverySuccess(baseRespBean);
                        } else {
                            mvpView.urgeDeliveryFailure(baseRespBean);
                        }
                    } else {
                        mvpView.urgeDeliveryFailure(null);
                    }
                    break;
                case 4150:
                    if (suningNetResult.isSuccess() && suningNetResult.getData() != null && (suningNetResult.getData() instanceof PSCInitPayInfoResp)) {
                        PSCInitPayInfoResp pscInitPayInfoResp = (PSCInitPayInfoResp) suningNetResult.getData();

                        if (TextUtils.equals("000000", pscInitPayInfoResp.getCode())) {
                            mvpView.queryCreditPayBalanceAmountInfoSuccess(pscInitPayInfoResp);
                        } else {
                            mvpView.queryCreditPayBalanceAmountInfoError(pscInitPayInfoResp);
                        }
                    } else {
                        mvpView.queryCreditPayBalanceAmountInfoError(null);
                    }
                    break;
                case 306:
                    if (suningNetResult.isSuccess() && suningNetResult.getData() != null && (suningNetResult.getData() instanceof QueryCloudPosOrderFlagRespBean)) {
                        QueryCloudPosOrderFlagRespBean queryCloudPosOrderFlagRespBean = (QueryCloudPosOrderFlagRespBean) suningNetResult.getData();

                        if (TextUtils.equals("000000", queryCloudPosOrderFlagRespBean.getCode())) {
                            mvpView.queryCloudPosOrderFlagSuccess(queryCloudPosOrderFlagRespBean);
                        } else {
                            mvpView.queryCloudPosOrderFlagError(queryCloudPosOrderFlagRespBean);
                        }
                    } else {
                        mvpView.queryCloudPosOrderFlagError(null);
                    }
                    break;
                case 4118:
                    if (suningNetResult.isSuccess() && suningNetResult.getData() != null && (suningNetResult.getData() instanceof ConfirmCloudRepayInfoRespBean)) {
                        ConfirmCloudRepayInfoRespBean confirmCloudRepayInfoRespBean = (ConfirmCloudRepayInfoRespBean) suningNetResult.getData();

                        // This is the one code check here that also requires non-null inner data.
                        if (TextUtils.equals("000000", confirmCloudRepayInfoRespBean.getCode()) && confirmCloudRepayInfoRespBean.getData() != null) {
                            mvpView.confirmCloudRepayInfoSuccess(confirmCloudRepayInfoRespBean.getData());
                        } else {
                            mvpView.confirmCloudRepayInfoFailure(confirmCloudRepayInfoRespBean);
                        }
                    } else {
                        mvpView.confirmCloudRepayInfoFailure(null);
                    }
                    break;
                case 4151:
                    if (suningNetResult.isSuccess() && suningNetResult.getData() != null && (suningNetResult.getData() instanceof CopywriterResult)) {
                        CopywriterResult getCopywriterResult = (CopywriterResult) suningNetResult.getData();

                        // Any code other than "000000" is treated the same as a missing result.
                        if (TextUtils.equals("000000", getCopywriterResult.getCode())) {
                            mvpView.getDescriptionsSuccess(getCopywriterResult);
                        } else {
                            mvpView.getDescriptionsFail();
                        }
                    } else {
                        mvpView.getDescriptionsFail();
                    }
                    break;
                case 2:
                    // Unlike the id-tagged cases above, this case and cases 4, 34, 5, 35, 8 and 38
                    // cast without an instanceof check. They also call bizCustomData with the task
                    // before every failure callback, which the cases above never do.
                    if (suningNetResult != null && suningNetResult.isSuccess() && suningNetResult.getData() != null) {
                        MiningSalesOrderDeatils salesInitPayInfo = (MiningSalesOrderDeatils) suningNetResult.getData();
                        if (salesInitPayInfo != null) {
                            // A "000000" code with null data leads to noData rather than
                            // getOrderDetailFail, so the view can show an empty state instead of
                            // an error.
                            if ("000000".equals(salesInitPayInfo.getCode())) {
                                if (null != salesInitPayInfo.getData()) {
                                    mvpView.getOrderDetailSuccess(salesInitPayInfo.getData());
                                } else {
                                    mvpView.noData();
                                }
                            } else {
                                // The task is handed to bizCustomData before the view hears of the
                                // failure. The same order is kept in every failure path of this
                                // case.
                                StatisticsToolsUtil.bizCustomData(suningJsonTask);
                                mvpView.getOrderDetailFail();
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(suningJsonTask);
                            mvpView.getOrderDetailFail();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(suningJsonTask);
                        mvpView.getOrderDetailFail();
                    }
                    break;
                case 4:
                    if (suningNetResult != null && suningNetResult.isSuccess() && suningNetResult.getData() != null) {
                        // The cast targets MiningSalesCancleOrderInfo, but only getCode and getMsg
                        // from MiningSalesBaseHead are used afterward.
                        MiningSalesBaseHead salesOrderInfo = (MiningSalesCancleOrderInfo) suningNetResult.getData();
                        if (salesOrderInfo != null) {
                            if ("000000".equals(salesOrderInfo.getCode())) {
                                mvpView.cancelOrderSuccess();
                            } else {
                                StatisticsToolsUtil.bizCustomData(suningJsonTask);
                                // On a non-"000000" code, the server's own code and message are
                                // forwarded. The branches below have no bean to read from and send
                                // two empty strings.
                                mvpView.cancelOrderFail(salesOrderInfo.getCode(), salesOrderInfo.getMsg());
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(suningJsonTask);
                            mvpView.cancelOrderFail("", "");
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(suningJsonTask);
                        mvpView.cancelOrderFail("", "");
                    }
                    break;
                case 34:
                    if (suningNetResult != null && suningNetResult.isSuccess() && suningNetResult.getData() != null) {
                        // Same shape as case 4: on success the view gets the bean's inner data,
                        // and on failure it gets the code and message, or empty strings when there
                        // is no bean.
                        OrderPayWayInfo salesInitPayInfo = (OrderPayWayInfo) suningNetResult.getData();
                        if (salesInitPayInfo != null) {
                            if ("000000".equals(salesInitPayInfo.getCode())) {
                                mvpView.getPayWay(salesInitPayInfo.getData());
                            } else {
                                StatisticsToolsUtil.bizCustomData(suningJsonTask);
                                mvpView.getPayWayFail(salesInitPayInfo.getCode(), salesInitPayInfo.getMsg());
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(suningJsonTask);
                            mvpView.getPayWayFail("", "");
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(suningJsonTask);
                        mvpView.getPayWayFail("", "");
                    }
                    break;
                case 5:
                    if (suningNetResult != null && suningNetResult.isSuccess() && suningNetResult.getData() != null) {
                        // Same bean type as case 4150, but here only getData() reaches
                        // initPayInfoSuccess, and failures are split into code and message
                        // strings.
                        PSCInitPayInfoResp salesInitPayInfo = (PSCInitPayInfoResp) suningNetResult.getData();
                        if (salesInitPayInfo != null) {
                            if ("000000".equals(salesInitPayInfo.getCode())) {
                                mvpView.initPayInfoSuccess(salesInitPayInfo.getData());
                            } else {
                                StatisticsToolsUtil.bizCustomData(suningJsonTask);
                                mvpView.initPayInfoFail(salesInitPayInfo.getCode(), salesInitPayInfo.getMsg());
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(suningJsonTask);
                            mvpView.initPayInfoFail("", "");
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(suningJsonTask);
                        mvpView.initPayInfoFail("", "");
                    }
                    break;
                case 35:
                    if (suningNetResult != null && suningNetResult.isSuccess() && suningNetResult.getData() != null) {
                        // Success passes only the inner data to addToCar. Failure follows the
                        // code/message-or-empty-strings pattern of cases 4, 34 and 5.
                        OrderAddTOCarIndo orderAddTOCarIndo = (OrderAddTOCarIndo) suningNetResult.getData();
                        if (orderAddTOCarIndo != null) {
                            if ("000000".equals(orderAddTOCarIndo.getCode())) {
                                mvpView.addToCar(orderAddTOCarIndo.getData());
                            } else {
                                StatisticsToolsUtil.bizCustomData(suningJsonTask);
                                mvpView.addToCarFail(orderAddTOCarIndo.getCode(), orderAddTOCarIndo.getMsg());
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(suningJsonTask);
                            mvpView.addToCarFail("", "");
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(suningJsonTask);
                        mvpView.addToCarFail("", "");
                    }
                    break;
                case 18:
                    // An instanceof check guards the cast here. A "000000" code is not enough: the
                    // result list must also be non-null and non-empty, or getUnifiedSignFailed is
                    // called.
                    if (suningNetResult != null && suningNetResult.isSuccess() && suningNetResult.getData() != null && (suningNetResult.getData() instanceof PSCUnifiedSignResp)) {
                        PSCUnifiedSignResp giftCheckResultResp = (PSCUnifiedSignResp) suningNetResult.getData();
                        if ("000000".equals(giftCheckResultResp.getCode())) {
                            List<UnifiedSignResultVO> resultVos = giftCheckResultResp.getData();
                            if (GeneralUtils.isNotNullOrZeroSize(resultVos)) {
                                // Inside this case the id is always 18, so the view always
                                // receives 18 as the task id.
                                mvpView.getUnifiedSignSuccess(resultVos, suningJsonTask.getId());
                            } else {
                                mvpView.getUnifiedSignFailed();
                            }
                        } else {
                            mvpView.getUnifiedSignFailed();
                        }
                    } else {
                        mvpView.getUnifiedSignFailed();
                    }
                    break;
                case 4149:
                    // isSuccess is not checked here. A BestPayInfoResp is passed on whenever the
                    // data has that type, and null is passed otherwise, so the view always gets
                    // exactly one notifyBestPayInfoResult call.
                    BestPayInfoResp bestPayInfoResp = suningNetResult != null && suningNetResult.getData() != null &&
                            (suningNetResult.getData() instanceof BestPayInfoResp) ?
                            (BestPayInfoResp) suningNetResult.getData() : null;
                    mvpView.notifyBestPayInfoResult(bestPayInfoResp);
                    break;
                // Which callback follows a "000000" review depends on payWay. "01" goes to
                // orderReviewToYFBPay only when payOnlineVo reports "000000". "05" goes to
                // orderReviewToAlipay with an empty string, and "02" goes to
                // orderReviewToPosOnDelivery. Any other payWay, a failed payOnlineVo, or missing
                // review data goes to orderReviewFail with empty code and message.
                case 8:
                    if (suningNetResult != null && suningNetResult.isSuccess() && suningNetResult.getData() != null) {
                        OrderReviewResp orderReviewInfo = (OrderReviewResp) suningNetResult.getData();
                        if (orderReviewInfo != null) {
                            if ("000000".equals(orderReviewInfo.getCode())) {
                                // Both the review data and its OrderReviewRspDTO must be present
                                // before payWay can be read. Without them, the chained getPayWay
                                // call would throw.
                                if (orderReviewInfo.getData() != null && orderReviewInfo.getData().getOrderReviewRspDTO() != null) {
                                    String payWay = orderReviewInfo.getData().getOrderReviewRspDTO().getPayWay();
                                    if ("01".equals(payWay)) {
                                        // A non-null payOnlineVo is checked before its isSuccess
                                        // is compared, and only then is its order info read for
                                        // the view.
                                        if (orderReviewInfo.getData().getPayOnlineVo() != null && "000000".equals(orderReviewInfo.getData().getPayOnlineVo().getIsSuccess())) {
                                            mvpView.orderReviewToYFBPay(orderReviewInfo.getData().getPayOnlineVo().getOrderInfo());
                                        } else {
                                            StatisticsToolsUtil.bizCustomData(suningJsonTask);
                                            mvpView.orderReviewFail("", "");
                                        }
                                    } else if ("05".equals(payWay)) {
                                        mvpView.orderReviewToAlipay("");
                                    } else if ("02".equals(payWay)) {
                                        mvpView.orderReviewToPosOnDelivery();
                                    } else {
                                        StatisticsToolsUtil.bizCustomData(suningJsonTask);
                                        mvpView.orderReviewFail("", "");
                                    }
                                } else {
                                    StatisticsToolsUtil.bizCustomData(suningJsonTask);
                                    mvpView.orderReviewFail("", "");
                                }

                            } else {
                                StatisticsToolsUtil.bizCustomData(suningJsonTask);
                                // This is the only failure path in case 8 that forwards the
                                // server's code and message. All the others send empty strings.
                                mvpView.orderReviewFail(orderReviewInfo.getCode(), orderReviewInfo.getMsg());
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(suningJsonTask);
                            mvpView.orderReviewFail("", "");
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(suningJsonTask);
                        mvpView.orderReviewFail("", "");
                    }
                    break;
                case 38:
                    if (suningNetResult != null && suningNetResult.isSuccess() && suningNetResult.getData() != null) {
                        // On failure, getPayWayFailNew receives the bean itself, not split strings
                        // as in case 34. When the cast yields null, the else branch below passes
                        // that null.
                        OrderPayWayInfoNew salesInitPayInfo = (OrderPayWayInfoNew) suningNetResult.getData();
                        if (salesInitPayInfo != null) {
                            if ("000000".equals(salesInitPayInfo.getCode())) {
                                mvpView.getPayWayNew(salesInitPayInfo.getData());
                            } else {
                                StatisticsToolsUtil.bizCustomData(suningJsonTask);
                                mvpView.getPayWayFailNew(salesInitPayInfo);
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(suningJsonTask);
                            mvpView.getPayWayFailNew(salesInitPayInfo);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(suningJsonTask);
                        mvpView.getPayWayFailNew((BaseRespBean) suningNetResult.getData());
                    }
                    break;
            }
            // Declared before the second switch so it stays null unless case 4148 finds a
            // UnionPayInfoResp.
            UnionPayInfoResp unionPayInfoResp = null;
            // The second switch runs after the first for every id that passed the guard. Only 4148
            // has a case here, and no case above handles that id.
            switch (suningJsonTask.getId()) {
                case 4148:
                    // isSuccess is not checked. A UnionPayInfoResp is passed whenever the data has
                    // that type, and null is passed otherwise, so the view is notified either way.
                    if(null != suningNetResult && suningNetResult.getData() != null && suningNetResult.getData() instanceof UnionPayInfoResp) {
                        unionPayInfoResp = (UnionPayInfoResp) suningNetResult.getData();
                    }
                    mvpView.notifyUnionPayInfoResult(unionPayInfoResp);
                    break;
            }
        }

    }

    /**
     * Array tasks are left entirely to the base presenter. No id coming from an array task
     * produces a view callback here.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask suningJsonArrayTask, SuningNetResult suningNetResult) {
        super.onNetResult(suningJsonArrayTask, suningNetResult);
    }
}
