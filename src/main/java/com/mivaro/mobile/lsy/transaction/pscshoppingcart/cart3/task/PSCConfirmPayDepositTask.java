/*
 * Sends an order number, a verification code and a total amount to the deposit payment
 * confirmation endpoint, and wraps the parsed reply in a result. setParams stores the three values
 * in fields that getRequestBody reads later, so setParams must run before the request body is
 * built. Any value never set is still null when its pair is added. The reply goes to the base
 * class first and is then mapped to PSCBaseResp. A null mapping, any exception while mapping, or a
 * network error each give a result built with false.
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
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCBaseResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 预存款支付验证
 */

public class PSCConfirmPayDepositTask extends PSCSuningJsonTask {
    private String b2bOrderNo;
    private String validCode;
    private String totalPay;
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("b2bOrderNo", b2bOrderNo));
        params.add(new BasicNameValuePair("validCode", validCode));
        params.add(new BasicNameValuePair("totalPay", totalPay));
        return params;
    }

    @Override
    public String getUrl() {
        // The interface path is appended straight onto the order base URL with no separator added,
        // so any slash between them must come from one of the two constants.
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).append(InterfaceURL.PSC_CONFIRM_PAY_DEPOSIT);
        return sb.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(String b2bOrderNo, String validCode, String totalPay) {
        this.b2bOrderNo = b2bOrderNo;
        this.validCode = validCode;
        this.totalPay = totalPay;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            PSCBaseResp resp = GsonHelper.toType(response, PSCBaseResp.class);
            if (resp != null) {
                result = new BasicNetResult(true, resp);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
