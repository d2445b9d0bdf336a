/*
 * Turns each cart-3 payment call into a network task and hands it to one shared executor. Every
 * method follows the same steps: build the task, set its parameters, give it a fixed integer id,
 * then execute it. The presenters pass themselves in as the executor, and their onNetResult
 * methods switch on these same ids to decode each reply. Changing an id here therefore also means
 * changing the matching case in the presenter that handles it.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.model;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCCommitOrderTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.HsrPaySignReq;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.task.PSCConfirmPayDepositTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.task.PSCConfirmPayEnterpriseWithholdTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.task.PSCGetEnterpriseWithholdTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.task.PSCGetHsrPayInfoTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.task.PSCGetPreDepositPayTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.task.PSCHsrPaySignTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.task.PSCInitPayInfoTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.task.PSCSendSmsCodeTask;

import java.util.ArrayList;
import java.util.List;

public class PSCShopCart3Repository implements PSCShopCart3DataSource
{
    /**
     * The one executor for every task this repository sends; it is fixed at construction and never
     * replaced.
     */
    private PSCActivityNetTask netTask;

    public PSCShopCart3Repository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity)
    {
        this.netTask = netTask;
        // Binds the activity to the executor before any task can run. Because each presenter
        // passes itself as netTask, this call changes the presenter's own state.
        this.netTask.setActivity(activity);
    }

    @Override
    public void getHsrPayInfo(String b2bOrderNos, String payWay)
    {
        PSCGetHsrPayInfoTask task = new PSCGetHsrPayInfoTask();
        List<NameValuePair> params = new ArrayList<>();
        // Hsr pay info is the only request here whose parameters are built as a name/value list;
        // the other tasks take typed setParams arguments.
        params.add(new BasicNameValuePair("b2bOrderNos", b2bOrderNos));
        params.add(new BasicNameValuePair("payWay", payWay));
        task.setParams(params);
        // Id 35 is the value PSCShopCart3HsrPayPresenter matches to cast the reply to HsrPayInfo.
        task.setId(35);
        netTask.executeNetTask(task);
    }

    @Override
    public void getHsrPaySign(HsrPaySignReq requestData) {
        PSCHsrPaySignTask task = new PSCHsrPaySignTask();
        task.setParams(requestData);
        task.setId(37);
        netTask.executeNetTask(task);
    }

    @Override
    public void commitOrder(String b2bOrderNos, String payWay, String lineId, Context context, String remark, String invoiceInfo)
    {
        PSCCommitOrderTask task = new PSCCommitOrderTask();
        task.setParams(b2bOrderNos, payWay, lineId, context, remark, invoiceInfo);
        // PSCShopCart3Presenter decodes id 4 as a commit-order reply.
        task.setId(4);
        netTask.executeNetTask(task);
    }

    @Override
    public void initPayInfo(String b2bOrderNos, String payWay, Context context, String couponCode, String isCoupon)
    {
        PSCInitPayInfoTask task = new PSCInitPayInfoTask();
        task.setParams(b2bOrderNos, payWay, context, couponCode, isCoupon);
        // Id 33 is also used by sendSmsCode. PSCShopCart3Presenter reads 33 as a pay-info reply,
        // while the prestored and enterprise-withhold presenters read it as an SMS reply, so each
        // presenter's repository should send only the request its own switch decodes.
        task.setId(33);
        netTask.executeNetTask(task);
    }

    @Override
    public void getPreDepositPay(String b2bOrderNo, String payWay, String depositCashId)
    {
        PSCGetPreDepositPayTask task = new PSCGetPreDepositPayTask();
        task.setParams(b2bOrderNo, payWay, depositCashId);
        // Ids 32 and 34 belong to PSCShopCart3PrestoredPresenter.
        task.setId(32);
        netTask.executeNetTask(task);
    }

    @Override
    public void sendSmsCode(String authScene)
    {
        PSCSendSmsCodeTask task = new PSCSendSmsCodeTask();
        task.setParams(authScene);
        task.setId(33);
        netTask.executeNetTask(task);
    }

    @Override
    public void confirmPayDeposit(String b2bOrderNo, String payWay, String validateCode)
    {
        PSCConfirmPayDepositTask task = new PSCConfirmPayDepositTask();
        task.setParams(b2bOrderNo, payWay, validateCode);
        task.setId(34);
        netTask.executeNetTask(task);
    }

    @Override
    public void getEnterpriseWithholdPay(String b2bOrderNos)
    {
        PSCGetEnterpriseWithholdTask task = new PSCGetEnterpriseWithholdTask();
        task.setParams(b2bOrderNos);
        // Ids 39 and 40 are decoded only by PSCShopCart3EnterpriseWithholdPresenter.
        task.setId(39);
        netTask.executeNetTask(task);
    }

    @Override
    public void confirmPayEnterpriseWithhold(String b2bOrderNos, String code)
    {
        PSCConfirmPayEnterpriseWithholdTask task = new PSCConfirmPayEnterpriseWithholdTask();
        task.setParams(b2bOrderNos, code);
        task.setId(40);
        netTask.executeNetTask(task);
    }
}
