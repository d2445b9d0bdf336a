/*
 * Turns network replies for an order list screen into calls on its view. Each public request
 * method forwards to a MiningSalesRepository that is built with this presenter, and each JSON
 * reply comes back through onNetResult, which switches on the task id. Most branches unwrap the
 * reply bean and treat the code "000000" as success, passing its data on. Any other outcome
 * reports a failure, often after StatisticsToolsUtil.bizCustomData has recorded the task. The ids
 * 261, 275 and 4121 are fixed by the request methods here and must match the cases in onNetResult.
 */
package com.mivaro.mobile.lsy.order.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.bean.BestPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.MiningSalesCancleOrderInfo;
import com.mivaro.mobile.lsy.order.bean.MiningSalesListBean;
import com.mivaro.mobile.lsy.order.bean.MiningSalesOrderListParam;
import com.mivaro.mobile.lsy.order.bean.OrderAddTOCarIndo;
import com.mivaro.mobile.lsy.order.bean.OrderPayWayInfo;
import com.mivaro.mobile.lsy.order.bean.OrderPayWayInfoNew;
import com.mivaro.mobile.lsy.order.bean.OrderReviewResp;
import com.mivaro.mobile.lsy.order.bean.PSCInitPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.PSCUnifiedSignResp;
import com.mivaro.mobile.lsy.order.bean.PayCheckRespBean;
import com.mivaro.mobile.lsy.order.bean.UnifiedSignResultVO;
import com.mivaro.mobile.lsy.order.bean.UnionPayInfoResp;
import com.mivaro.mobile.lsy.order.model.MiningSalesRepository;
import com.mivaro.mobile.lsy.order.view.IRequestMiningSalesListView;

import java.util.List;

/**
 * Fragment-scoped presenter. mvpView comes from the base class and is null-checked once, before
 * any case runs.
 */
public class MiningSalesListPresenter extends PSCBaseFragmentPresenter<IRequestMiningSalesListView> {
    /**
     * Sends every request this presenter makes. The repository is given this presenter, so its
     * replies come back to onNetResult.
     */
    private MiningSalesRepository salesRepository;

    /**
     * The fragment goes only to the repository and is not kept in a field here.
     */
    public MiningSalesListPresenter(SuningLsyBaseFragment target) {
        salesRepository = new MiningSalesRepository(this, target);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a missing view drops the reply without any callback, so no failure is
        // shown in that case either.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                // Order list reply. Each of the three failure levels records the task for
                // statistics before calling loadError: failed request, missing bean, or a
                // non-success code.
                case 1:
                    // 订单列表请求
                    if (result.isSuccess() && null != result.getData()) {
                        MiningSalesListBean requestCouponResp = (MiningSalesListBean) result.getData();
                        if (requestCouponResp != null) {
                            if ("000000".equals(requestCouponResp.getCode())) {
                                // A success code with a null body or an empty list shows the empty
                                // state, not an error. For example, code "000000" with an empty
                                // data list calls noData.
                                if (requestCouponResp.getData() != null && GeneralUtils.isNotNullOrZeroSize(requestCouponResp.getData().getDataList())) {
                                    mvpView.getMiningSalesOrderListSuccess(requestCouponResp.getData());
                                } else {
                                    mvpView.noData();
                                }
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                mvpView.loadError();
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.loadError();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                    break;
                // Delete reply; 261 is the id deleteOrder passes. A failed request or data of
                // another type calls deleteOrderFailure with null, so the view must accept null.
                // This case keeps no statistics record.
                case 261:
                    if (result.isSuccess() && (null != result.getData()) && (result.getData() instanceof BaseRespBean)) {
                        BaseRespBean respBean = (BaseRespBean) result.getData();
                        if ("000000".equals(respBean.getCode())) {
                            mvpView.deleteOrderSuccess(respBean);
                        } else {
                            mvpView.deleteOrderFailure(respBean);
                        }
                    } else {
                        mvpView.deleteOrderFailure(null);
                    }
                    break;
                // Cancel-allocation reply for id 275, built the same way as the delete case. The
                // bean, or null, goes to the failure callback.
                case 275:
                    if (result.isSuccess() && (null != result.getData()) && (result.getData() instanceof BaseRespBean)) {
                        BaseRespBean respBean = (BaseRespBean) result.getData();
                        if (TextUtils.equals("000000", respBean.getCode())) {
                            mvpView.cancelAllocateByFreightCodeSuccess(respBean);
                        } else {
                            mvpView.cancelAllocateByFreightCodeFailure(respBean);
                        }
                    } else {
                        mvpView.cancelAllocateByFreightCodeFailure(null);
                    }
                    break;
                // Cancel-order failure passes the server code and message when a bean exists. When
                // the request failed or carried no data, it passes two empty strings instead.
                case 4:
                    //取消订单
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        MiningSalesCancleOrderInfo respBean = (MiningSalesCancleOrderInfo) result.getData();
                        if (respBean != null) {
                            if ("000000".equals(respBean.getCode())) {
                                mvpView.cancelOrderSuccess();
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                mvpView.cancelOrderFail(respBean.getCode(), respBean.getMsg());
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.cancelOrderFail("", "");
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.cancelOrderFail("", "");
                    }
                    break;
                // A success code alone is not enough: an empty signature list also calls
                // getUnifiedSignFailed. On success, the task id is handed back to the view
                // together with the list.
                case 18://获取签名
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof PSCUnifiedSignResp) {
                        PSCUnifiedSignResp respBean = (PSCUnifiedSignResp) result.getData();
                        if ("000000".equals(respBean.getCode())) {
                            List<UnifiedSignResultVO> data = respBean.getData();
                            if (GeneralUtils.isNotNullOrZeroSize(data)) {
                                mvpView.getUnifiedSignSuccess(data, task.getId());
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
                // Init-pay success passes the data on without checking whether it is empty. Merge
                // pay in case 36 does check.
                case 5://订单初始化支付信息
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        PSCInitPayInfoResp initPayInfoResp = (PSCInitPayInfoResp) result.getData();
                        if (initPayInfoResp != null) {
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
                // Add-to-cart reply. Failures carry the server code and message, or empty strings
                // when no bean came back.
                case 35://加入购物车
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        OrderAddTOCarIndo payWayInfo = (OrderAddTOCarIndo) result.getData();
                        if (payWayInfo != null) {
                            if ("000000".equals(payWayInfo.getCode())) {
                                mvpView.addToCar(payWayInfo.getData());
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                mvpView.addToCarFail(payWayInfo.getCode(), payWayInfo.getMsg());
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.addToCarFail("", "");
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.addToCarFail("", "");
                    }
                    break;
                // Pay-route reply for id 34. It follows the same code-and-message failure pattern
                // as add-to-cart.
                case 34://获取支付路由接口
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        OrderPayWayInfo payWayInfo = (OrderPayWayInfo) result.getData();
                        if (payWayInfo != null) {
                            if ("000000".equals(payWayInfo.getCode())) {
                                mvpView.getPayWay(payWayInfo.getData());
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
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
                    break;
                // The 4149 and 4148 cases skip the isSuccess and code checks. The view always gets
                // a callback: with the bean when the data has the expected type, and with null
                // otherwise. The view must therefore judge success itself.
                case 4149://初始化云钻支付信息
                    BestPayInfoResp bestPayInfoResp = null;
                    if (result != null && result.getData() != null && result.getData() instanceof BestPayInfoResp) {
                        bestPayInfoResp = (BestPayInfoResp) result.getData();
                    }
                    mvpView.notifyBestPayInfoResult(bestPayInfoResp);
                    break;
                case 4148://初始化统一云钻结算信息
                    UnionPayInfoResp unionPayInfoResp = null;
                    if (result != null && result.getData() != null && result.getData() instanceof UnionPayInfoResp) {
                        unionPayInfoResp = (UnionPayInfoResp) result.getData();
                    }
                    mvpView.notifyUnionPayInfoResult(unionPayInfoResp);
                    break;
                // Merge pay needs both the success code and non-empty data. A success code with
                // empty data fails with the server code and message, and no statistics record is
                // made for it.
                case 36://合并支付
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        PSCInitPayInfoResp initPayInfoResp = (PSCInitPayInfoResp) result.getData();
                        if (initPayInfoResp != null) {
                            if ("000000".equals(initPayInfoResp.getCode())) {
                                if (GeneralUtils.isNotNullOrZeroLenght(initPayInfoResp.getData())) {
                                    mvpView.initMergePaySuccess(initPayInfoResp.getData());
                                } else {
                                    mvpView.initMergePayFail(initPayInfoResp.getCode(), initPayInfoResp.getMsg());
                                }
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                mvpView.initMergePayFail(initPayInfoResp.getCode(), initPayInfoResp.getMsg());
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.initMergePayFail("", "");
                        }

                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.initMergePayFail("", "");
                    }
                    break;
                // Routing depends on payWay in the review DTO. "01" needs payOnlineVo with
                // isSuccess "000000" and passes its order info on. "05" calls orderReviewToAlipay
                // with an empty string, and "02" calls orderReviewToPosOnDelivery. Any other
                // value, such as "03", records the task and fails with empty code and message.
                case 8://确认订单
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        OrderReviewResp rebuyReviewResp = (OrderReviewResp) result.getData();
                        if (rebuyReviewResp != null) {
                            if ("000000".equals(rebuyReviewResp.getCode())) {
                                if (rebuyReviewResp.getData() != null && rebuyReviewResp.getData().getOrderReviewRspDTO() != null) {
                                    String payWay = rebuyReviewResp.getData().getOrderReviewRspDTO().getPayWay();
                                    if ("01".equals(payWay)) {
                                        if (rebuyReviewResp.getData().getPayOnlineVo() != null && "000000".equals(rebuyReviewResp.getData().getPayOnlineVo().getIsSuccess())) {
                                            mvpView.orderReviewToYFBPay(rebuyReviewResp.getData().getPayOnlineVo().getOrderInfo());
                                        } else {
                                            StatisticsToolsUtil.bizCustomData(task);
                                            mvpView.orderReviewFail("", "");
                                        }
                                    } else if ("05".equals(payWay)) {
                                        mvpView.orderReviewToAlipay("");
                                    } else if ("02".equals(payWay)) {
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
                                mvpView.orderReviewFail(rebuyReviewResp.getCode(), rebuyReviewResp.getMsg());
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.orderReviewFail("", "");
                        }

                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.orderReviewFail("", "");
                    }
                    break;
                // Here the failure callback takes the whole bean, so the view reads the code and
                // message itself. When the request failed, the raw data is passed, cast to
                // BaseRespBean.
                case 38:
                    //获取支付路由接口
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        OrderPayWayInfoNew payWayInfoNew = (OrderPayWayInfoNew) result.getData();
                        if (payWayInfoNew != null) {
                            if ("000000".equals(payWayInfoNew.getCode())) {
                                mvpView.getPayWayNew(payWayInfoNew.getData());
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                mvpView.getPayWayFailNew(payWayInfoNew);
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getPayWayFailNew(payWayInfoNew);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getPayWayFailNew((BaseRespBean) result.getData());
                    }
                    break;
                // Pay-check reply for id 4121. Failure passes the bean, or null when the request
                // failed or the data has another type. Like 261 and 275, this case keeps no
                // statistics record.
                case 4121:
                    // 支付校验
                    if (result.isSuccess() && null != result.getData() && result.getData() instanceof PayCheckRespBean) {
                        PayCheckRespBean payCheckRespBean = (PayCheckRespBean) result.getData();
                        if (TextUtils.equals("000000", payCheckRespBean.getCode())) {
                            mvpView.payCheckSuccess(payCheckRespBean.getData());
                        } else {
                            mvpView.payCheckFailure(payCheckRespBean);
                        }
                    } else {
                        mvpView.payCheckFailure(null);
                    }
                    break;
                // Ids not listed above are ignored.
                default:
                    break;
            }
        }
    }

    /**
     * Array tasks get only the base handling; no view callback is made for them.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }

    /**
     * The task id for this request is chosen inside the repository, unlike deleteOrder, which
     * passes its own.
     */
    public void getMiningSalesOrderList(MiningSalesOrderListParam param) {
        salesRepository.getMiningSalesOrderList(param);
    }

    /**
     * Passing 261 makes the reply land in the delete case of onNetResult.
     */
    public void deleteOrder(String orderCode) {
        salesRepository.deleteOrder(orderCode, 261);
    }

    /**
     * Passing 275 routes the reply to the cancel-allocation case.
     */
    public void cancelAllocateByFreightCode(String freightCode) {
        salesRepository.cancelAllocateByFreightCode(freightCode, 275);
    }

    /**
     * No id is passed here; the repository picks it, and the cancel-order results are handled in
     * case 4.
     */
    public void cancelOrder(String orderCode, String freightCode) {
        salesRepository.cancelOrder(orderCode, freightCode);
    }
    /**
     * The Context is forwarded to the repository together with the order numbers and pay way.
     */
    public void initPayInfo(String orderNo, String orderId, Context mContext, String payWay) {
        salesRepository.initPayInfo(orderNo, orderId, mContext, payWay);
    }
    public void addToCar(String orderId) {
        salesRepository.addToCar(orderId);
    }

    /**
     * The Context argument is forwarded as taskTags.
     */
    public void getPayWayNew(String custNum, String payType, Context taskTags) {
        salesRepository.getPayWayNew(custNum, payType, taskTags);
    }
    /**
     * The flag is forwarded unchanged. The signature callback reports the task id, not this flag.
     */
    public void getUnifiedSign(List<String> signsRequest, int flag) {
        salesRepository.getUnifiedSign(signsRequest, flag);
    }
    /**
     * The order ids travel as one string.
     */
    public void initMergePay(String custNum, String orderIds, Context context) {
        salesRepository.initMergePay(custNum, orderIds, context);
    }
    /**
     * All seven values are forwarded as strings in the same order.
     */
    public void initBestPayInfo(String orderNo, String cloudCount, String cloudAmount, String orderId, String orderType, String payOrderType, String custNum) {
        salesRepository.initBestPayInfo(orderNo, cloudCount, cloudAmount, orderId, orderType, payOrderType, custNum);
    }
    public void initUnionPayInfo(String custNum, String checkedPaytype) {
        salesRepository.initUnionPayInfo(custNum, checkedPaytype);
    }
    /**
     * 支付校验
     */
    public void payCheck(String custNum) {
        // Passing 4121 ties the reply to the pay-check case.
        salesRepository.payCheck(custNum, 4121);
    }
}
