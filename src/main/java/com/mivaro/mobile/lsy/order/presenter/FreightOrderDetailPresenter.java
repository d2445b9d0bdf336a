/*
 * Forwards a freight order's detail, repayment-confirmation and payment requests to a
 * MiningSalesDetailRepository, then turns each finished network task into a callback on the view
 * in onNetResult. onNetResult dispatches on the task id. The ids 4118, 4119 and 4120 passed by the
 * confirm and detail calls match cases there. The payment calls pass no id themselves, and
 * onNetResult also handles ids 5, 38, 4148 and 4149. The only state held here is the repository,
 * built once in the constructor. The view is read from the inherited mvpView field when a result
 * arrives, and nothing is delivered while it is null.
 */
package com.mivaro.mobile.lsy.order.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.order.bean.BestPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.ConfirmCloudRepayInfoRespBean;
import com.mivaro.mobile.lsy.order.bean.FreightOrderRelateDetailRespBean;
import com.mivaro.mobile.lsy.order.bean.OrderPayWayInfoNew;
import com.mivaro.mobile.lsy.order.bean.PSCInitPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.QuickCreditPayTailResp;
import com.mivaro.mobile.lsy.order.bean.UnionPayInfoResp;
import com.mivaro.mobile.lsy.order.model.MiningSalesDetailRepository;
import com.mivaro.mobile.lsy.order.view.IFreightOrderDetailView;

import java.util.List;

public class FreightOrderDetailPresenter extends PSCBaseActivityPresenter<IFreightOrderDetailView> {
    /**
     * Created in the constructor with this presenter and the activity, and never reassigned; every
     * request method delegates to it.
     */
    private MiningSalesDetailRepository miningSalesDetailRepository;

    public FreightOrderDetailPresenter(SuningLsyBaseActivity activity) {
        miningSalesDetailRepository = new MiningSalesDetailRepository(this, activity);
    }


    public void getFreightOrderDetail(String orderId){
        // 4119 is the task id that onNetResult matches to call getFreightOrderDetailSuccess or
        // getFreightOrderDetailFailure.
        miningSalesDetailRepository.getFreightOrderDetail(orderId, 4119);
    }
    /**
     * 客户确认云修还款额度
     *
     * @param orderIds
     */
    public void confirmCloudRepayInfo(List<String> orderIds) {
        // 4118 ties the reply to the confirmCloudRepayInfo callbacks in onNetResult.
        miningSalesDetailRepository.confirmCloudRepayInfo(orderIds, 4118);
    }
    /**
     * 客户确认还款信息
     *
     * @param orderId
     */
    public void confirmQuickCreditRepayInfo(String orderId,String confirmRepayToken) {
        // 4120 routes the reply to notifyQuickCreditPayTailResp in onNetResult.
        miningSalesDetailRepository.confirmQuickCreditRepayInfo(orderId, confirmRepayToken,4120);
    }

    /**
     * 初始化支付接口（去支付）
     *
     * @param orderId 入参1，订单id
     * @param price    入参2，订单价格
     */
    public void getPaymentInfo(String orderId, String price, Context context,String payType) {
        // No task id is passed here, unlike the confirm calls, so the id used for the reply is
        // decided inside the repository.
        miningSalesDetailRepository.initPayInfo(orderId, price, context,payType);
    }
    /**
     * 获取支付方式
     *
     * @param orderId
     * @param amount
     * @param context
     */
    public void getPayWays(String orderId, String amount, Context context) {
        miningSalesDetailRepository.getPayWayNew(orderId, amount, context);
    }
    /**
     * 极速收银台-调起中信银联支付
     *
     * @param orderId
     * @param amount
     */
    public void initUnionPayInfo(String orderId, String amount) {
        miningSalesDetailRepository.initUnionPayInfo(orderId, amount);
    }

    /**
     * 极速收银台-调起第三方支付
     *
     * @param orderId    入参1，订单id
     * @param merchantId 入参2，商家id
     * @param amount     入参3, 支付总金额
     * @param currency   入参4, CNY
     * @param type       入参5, 支付方式
     * @param bankCode   入参6, 银行代码
     * @param remark     入参7, 过卡流水号等
     */
    public void initBestPayInfo(String orderId, String merchantId, String amount, String currency,
                                String type, String bankCode, String remark) {
        miningSalesDetailRepository.initBestPayInfo(orderId, merchantId, amount, currency, type, bankCode, remark);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Both the result and the view must exist; without a view no callback can be made, so the
        // reply is dropped silently.
        if (result == null || mvpView == null) {
            return;
        }
        // Ids without a case fall to default and are ignored.
        switch (task.getId()) {
            case 5:
                // A failed transport or an empty payload sends the task to
                // StatisticsToolsUtil.bizCustomData, and the view then gets an empty code and
                // message.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getPaymentInfoFailure("", "");
                } else {
                    PSCInitPayInfoResp respBean = (PSCInitPayInfoResp) result.getData();
                    if (respBean != null) {
                        // Only code "000000" counts as success; any other code, including null,
                        // sends the server code and msg to the failure callback.
                        if ("000000".equals(respBean.getCode())) {
                            mvpView.getPaymentInfoSuccess(respBean.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getPaymentInfoFailure(respBean.getCode(), respBean.getMsg());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getPaymentInfoFailure("", "");
                    }
                }
                break;
            case 38://获取支付方式
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    StatisticsToolsUtil.bizCustomData(task);
                    // Unlike case 5, the failure callback receives the raw payload cast to
                    // BaseRespBean, which is null when the reply carried no data.
                    mvpView.getPayWaysFailure((BaseRespBean) result.getData());
                } else {
                    OrderPayWayInfoNew respBeanNew = (OrderPayWayInfoNew) result.getData();
                    if (respBeanNew != null) {
                        if ("000000".equals(respBeanNew.getCode())) {
                            mvpView.getPayWaysSuccess(respBeanNew.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getPayWaysFailure(respBeanNew);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        // respBeanNew is null on this branch, so the view receives null.
                        mvpView.getPayWaysFailure(respBeanNew);
                    }
                }
                break;
            case 4148://极速收银台-调起中信银联支付
                UnionPayInfoResp unionPayInfoResp = null;
                // The view is always notified; it gets null when the payload is missing or of
                // another type, so null stands for failure here.
                if (result != null && result.getData() != null
                        && result.getData() instanceof UnionPayInfoResp) {
                    unionPayInfoResp = (UnionPayInfoResp) result.getData();
                }
                mvpView.notifyUnionPayInfoResult(unionPayInfoResp);
                break;

            case 4149: // 极速收银台-调起第三方支付
                BestPayInfoResp bestPayResult = null;
                if (result != null && result.getData() != null
                        && result.getData() instanceof BestPayInfoResp) {
                    bestPayResult = (BestPayInfoResp) result.getData();
                }
                mvpView.notifyBestPayInfoResult(bestPayResult);
                break;
            case 4118:
                // Success needs four things: a successful result, a ConfirmCloudRepayInfoRespBean
                // payload, code "000000" (TextUtils.equals treats a null code as unequal) and
                // non-null inner data. A bean that fails only the last two checks goes to the
                // failure callback; any other failure sends null. No statistics call is made here,
                // unlike cases 5 and 38.
                if (result.isSuccess() && result.getData() != null && result.getData()
                        instanceof ConfirmCloudRepayInfoRespBean) {
                    ConfirmCloudRepayInfoRespBean respBean = (ConfirmCloudRepayInfoRespBean) result.getData();
                    if (TextUtils.equals("000000", respBean.getCode()) && respBean.getData() != null) {
                        mvpView.confirmCloudRepayInfoSuccess(respBean.getData());
                    } else {
                        mvpView.confirmCloudRepayInfoFailure(respBean);
                    }
                } else {
                    mvpView.confirmCloudRepayInfoFailure(null);
                }
                break;
            case 4119:
                // Same three-way split as 4118: for example, a bean with code "000000" but null
                // data goes to getFreightOrderDetailFailure with that bean, while a failed result
                // gives null.
                if (result.isSuccess() && result.getData() != null && result.getData()
                        instanceof FreightOrderRelateDetailRespBean) {
                    FreightOrderRelateDetailRespBean respBean = (FreightOrderRelateDetailRespBean) result.getData();
                    if (TextUtils.equals("000000", respBean.getCode()) && respBean.getData() != null) {
                        mvpView.getFreightOrderDetailSuccess(respBean.getData());
                    } else {
                        mvpView.getFreightOrderDetailFailure(respBean);
                    }
                } else {
                    mvpView.getFreightOrderDetailFailure(null);
                }
                break;
            case 4120:
                QuickCreditPayTailResp resp = null;
                // As in 4148, the view is notified with null when the payload is missing or is not
                // a QuickCreditPayTailResp.
                if (result != null && result.getData() != null && result.getData() instanceof QuickCreditPayTailResp) {
                    resp = (QuickCreditPayTailResp) result.getData();
                }
                mvpView.notifyQuickCreditPayTailResp(resp);
                break;
            default:
                break;
        }
    }
}
