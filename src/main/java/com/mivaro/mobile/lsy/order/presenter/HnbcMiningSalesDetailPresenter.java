/*
 * Presents an order-detail screen. Each public request method hands its arguments to a
 * MiningSalesDetailRepository, which is built with this presenter and the activity. onNetResult
 * then routes each finished JSON task by its id to a success or failure callback on the attached
 * view. Requests and their results are linked only by those integer ids. The repository field and
 * the inherited mvpView are the only state the methods share, and results that arrive while
 * mvpView is null are dropped. Most failure branches first record the task through
 * StatisticsToolsUtil.bizCustomData, then notify the view.
 */
package com.mivaro.mobile.lsy.order.presenter;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.bean.BestPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.MiningSalesCancleOrderInfo;
import com.mivaro.mobile.lsy.order.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.lsy.order.bean.OrderAddTOCarIndo;
import com.mivaro.mobile.lsy.order.bean.OrderItemChangeRespBean;
import com.mivaro.mobile.lsy.order.bean.OrderPayWayInfo;
import com.mivaro.mobile.lsy.order.bean.OrderPayWayInfoNew;
import com.mivaro.mobile.lsy.order.bean.OrderReviewResp;
import com.mivaro.mobile.lsy.order.bean.PSCInitPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.PSCUnifiedSignResp;
import com.mivaro.mobile.lsy.order.bean.UnifiedSignResultVO;
import com.mivaro.mobile.lsy.order.bean.UnionPayInfoResp;
import com.mivaro.mobile.lsy.order.model.MiningSalesDetailRepository;
import com.mivaro.mobile.lsy.order.view.IRequestHnbcMiningSalesDetailView;

import java.util.List;

public class HnbcMiningSalesDetailPresenter extends PSCBaseActivityPresenter<IRequestHnbcMiningSalesDetailView> {
    /**
     * Created once in the constructor and never replaced, so every request method below goes
     * through the same repository instance, which also holds this presenter.
     */
    private MiningSalesDetailRepository repository;

    public HnbcMiningSalesDetailPresenter(SuningLsyBaseActivity activity) {
        // The view is not attached here; mvpView is inherited from the base presenter, and
        // onNetResult checks it for null before any callback.
        this.repository = new MiningSalesDetailRepository(this, activity);

    }

    /**
     * 获取订单详情
     */
    public void getOrderDetail(String orderSysNo, String orderType, boolean isU2Pay) {
        this.repository.getOrderDetail(orderSysNo, orderType, isU2Pay);
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderSysNo, String cancelReason) {
        this.repository.cancelOrder(orderSysNo, cancelReason);
    }

    /**
     * 取消申请取消订单
     */
    public void cancelApplyFor(String orderSysNo) {
        this.repository.cancelApplyFor(orderSysNo);
    }

    /**
     * 获取修改记录
     */
    public void getModifyRecord(String orderSysNo) {
        this.repository.getModifyRecord(orderSysNo);
    }

    /**
     * 订单加车
     */
    public void addToCar(String json) {
        this.repository.addToCar(json);
    }

    /**
     * 获取订单支付方式
     */
    public void getPayWayNew(String orderNo, String paymentType, Context context) {
        this.repository.getPayWayNew(orderNo, paymentType, context);
    }

    /**
     * 初始化支付
     */
    public void initPayInfo(String payType, String payInfo, Context context, String isOrderDeposit) {
        this.repository.initPayInfo(payType, payInfo, context, isOrderDeposit);
    }

    /**
     * 初始化适用云闪付的支付方式
     */
    public void initUnionPayInfo(String payType, String payInfo) {
        this.repository.initUnionPayInfo(payType, payInfo);
    }

    /**
     * 初始化适用最佳优惠的支付
     */
    public void initBestPayInfo(String payType, String totalAmount, String coupounCode, String couponDenominations, String orderSysNo, String coupounAmount, String isOrderDeposit) {
        this.repository.initBestPayInfo(payType, totalAmount, coupounCode, couponDenominations, orderSysNo, coupounAmount, isOrderDeposit);
    }

    /**
     * 删除订单
     */
    public void deleteOrder(String orderId) {
        // The 261 passed here is the same id that onNetResult switches on, where it chooses
        // between deleteOrderSuccess and deleteOrderFailure.
        this.repository.deleteOrder(orderId, 261);
    }

    public void getUnifiedSign(List<String> requestBody, int callFrom) {
        // callFrom is forwarded unchanged; the matching result branch in onNetResult reports
        // task.getId() back to the view rather than this value.
        this.repository.getUnifiedSign(requestBody, callFrom);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class sees every result first. After that, a null result or a detached view
        // ends the call, so no view method runs after the view is gone.
        super.onNetResult(task, result);
        if (null == result || mvpView == null) {
            return;
        }
        // The task id alone picks the branch; ids not listed fall to default and are ignored
        // without any view callback.
        int callbackID = task.getId();
        switch (callbackID) {
            case 18:
                // Success here needs four things at once: a successful result, data that is a
                // PSCUnifiedSignResp, code "000000" and a non-empty list. Any other case gets the
                // same getUnifiedSignFailed with no code or message.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof PSCUnifiedSignResp) {
                    PSCUnifiedSignResp pscUnifiedSignResp = (PSCUnifiedSignResp) result.getData();
                    if ("000000".equals(pscUnifiedSignResp.getCode())) {
                        List<UnifiedSignResultVO> unifiedSignResultVOS = pscUnifiedSignResp.getData();
                        if (GeneralUtils.isNotNullOrZeroSize(unifiedSignResultVOS)) {
                            // Inside this branch task.getId() is 18, so the view receives 18 as
                            // its second argument.
                            mvpView.getUnifiedSignSuccess(unifiedSignResultVOS, task.getId());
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
            // Order detail has three outcomes. Code "000000" with data goes to
            // getOrderDetailSuccess, and code "000000" without data goes to noData. Every other
            // case records statistics and calls getOrderDetailFail.
            case 2: {
                if (null != result && result.isSuccess() && result.getData() != null) {
                    MiningSalesOrderDeatils details = (MiningSalesOrderDeatils) result.getData();
                    if (null != details) {
                        if ("000000".equals(details.getCode())) {
                            if (null != details.getData()) {
                                mvpView.getOrderDetailSuccess(details.getData());
                            } else {
                                // An empty body with a success code is treated as "nothing to
                                // show", not as an error, so no statistics are recorded on this
                                // path.
                                mvpView.noData();
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getOrderDetailFail();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getOrderDetailFail();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getOrderDetailFail();
                }
            }
            break;
            // This branch and the one for id 38 have the same shape but use different response
            // types and view methods. Only a response object whose code is not "000000" forwards
            // the server's code and message; a failed or empty result sends two empty strings.
            case 34: {
                if (null != result && result.isSuccess() && result.getData() != null) {
                    OrderPayWayInfo payWayInfo = (OrderPayWayInfo) result.getData();
                    if (null != payWayInfo) {
                        if ("000000".equals(payWayInfo.getCode())) {
                            mvpView.getPayWay(payWayInfo.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            // Example: code "E1" with message "busy" reaches the view as
                            // getPayWayFail("E1", "busy"). A failed network result instead becomes
                            // getPayWayFail("", "").
                            mvpView.getPayWayFail(payWayInfo.getCode(), payWayInfo.getMsg());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getPayWayFail("", "");
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getPayWayFail("", "");
                }
            }
            break;
            // Handles the newer pay-way response, OrderPayWayInfoNew, and reports through
            // getPayWayNew and getPayWayFailNew instead of the id-34 callbacks.
            case 38: {
                if (null != result && result.isSuccess() && result.getData() != null) {
                    OrderPayWayInfoNew payWayInfo = (OrderPayWayInfoNew) result.getData();
                    if (null != payWayInfo) {
                        if ("000000".equals(payWayInfo.getCode())) {
                            mvpView.getPayWayNew(payWayInfo.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getPayWayFailNew(payWayInfo.getCode(), payWayInfo.getMsg());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getPayWayFailNew("", "");
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getPayWayFailNew("", "");
                }
            }
            break;
            // The cancel-order result follows the same code check. Success gets no payload, and
            // failure carries the server code and message when a response object exists.
            case 4: {
                if (null != result && result.isSuccess() && result.getData() != null) {
                    MiningSalesCancleOrderInfo cancleInfo = (MiningSalesCancleOrderInfo) result.getData();
                    if (null != cancleInfo) {
                        if ("000000".equals(cancleInfo.getCode())) {
                            mvpView.cancelOrderSuccess();
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.cancelOrderFail(cancleInfo.getCode(), cancleInfo.getMsg());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.cancelOrderFail("", "");
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.cancelOrderFail("", "");
                }

            }
            break;
            // Unlike the branches above, success here is decided by BaseRespBean.isSuccess()
            // rather than by comparing the code with "000000", and no statistics are recorded on
            // any path.
            case 39:
                // Switch cases share one scope, so this variable is also assigned and read by the
                // id-40 branch below.
                BaseRespBean baseRespBean;
                if (null != result && result.isSuccess()) {
                    // The cast sits in a try so that data of another type becomes null and reaches
                    // cancelApplyForFailure("", "") without throwing.
                    try {
                        baseRespBean = (BaseRespBean) result.getData();
                    } catch (Exception e) {
                        baseRespBean = null;
                    }
                    if (GeneralUtils.isNotNull(baseRespBean) && baseRespBean.isSuccess()) {
                        mvpView.cancelApplyForSuccess();
                    } else {
                        if (GeneralUtils.isNotNull(baseRespBean)) {
                            mvpView.cancelApplyForFailure(baseRespBean.getCode(), baseRespBean.getMsg());
                        } else {
                            mvpView.cancelApplyForFailure("", "");
                        }
                    }
                } else {
                    mvpView.cancelApplyForFailure("", "");
                }
                break;
            case 40:
                // rsp and baseRespBean end up pointing at the same object. rsp is what the success
                // callback receives, and baseRespBean supplies isSuccess, code and message.
                OrderItemChangeRespBean rsp;

                if (null != result && result.isSuccess()) {
                    try {
                        rsp = (OrderItemChangeRespBean) result.getData();
                        baseRespBean = rsp;
                    } catch (Exception e) {
                        // Both references are cleared together, so the null check below also
                        // covers rsp before it is passed on.
                        baseRespBean = null;
                        rsp = null;
                    }
                    if (GeneralUtils.isNotNull(baseRespBean) && baseRespBean.isSuccess()) {
                        mvpView.getModifyRecordsSuccess(rsp);
                    } else {
                        if (GeneralUtils.isNotNull(baseRespBean)) {
                            mvpView.getModifyRecordsFailure(baseRespBean.getCode(), baseRespBean.getMsg());
                        } else {
                            mvpView.getModifyRecordsFailure("", "");
                        }
                    }
                } else {
                    mvpView.getModifyRecordsFailure("", "");
                }
                break;
            // The order-review result chooses a payment route from the DTO's payWay. The view is
            // sent to a different pay flow depending on that value, and on this path there is no
            // plain success callback.
            case 8: {
                if (null != result && result.isSuccess() && result.getData() != null) {
                    OrderReviewResp orderReviewResp = (OrderReviewResp) result.getData();
                    if (null != orderReviewResp) {
                        if ("000000".equals(orderReviewResp.getCode())) {
                            // When the code is "000000" but the review data, its DTO or a known
                            // pay way is missing, the view gets the failure callback with empty
                            // code and message, since a "000000" code shows no message.
                            if (null != orderReviewResp.getData() && null != orderReviewResp.getData().getOrderReviewRspDTO()) {
                                String reviewPayWay = orderReviewResp.getData().getOrderReviewRspDTO().getPayWay();
                                // For "01" the embedded payOnlineVo must exist and report
                                // isSuccess "000000". Only then is its orderInfo passed to
                                // orderReviewToYFBPay; otherwise the view gets orderReviewFail("",
                                // "").
                                if ("01".equals(reviewPayWay)) {
                                    //调取易付宝
                                    if (null != orderReviewResp.getData().getPayOnlineVo() && "000000".equals(orderReviewResp.getData().getPayOnlineVo().getIsSuccess())) {
                                        mvpView.orderReviewToYFBPay(orderReviewResp.getData().getPayOnlineVo().getOrderInfo());
                                    } else {
                                        StatisticsToolsUtil.bizCustomData(task);
                                        mvpView.orderReviewFail("", "");
                                    }
                                } else if ("05".equals(reviewPayWay)) {
                                    //支付宝
                                    mvpView.orderReviewToAlipay("");
                                } else if ("02".equals(reviewPayWay)) {
                                    // POS机支付
                                    mvpView.orderReviewToPosOnDelivery();
                                } else {
                                    StatisticsToolsUtil.bizCustomData(task);
                                    mvpView.orderReviewFail("", "");
                                }
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                mvpView.orderReviewFail("", "");
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.orderReviewFail(orderReviewResp.getCode(), orderReviewResp.getMsg());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.orderReviewFail("", "");
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.orderReviewFail("", "");
                }
            }
            break;
            // The add-to-cart result passes the response's data on when the code is "000000".
            // Otherwise it records statistics and reports the code and message, or empty strings
            // when nothing was parsed.
            case 35: {
                if (null != result && result.isSuccess() && result.getData() != null) {
                    OrderAddTOCarIndo carIndo = (OrderAddTOCarIndo) result.getData();
                    if (null != carIndo) {
                        if ("000000".equals(carIndo.getCode())) {
                            mvpView.addToCar(carIndo.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.addToCarFail(carIndo.getCode(), carIndo.getMsg());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.addToCarFail("", "");
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.addToCarFail("", "");
                }
            }


            break;
            // The init-pay result uses the same three-way check. Only the code "000000" hands the
            // parsed data to initPayInfoSuccess.
            case 5:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    PSCInitPayInfoResp initPayInfoResp = (PSCInitPayInfoResp) result.getData();
                    if (null != initPayInfoResp) {
                        if ("000000".equals(initPayInfoResp.getCode())) {
                            mvpView.initPayInfoSuccess(initPayInfoResp.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.initPayInfoFail(initPayInfoResp.getCode(), initPayInfoResp.getMsg());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.initPayInfoFail("", "");
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.initPayInfoFail("", "");
                }
                break;
            // This branch does no success or code check of its own. The view gets the
            // UnionPayInfoResp if the data has that type, and otherwise null, and it must
            // interpret either case itself.
            case 4148:
                UnionPayInfoResp uResp;
                // Only assigned in this branch and never read afterwards, so it has no effect on
                // which view callback runs.
                BaseRespBean baseRespBean1 = null;
                if (result != null && null != result.getData() && result.getData() instanceof UnionPayInfoResp) {
                    uResp = (UnionPayInfoResp) result.getData();
                    baseRespBean1 = uResp;
                } else {
                    uResp = null;
                }
                mvpView.notifyUnionPayInfoResult(uResp);
                break;
            // Follows the same pattern as id 4148 for BestPayInfoResp: the typed response or null
            // is passed straight to notifyBestPayInfoResult.
            case 4149:
                BestPayInfoResp bResp;
                BaseRespBean baseRespBean2 = null;
                if (result != null && null != result.getData() && result.getData() instanceof BestPayInfoResp) {
                    bResp = (BestPayInfoResp) result.getData();
                    baseRespBean2 = bResp;
                } else {
                    bResp = null;
                }
                mvpView.notifyBestPayInfoResult(bResp);
                break;
            case 261:
            {
                // result needs no null check here because the early return already covers that.
                // The instanceof test sends data of any other type to deleteOrderFailure(null).
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof BaseRespBean) {
                    BaseRespBean respBean = (BaseRespBean) result.getData();
                    if ("000000".equals(respBean.getCode())) {
                        mvpView.deleteOrderSuccess(respBean);
                    } else {
                        // The whole bean is handed to the view, so it can read the non-"000000"
                        // code and message itself.
                        mvpView.deleteOrderFailure(respBean);
                    }
                } else {
                    mvpView.deleteOrderFailure(null);
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
