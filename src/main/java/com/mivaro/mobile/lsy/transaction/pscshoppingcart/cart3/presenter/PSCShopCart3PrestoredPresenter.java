/*
 * Drives pre-deposit payment: it fetches the pre-deposit payment data, requests an SMS code, and
 * confirms payment with the code entered. Requests go out through a repository that uses this
 * presenter as its executor. onNetResult decodes id 32 as payment data, 33 as the SMS reply and 34
 * as the confirmation. Success needs transport success plus business code "000000". Every failure
 * branch logs the task to statistics before calling the view.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCBaseResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.PSCGetPreDepositPayResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.model.PSCShopCart3Repository;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.view.PSCIRequestShopCart3PrestoredView;

public class PSCShopCart3PrestoredPresenter extends PSCBaseActivityPresenter<PSCIRequestShopCart3PrestoredView>
{
    private PSCShopCart3Repository repository;

    public PSCShopCart3PrestoredPresenter(SuningLsyBaseActivity activity)
    {
        super();
        // Passing this ties replies for ids 32, 33 and 34 sent by this repository to this
        // presenter.
        repository = new PSCShopCart3Repository(this, activity);
    }

    //预存支付
    public void getPreDepositPay(String b2bOrderNo, String payWay, String depositCashId)
    {
        repository.getPreDepositPay(b2bOrderNo, payWay, depositCashId);
    }

    //确认付款
    public void confirmPayDeposit(String b2bOrderNo, String payWay, String validateCode)
    {
        repository.confirmPayDeposit(b2bOrderNo, payWay, validateCode);
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult netResult)
    {
        super.onNetResult(task, netResult);
    }

    //获取短信验证码
    public void sendSmsCode(String authScene)
    {
        repository.sendSmsCode(authScene);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult netResult)
    {
        super.onNetResult(task, netResult);
        // Replies that arrive after the view is detached are dropped.
        if (null == netResult || null == mvpView)
        {
            return;
        }
        switch (task.getId())
        {
            //预存付款
            case 32:
                // An empty payload or failed transport gives getPreDepositPayDataFail an empty
                // message. A non-"000000" code gives it the getFailedMessage text built from code
                // and msg.
                if (null != netResult && netResult.isSuccess() && null != netResult.getData())
                {
                    // The cast assumes that task 32 always yields PSCGetPreDepositPayResp, or it
                    // throws; only the inner data reaches the view.
                    PSCGetPreDepositPayResp payResp = (PSCGetPreDepositPayResp) netResult.getData();
                    if ("000000".equals(payResp.getCode()))
                    {
                        mvpView.getPreDepositPayData(payResp.getData());
                    }
                    else
                    {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getPreDepositPayDataFail(PSCNetBackUtils.getFailedMessage(payResp.getCode(), payResp.getMsg()));
                    }
                }
                else
                {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getPreDepositPayDataFail("");
                }
                break;
            //获取短信验证码
            case 33:
                // In this presenter id 33 means the SMS reply, whereas PSCShopCart3Presenter uses
                // 33 for the pay-info reply.
                if (null != netResult && netResult.isSuccess() && null != netResult.getData())
                {
                    PSCBaseResp baseResp = (PSCBaseResp) netResult.getData();
                    if ("000000".equals(baseResp.getCode()))
                    {
                        mvpView.getSmsCodeSuccess();
                    }
                    else
                    {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getSmsCodeFail(PSCNetBackUtils.getFailedMessage(baseResp.getCode(), baseResp.getMsg()));
                    }
                }
                else
                {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getSmsCodeFail("");
                }
                break;
            //确认付款
            case 34:
                if (null != netResult && netResult.isSuccess() && null != netResult.getData())
                {
                    PSCBaseResp baseResp = (PSCBaseResp) netResult.getData();
                    if ("000000".equals(baseResp.getCode()))
                    {
                        mvpView.confirmPayDepositSuccess();
                    }
                    else
                    {
                        // The raw msg is passed on here, not the getFailedMessage text. For
                        // example, code "DAS_B2BOF_SMS_0001" calls
                        // confirmPayDepositFailWithCode(msg), and any other code calls
                        // confirmPayDepositFail(msg).
                        StatisticsToolsUtil.bizCustomData(task);
                        //短信验证码错误
                        if ("DAS_B2BOF_SMS_0001".equals(baseResp.getCode()) || "DAS_B2BOF_SMS_0002".equals(baseResp.getCode()))
                        {
                            mvpView.confirmPayDepositFailWithCode(baseResp.getMsg());
                        }
                        else
                        {
                            mvpView.confirmPayDepositFail(baseResp.getMsg());
                        }
                    }
                }
                else
                {
                    StatisticsToolsUtil.bizCustomData(task);
                    // A transport failure always uses the general failure callback with an empty
                    // message.
                    mvpView.confirmPayDepositFail("");
                }
                break;
            default:
                break;
        }
    }
}
