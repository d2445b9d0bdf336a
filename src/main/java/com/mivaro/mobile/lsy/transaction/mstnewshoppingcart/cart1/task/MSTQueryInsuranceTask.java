/*
 * Reads Sunpackage info for the cart from the getSunpackageInfo endpoint and maps the reply to a
 * pass or fail result carrying MSTQueryInsuranceResp. Its partner MSTSaveInsuranceTask sends to
 * the matching save endpoint with method code 1, while this one uses 0.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTQueryInsuranceResp;

import java.util.List;

import org.json.JSONObject;

public class MSTQueryInsuranceTask extends PSCSuningJsonTask {
    /**
     * Stored by reference and returned as-is by getRequestBody, so it is null if never set.
     */
    private List<NameValuePair> params;

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-cart/cloudCartOne/getSunpackageInfo.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        MSTQueryInsuranceResp response = null;
        try {
            response = GsonHelper.toType(jsonObject, MSTQueryInsuranceResp.class);
            BasicNetResult responseResult = null;
            // For example, code "000000" gives true with the bean. A missing code makes the equals
            // check false, so the bean comes back in a false result.
            if (response != null && "000000".equals(response.getCode())) {
                responseResult = new BasicNetResult(true, response);
            } else {
                responseResult = new BasicNetResult(false, response);
            }
            return responseResult;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Exceptions during parsing are printed, and the caller gets false with no bean.
        return new BasicNetResult(false);
    }
}
