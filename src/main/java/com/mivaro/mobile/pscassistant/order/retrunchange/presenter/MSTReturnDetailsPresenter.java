/*
 * Drives the return-order detail screen: it loads the detail, cancels the return, lists refund
 * methods and requests a WeChat refund voucher, all through one MSTReturnDetailsRepository. Each
 * request carries a task id, and onNetResult maps that id back to a branch. Id 1 is the detail, 4
 * the cancel, 5 the refund methods, 8 the voucher and 6 an e-pay refund result. The caller-facing
 * methods and the switch must agree on these ids: for example, getRefundWayList sends 5, which
 * only case 5 decodes as a RefundWayRespBean. Failures are recorded with StatisticsToolsUtil,
 * except when an e-pay response arrives intact but reports a non-zero code.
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
import com.mivaro.mobile.pscassistant.order.pay.bean.ReturnOrderDetailBean;
import com.mivaro.mobile.pscassistant.order.pay.task.MSTEpayBaseBeanRep;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.CancelOrderResp;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.GenerateWechatPassRespBean;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.RefundWayRespBean;
import com.mivaro.mobile.pscassistant.order.retrunchange.model.MSTReturnDetailsRepository;
import com.mivaro.mobile.pscassistant.order.retrunchange.view.MSTReturnDetailsView;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;

import java.util.List;

public class MSTReturnDetailsPresenter extends PSCBaseActivityPresenter<MSTReturnDetailsView> {

    /**
     * Built in the constructor with this presenter as its first argument; every request method
     * goes through it.
     */
    private MSTReturnDetailsRepository returnDetailsRepository;

    public MSTReturnDetailsPresenter(SuningLsyBaseActivity activity) {
        returnDetailsRepository = new MSTReturnDetailsRepository(this, activity);
    }

    /**
     * 退货单详情
     *
     * @param nameValuePairs
     */
    public void getReturnDetails(List<NameValuePair> nameValuePairs) {
        returnDetailsRepository.getReturnDetails(nameValuePairs);
    }

    /**
     * 取消退货
     *
     * @param nameValuePairs
     */
    public void cancelRefundOrder(List<NameValuePair> nameValuePairs) {
        returnDetailsRepository.cancelRefundOrder(nameValuePairs);
    }

    /**
     * 退款方式列表
     *
     * @param orderNo
     */
    public void getRefundWayList(String orderNo) {
        // The literal 5 is the task id matched by case 5 below; changing one without the other
        // would leave the reply unhandled.
        returnDetailsRepository.getRefundWayList(orderNo, 5);
    }

    /**
     * 获取微信退款凭证
     *
     * @param orderNo
     * @param refundNo
     * @param refundMoney
     * @param warningMobile
     */
    public void generateWechatPass(String orderNo, String refundNo, String refundMoney, String warningMobile) {
        // The literal 8 must match case 8 of onNetResult. The amount and phone values are
        // forwarded as strings with no validation here.
        returnDetailsRepository.generateWechatPassReq(orderNo, refundNo, refundMoney, warningMobile, 8);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 1:
                    // The payload is cast without a type check. A transport failure or missing
                    // data becomes loadError, while the detail path passes the task id (always 1
                    // here) so the view can tell which request answered.
                    if (result.isSuccess() && result.getData() != null) {
                        ReturnOrderDetailBean returnOrderDetail = (ReturnOrderDetailBean) result.getData();
                        if (!GeneralUtils.isNull(returnOrderDetail)) {
                            mvpView.getReturnDetailsDataSuccess(returnOrderDetail, task.getId());
                        } else {
                            mvpView.getReturnDetailsDataFailed(task.getId());
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                case 4:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        // Same flow as the cancel handling on the record-detail screen. On
                        // business failure the message is shown first, the refresh callback fires
                        // only for DAS_ORDER_0017, and the statistics call follows.
                        BaseRespBean cancelOrderResp = (CancelOrderResp) result.getData();
                        if (cancelOrderResp != null) {
                            if (cancelOrderResp.isSuccess()) {
                                mvpView.cancelOrderSuccess(task.getId());
                            } else {
                                MSTNetBackUtils.showFailedMessage(cancelOrderResp);
                                // toast显示 提示刷新数据
                                if (GeneralUtils.isNotNullOrZeroLenght(cancelOrderResp.getCode()) && "DAS_ORDER_0017".equals(cancelOrderResp.getCode())) {
                                    mvpView.cancelOrderFailedNeedRefresh(cancelOrderResp.getMsg());
                                }
                                StatisticsToolsUtil.bizCustomData(task);
                            }
                        } else {
                            mvpView.cancelOrderFailed("");
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        mvpView.cancelOrderFailed("");
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                case 5:
                    if (result != null &&
                            result.isSuccess() &&
                            result.getData() != null &&
                            result.getData() instanceof RefundWayRespBean) {
                        RefundWayRespBean refundWayRespBean = (RefundWayRespBean) result.getData();
                        // Both the bean's own flag and non-null data are required. On business
                        // failure the bean is passed so the view can read its details; on
                        // transport failure or a wrong payload type the view gets null and must
                        // handle it.
                        if (refundWayRespBean.isSuccess() && refundWayRespBean.getData() != null) {
                            mvpView.getRefundWayListSuccess(refundWayRespBean.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getRefundWayListError (refundWayRespBean);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getRefundWayListError(null);
                    }
                    break;
                case 8:
                    // On failure the view receives no callback at all; only statistics are
                    // recorded. On success the inner data is passed without a null check.
                    if (GeneralUtils.isNotNull(result) && result.isSuccess() && GeneralUtils.isNotNull(result.getData())) {
                        GenerateWechatPassRespBean generateWechatPassRespBean = (GenerateWechatPassRespBean) result.getData();
                        mvpView.generateWechatPassSuccess(generateWechatPassRespBean.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                case 6:
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof MSTEpayBaseBeanRep) {
                        MSTEpayBaseBeanRep mstEpayBaseBeanRep = (MSTEpayBaseBeanRep) result.getData();
                        // The string "0" is the only success code. Any other code, including null,
                        // reports failure without a statistics call; statistics are recorded only
                        // when the payload itself is missing or of the wrong type.
                        if ("0".equals(mstEpayBaseBeanRep.getResultCode())) {
                            mvpView.refundOrderByEpaySuccess();
                        } else {
                            mvpView.refundOrderByEpayFailed();
                        }
                    } else {
                        mvpView.refundOrderByEpayFailed();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
            }
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
