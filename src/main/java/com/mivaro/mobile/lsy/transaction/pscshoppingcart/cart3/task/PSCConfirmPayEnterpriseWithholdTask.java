/*
 * Confirms an enterprise withhold payment by sending a string of order numbers and a verification
 * code, then maps the reply to PSCBaseResp. Both values sit in fields filled by setParams and read
 * only when getRequestBody builds the two pairs, so the setter must come first. The order numbers
 * go out as one string under b2bOrderNos, and nothing here splits or joins them. Network errors, a
 * null mapping and any mapping exception all end in a result built with false, after the base
 * class has seen the error or response.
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
 * 企业代扣+验证码验证
 */

public class PSCConfirmPayEnterpriseWithholdTask extends PSCSuningJsonTask {
    private String b2bOrderNos;
    private String validCode;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("b2bOrderNos",b2bOrderNos));
        params.add(new BasicNameValuePair("validCode",validCode));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).append(InterfaceURL.psc_confirm_enterprise_withhold);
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

    public void setParams(String b2bOrderNos,String validCode) {
        this.b2bOrderNos = b2bOrderNos;
        this.validCode = validCode;
    }

    /**
     * Only a non-null PSCBaseResp becomes a true result, and none of its fields are inspected
     * here, so callers must read the object itself to learn what the server reported.
     */
    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            PSCBaseResp resp = GsonHelper.toType(response,PSCBaseResp.class);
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
