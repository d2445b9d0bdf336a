/*
 * Runs the order step of cart 3: it commits orders and sets up pay info, then routes replies to
 * the view. Both requests go through a repository that uses this presenter as its executor.
 * onNetResult decodes id 33 as the pay-info reply and id 4 as the commit reply. The commit branch
 * walks the nested response and, depending on the JUMP_PAYMENT permission, the pay way and the
 * online-pay result, picks one view callback. If no branch handles the reply, it shows a generic
 * failure message.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.presenter;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.OrderIds;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.OrderSubmitResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCCommitOrderData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCCommitOrderResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PayOnLineVo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.PSCInitPayInfoResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.model.PSCShopCart3Repository;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.view.PSCIRequestShopCart3View;

import java.util.List;

public class PSCShopCart3Presenter extends PSCBaseActivityPresenter<PSCIRequestShopCart3View>
{
    private PSCShopCart3Repository repository;

    public PSCShopCart3Presenter(SuningLsyBaseActivity activity)
    {
        super();
        // Passing this makes the presenter receive replies for ids 4 and 33 sent by this
        // repository.
        repository = new PSCShopCart3Repository(this, activity);
    }

    //提交订单
    public void commitOrder(String b2bOrderNos, String payWay, String lineId, Context context, String remark, String invoiceInfo)
    {
        repository.commitOrder(b2bOrderNos, payWay, lineId, context, remark, invoiceInfo);
    }
    //初始化支付信息
    public void initPayInfo(String b2bOrderNos, String payWay, Context context, String couponCode, String isCoupon)
    {
        repository.initPayInfo(b2bOrderNos, payWay, context, couponCode, isCoupon);
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult netResult)
    {
        super.onNetResult(task, netResult);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult netResult)
    {
        super.onNetResult(task, netResult);
        // With no attached view the reply is dropped, commit results included.
        if (null == netResult || null == mvpView)
        {
            return;
        }
        switch (task.getId())
        {
            //初始化支付信息
            case 33:
                // The failure callback gets the raw code and msg, so the view can branch on the
                // code. An empty payload and a transport failure both report ("", "").
                if (null != netResult && netResult.isSuccess() && null != netResult.getData())
                {
                    PSCInitPayInfoResp infoResp = (PSCInitPayInfoResp) netResult.getData();
                    if (null != infoResp)
                    {
                        if ("000000".equals(infoResp.getCode()))
                        {
                            mvpView.initPayInfoSuccess(infoResp.getData());
                        }
                        else
                        {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.initPayInfoFail(infoResp.getCode(), infoResp.getMsg());
                        }
                    }
                    else
                    {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.initPayInfoFail("", "");
                    }
                }
                else
                {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.initPayInfoFail("", "");
                }
                break;
            //提交订单
            case 4:
                // If the transport fails or the payload is not a PSCCommitOrderResp, this case
                // does nothing at all: no callback and no message.
                if (null != netResult && netResult.isSuccess() && null != netResult.getData() && netResult.getData() instanceof PSCCommitOrderResp)
                {
                    PSCCommitOrderResp commitOrderResp = (PSCCommitOrderResp) netResult.getData();
                    // commitSuccess records whether a view callback has already handled the reply;
                    // while it stays false, the generic message at the end is shown. Trace: code
                    // "000000", JUMP_PAYMENT granted, payWay "07", isSuccess "1" leads to
                    // getPayWayFail, commitSuccess becomes true, and no generic message is shown.
                    boolean commitSuccess = false;
                    if ("000000".equals(commitOrderResp.getCode()))
                    {
                        PSCCommitOrderData pscCommitOrderData = commitOrderResp.getData();
                        if (null != pscCommitOrderData)
                        {
                            OrderSubmitResp orderSubmitResp = pscCommitOrderData.getOrderSubmitResp();
                            if (null != orderSubmitResp)
                            {
                                List<OrderIds> idsList = orderSubmitResp.getOrderIds();
                                // The branch needs a non-empty id list whose first entry is
                                // non-null. Otherwise commitSuccess stays false and the generic
                                // message is shown even though the code was "000000".
                                if (GeneralUtils.isNotNullOrZeroSize(idsList) && null != idsList.get(0))
                                {
                                    //无跳转支付权限时只交出订单号
                                    if (PSCPermissionUtils.hasPermission("JUMP_PAYMENT"))
                                    {
                                        // With the permission, only payWay "07" with a non-null
                                        // payOnlineVo is handled. Any other pay way, or a null vo,
                                        // falls through to the generic message.
                                        if ("07".equals(orderSubmitResp.getPayWay()))
                                        {
                                            PayOnLineVo payOnLineVo = pscCommitOrderData.getPayOnlineVo();
                                            if (payOnLineVo != null)
                                            {
                                                // When isSuccess is "0", the view receives the order
                                                // info and ids; any other value shows the vo's
                                                // resultMsg.
                                                if ("0".equals(payOnLineVo.getIsSuccess()))
                                                {
                                                    mvpView.commitOrderToLEYEPay(payOnLineVo.getOrderInfo(), idsList);
                                                }
                                                else
                                                {
                                                    mvpView.getPayWayFail(payOnLineVo.getResultMsg());
                                                }
                                                commitSuccess = true;
                                            }
                                        }
                                    }
                                    else
                                    {
                                        // Without the permission, the ids go to the view whatever
                                        // the pay way.
                                        mvpView.commitOrderWithoutPayway(idsList);
                                        commitSuccess = true;
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        // On a failing code, a non-empty failed-supplier list takes priority over
                        // the generic message.
                        PSCCommitOrderData pscCommitOrderData = commitOrderResp.getData();
                        if (null != pscCommitOrderData)
                        {
                            OrderSubmitResp orderSubmitResp = pscCommitOrderData.getOrderSubmitResp();
                            if (null != orderSubmitResp && GeneralUtils.isNotNullOrZeroSize(orderSubmitResp.getFailedSupplierList()))
                            {
                                // The return skips the generic message, so the view alone reports
                                // the failure. Emptiness is tested on getFailedSupplierList, and
                                // the view receives getFailList.
                                mvpView.cart2FailedProds(orderSubmitResp.getFailList());
                                return;
                            }
                        }
                    }
                    if (!commitSuccess)
                    {
                        // The message is shown through PSCNetBackUtils instead of a view callback,
                        // using the server code and msg.
                        PSCNetBackUtils.showFailedMessage(commitOrderResp.getCode(), commitOrderResp.getMsg());
                    }
                }
                break;
            default:
                break;
        }
    }
}
