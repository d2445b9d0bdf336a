/*
 * Drives a freight-free order detail screen. It loads the order detail, notifies delivery,
 * verifies freight payment and sets up several payment channels, each through a thin method that
 * forwards to the shared repository. Responses come back through one onNetResult that switches on
 * the task id: some ids are passed from here (277, 278, 280, 308, 4118, 4120), while others (5,
 * 38, 4145, 4148, 4149) appear only in the switch. Most cases split on code "000000" into success
 * and failure callbacks. The notify cases instead hand the view the parsed bean or null. Several
 * failure paths also report the task through StatisticsToolsUtil.bizCustomData.
 */
package com.mivaro.mobile.lsy.order.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.order.bean.BestPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.ConfirmCloudRepayInfoRespBean;
import com.mivaro.mobile.lsy.order.bean.FreightFreeRespBean;
import com.mivaro.mobile.lsy.order.bean.OrderPayWayInfoNew;
import com.mivaro.mobile.lsy.order.bean.PSCInitPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.QuickCreditPayTailResp;
import com.mivaro.mobile.lsy.order.bean.StoreCloudPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.UnionPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.VerifyFreightPayResp;
import com.mivaro.mobile.lsy.order.model.MiningSalesDetailRepository;
import com.mivaro.mobile.lsy.order.view.IFreightFreeOrderDetailView;

import java.util.List;

public class FreightFreeOrderDetailPresenter extends PSCBaseActivityPresenter<IFreightFreeOrderDetailView> {

    /**
     * Built with this presenter and the activity. All requests below go through it.
     */
    private MiningSalesDetailRepository salesDetailRepository;

    public FreightFreeOrderDetailPresenter(SuningLsyBaseActivity activity) {
        salesDetailRepository = new MiningSalesDetailRepository(this, activity);
    }

    public void getPaymentInfo(String token, String orderItemId, Context context, String channelCode) {
        // No task id is passed here. The result reaches the view only through whichever case
        // matches the id the repository sets, and case 5 is the one that calls the payment-info
        // callbacks.
        salesDetailRepository.initPayInfo(token, orderItemId, context, channelCode);
    }

    public void getPayWays(String orderType, String orderId, Context context) {
        salesDetailRepository.getPayWayNew(orderType, orderId, context);
    }

    public void noticeDelivery(String orderNo, List<FreightFreeRespBean.CmmdtyOrderItemBean> items) {
        // The task id comes first in this call, unlike the other calls, where it follows the order
        // number.
        salesDetailRepository.noticeDelivery(280, orderNo, items);
    }

    public void getFreightOrderDetail(String salesFreightNo, String storeCode, List<FreightFreeRespBean.CmmdtyOrderItemBean> cmmdtyOrderItemBeans) {
        // Both detail lookups, by store (277) and by item (278), share one case in onNetResult.
        // The view therefore gets the same callbacks and cannot tell which lookup answered.
        salesDetailRepository.getFreightFreeOrderDetail(salesFreightNo, storeCode, 277, cmmdtyOrderItemBeans);
    }

    public void getFreightOrderDetailByItem(String salesFreightNo, String salesFreightCode, String salesTransCode, List<FreightFreeRespBean.CmmdtyOrderItemBean> cmmdtyOrderItemBeans) {
        salesDetailRepository.getFreightFreeOrderDetailByItem(salesFreightNo, salesFreightCode, 278, salesTransCode, cmmdtyOrderItemBeans);
    }

    public void initUnionPayInfo(String merchantId, String orderId) {
        salesDetailRepository.initUnionPayInfo(merchantId, orderId);
    }

    public void verifyFreightPay(String salesFreightNo, List<FreightFreeRespBean.CmmdtyOrderItemBean> cmmdtyOrderItemBeans) {
        salesDetailRepository.verifyFreightPay(salesFreightNo, 308, cmmdtyOrderItemBeans);
    }

    public void initBestPayInfo(String payCode, String custId, String moneyOrder, String bankcardNo, String phomeNo, String orderType, String moneyOrderReal) {
        salesDetailRepository.initBestPayInfo(payCode, custId, moneyOrder, bankcardNo, phomeNo, orderType, moneyOrderReal);
    }

    public void queryStoreCloudPayInfo(String... orderNos) {
        // Accepts any number of order numbers, including none, and passes them to the repository
        // as an array.
        salesDetailRepository.queryStoreCloudPayInfo(orderNos);
    }

    public void confirmCloudRepayInfo(List<String> list) {
        // The two ids are handled in different styles below. 4118 splits success and failure by
        // code, while 4120 passes the bean or null to a single notify callback.
        salesDetailRepository.confirmCloudRepayInfo(list, 4118);
    }

    public void confirmQuickCreditRepayInfo(String custNum, String orderIds) {
        salesDetailRepository.confirmQuickCreditRepayInfo(custNum, orderIds, 4120);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        // A shared holder used only by case 280. The other cases declare their own locals.
        BaseRespBean model = null;
        switch (task.getId()) {
            case 5:
                // Three failure levels all end in getPaymentInfoFailure, and each reports to
                // statistics first. A failed or empty result, or a null bean, passes empty
                // strings. A bean with another code passes its code and getMsg value.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    PSCInitPayInfoResp payInfoModel = (PSCInitPayInfoResp) result.getData();
                    if (payInfoModel != null) {
                        if ("000000".equals(payInfoModel.getCode())) {
                            mvpView.getPaymentInfoSuccess(payInfoModel.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getPaymentInfoFailure(payInfoModel.getCode(), payInfoModel.getMsg());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getPaymentInfoFailure("", "");
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getPaymentInfoFailure("", "");
                }
                break;
            case 38:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    OrderPayWayInfoNew model2 = (OrderPayWayInfoNew) result.getData();
                    if (model2 != null) {
                        if ("000000".equals(model2.getCode())) {
                            mvpView.getPayWaysSuccess(model2.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getPayWaysFailure(model2);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getPayWaysFailure(model2);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    // Here the failure callback gets the raw data cast to BaseRespBean, which is
                    // null when the result held no data.
                    mvpView.getPayWaysFailure((BaseRespBean) result.getData());
                }
                break;
            case 280:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    model = (BaseRespBean) result.getData();
                    if (model != null) {
                        if ("000000".equals(model.getCode())) {
                            // A successful delivery notice carries no payload. A wrong code gives
                            // the view the bean, while a failed or empty result calls loadError
                            // instead of the failure callback.
                            mvpView.noticeDeliveryOperationSuccess();
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.noticeDeliveryOperationFailure(model);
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
            case 277:
            case 278:
                FreightFreeRespBean baseRespBean = null;
                if (result.isSuccess() && result.getData() != null
                        && result.getData() instanceof FreightFreeRespBean) {
                    baseRespBean = (FreightFreeRespBean) result.getData();
                    // Success needs both code "000000" and non-null inner data. If either is
                    // missing, the bean goes to the failure callback; a failed or mistyped result
                    // sends null.
                    if (TextUtils.equals("000000", baseRespBean.getCode()) && baseRespBean.getData() != null) {
                        mvpView.getFreightOrderDetailSuccess(baseRespBean.getData());
                    } else {
                        mvpView.getFreightOrderDetailFailure(baseRespBean);
                    }

                } else {
                    mvpView.getFreightOrderDetailFailure(null);
                }
                break;
            case 4148:
                UnionPayInfoResp unionPayInfoModel = null;
                // The success flag is not checked. Any result whose data is a UnionPayInfoResp is
                // passed on, and otherwise the view gets null.
                if (result != null && result.getData() != null && result.getData() instanceof UnionPayInfoResp) {
                    unionPayInfoModel = (UnionPayInfoResp) result.getData();
                }
                mvpView.notifyUnionPayInfoResult(unionPayInfoModel);
                break;
            case 308:
                VerifyFreightPayResp verifyFreightPayRespModel = null;
                if (result != null) {
                    // The data is cast without a type check and passed on even when the request
                    // was unsuccessful.
                    verifyFreightPayRespModel = (VerifyFreightPayResp) result.getData();
                }
                mvpView.notifyVerifyFreightPayResult(verifyFreightPayRespModel);
                break;
            case 4149:
                BestPayInfoResp bestPayInfoModel = null;
                if (result != null && result.getData() != null && result.getData() instanceof BestPayInfoResp) {
                    bestPayInfoModel = (BestPayInfoResp) result.getData();
                }
                mvpView.notifyBestPayInfoResult(bestPayInfoModel);
                break;
            case 4145:
                StoreCloudPayInfoResp cloudPayInfoResp = null;
                if (result != null) {
                    cloudPayInfoResp = (StoreCloudPayInfoResp) result.getData();
                }
                // A null bean, or one ObjectUtils considers empty, is reported to statistics and
                // triggers loadError. A present bean is split on code "000000" into the result and
                // failure callbacks.
                if (ObjectUtils.isNotEmpty(cloudPayInfoResp)) {
                    if (ObjectUtils.equals("000000", cloudPayInfoResp.getCode())) {
                        mvpView.notifyStoreCloudPayInfoResult(cloudPayInfoResp);
                    } else {
                        mvpView.notifyStoreCloudPayInfoFailure(cloudPayInfoResp);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                }
                break;
            case 4118:
                if (result.isSuccess() && result.getData() != null
                        && result.getData() instanceof ConfirmCloudRepayInfoRespBean) {
                    ConfirmCloudRepayInfoRespBean successModel = (ConfirmCloudRepayInfoRespBean) result.getData();
                    // As in the detail cases, success needs both the code and the inner data, and
                    // the view receives only the inner data.
                    if (TextUtils.equals("000000", successModel.getCode()) && successModel.getData() != null) {
                        mvpView.confirmCloudRepayInfoSuccess(successModel.getData());
                    } else {
                        mvpView.confirmCloudRepayInfoFailure(successModel);
                    }
                } else {
                    mvpView.confirmCloudRepayInfoFailure(null);
                }
                break;
            case 4120:
                QuickCreditPayTailResp quickCreditPayTailResp = null;
                // As in the union-pay and best-pay cases, neither the success flag nor the code is
                // checked here. The view receives the typed bean or null.
                if (result != null && result.getData() != null && result.getData() instanceof QuickCreditPayTailResp) {
                    quickCreditPayTailResp = (QuickCreditPayTailResp) result.getData();
                }
                mvpView.notifyQuickCreditPayTailResp(quickCreditPayTailResp);
                break;
        }
    }
}
