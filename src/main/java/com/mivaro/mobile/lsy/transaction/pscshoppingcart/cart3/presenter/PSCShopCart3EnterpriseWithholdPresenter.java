/*
 * Drives the enterprise-withhold payment screen: it fetches withhold payment data, requests an SMS
 * code, and confirms payment with that code. Requests go out through a repository that uses this
 * presenter as its executor. Replies arrive in onNetResult, which picks a branch by task id (33
 * SMS, 39 data, 40 confirm) and turns the outcome into a view callback. A reply succeeds only when
 * the transport succeeds and the business code equals "000000". Every failure branch logs the task
 * to statistics before it notifies the view.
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
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.PSCGetEnterpriseWithholdPayResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.model.PSCShopCart3Repository;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.view.PSCIRequestShopCart3EnterpriseWithholdView;

public class PSCShopCart3EnterpriseWithholdPresenter extends PSCBaseActivityPresenter<PSCIRequestShopCart3EnterpriseWithholdView>
{
    private PSCShopCart3Repository repository;

    public PSCShopCart3EnterpriseWithholdPresenter(SuningLsyBaseActivity activity)
    {
        super();
        // Passing this makes the presenter both the executor and the receiver of replies for the
        // tasks sent by this repository.
        repository = new PSCShopCart3Repository(this, activity);
    }

    public void getEnterpriseWithholdPay(String b2bOrderNos)
    {
        repository.getEnterpriseWithholdPay(b2bOrderNos);
    }

    public void confirmPayEnterpriseWithhold(String b2bOrderNos, String code)
    {
        repository.confirmPayEnterpriseWithhold(b2bOrderNos, code);
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult netResult)
    {
        // Array-type replies get only the base handling; none of the tasks here is decoded on this
        // path.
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
        // With no attached view the reply is dropped, so no callback runs after the view is gone.
        if (null == netResult || null == mvpView)
        {
            return;
        }
        switch (task.getId())
        {
            //获取短信验证码
            case 33:
                // The reply payload must be a PSCBaseResp, or the cast throws. A non-"000000" code
                // is turned into text by PSCNetBackUtils.getFailedMessage, while a transport
                // failure or empty payload gives the view an empty message.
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
            case 39:
                if (null != netResult && netResult.isSuccess() && null != netResult.getData())
                {
                    // The cast assumes that task 39 always yields PSCGetEnterpriseWithholdPayResp;
                    // the view receives only the inner data field.
                    PSCGetEnterpriseWithholdPayResp paywayDataResp = (PSCGetEnterpriseWithholdPayResp) netResult.getData();
                    if ("000000".equals(paywayDataResp.getCode()))
                    {
                        mvpView.getEnterpriseWithholdPayData(paywayDataResp.getData());
                    }
                    else
                    {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getEnterpriseWithholdPayDataFail(PSCNetBackUtils.getFailedMessage(paywayDataResp.getCode(), paywayDataResp.getMsg()));
                    }
                }
                else
                {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getEnterpriseWithholdPayDataFail("");
                }
                break;
            //确认付款
            case 40:
                if (null != netResult && netResult.isSuccess() && null != netResult.getData())
                {
                    PSCBaseResp baseResp = (PSCBaseResp) netResult.getData();
                    if ("000000".equals(baseResp.getCode()))
                    {
                        mvpView.confirmPayEnterpriseWithholdSuccess();
                    }
                    else
                    {
                        // Here the raw server msg is passed on instead of the getFailedMessage
                        // text. For example, code "DAS_B2BOF_SMS_0002" calls
                        // confirmPayEnterpriseWithholdFailWithCode(msg), and any other code calls
                        // confirmPayEnterpriseWithholdFail(msg).
                        StatisticsToolsUtil.bizCustomData(task);
                        //短信验证码错误
                        if ("DAS_B2BOF_SMS_0001".equals(baseResp.getCode()) || "DAS_B2BOF_SMS_0002".equals(baseResp.getCode()))
                        {
                            mvpView.confirmPayEnterpriseWithholdFailWithCode(baseResp.getMsg());
                        }
                        else
                        {
                            mvpView.confirmPayEnterpriseWithholdFail(baseResp.getMsg());
                        }
                    }
                }
                else
                {
                    StatisticsToolsUtil.bizCustomData(task);
                    // A transport failure always goes to the general failure callback, never to
                    // the code-specific one.
                    mvpView.confirmPayEnterpriseWithholdFail("");
                }
                break;
            default:
                break;
        }
    }
}
