/*
 * Fetches pre-deposit payment information for one order by sending the order number, a pre-deposit
 * value and the total amount, and maps the reply to PSCGetPreDepositPayResp. setParams stores the
 * three values, and getRequestBody reads them to assemble the pairs in a fixed order, so setParams
 * must be called first or the pairs carry null. The reply reaches the base class before mapping. A
 * null mapping, any exception or any network error each give a result built with false.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.config.InterfaceURL;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.PSCGetPreDepositPayResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取预存款
 */

public class PSCGetPreDepositPayTask extends PSCSuningJsonTask {
    private String b2bOrderNo;
    private String preDeposit;
    private String totalPay;
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("b2bOrderNo",b2bOrderNo));
        params.add(new BasicNameValuePair("preDeposit",preDeposit));
        params.add(new BasicNameValuePair("totalPay",totalPay));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).append(InterfaceURL.PSC_GET_PREDEPOSIT_PAY);
        return sb.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    /**
     * All three arguments are kept as strings and passed through unchanged, so formatting the
     * amounts is up to the caller, and nothing here checks that preDeposit and totalPay agree with
     * each other.
     */
    public void setParams(String b2bOrderNo,String preDeposit, String totalPay) {
        this.b2bOrderNo = b2bOrderNo;
        this.preDeposit = preDeposit;
        this.totalPay = totalPay;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            PSCGetPreDepositPayResp resp = GsonHelper.toType(response,PSCGetPreDepositPayResp.class);
            if(resp!=null){
                result = new BasicNetResult(true,resp);
            }else{
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

}
