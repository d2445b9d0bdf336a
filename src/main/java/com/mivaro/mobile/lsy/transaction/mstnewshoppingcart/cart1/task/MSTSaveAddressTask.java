/*
 * Sends the cart address to the saveCartOneAddress endpoint with method code 1, unlike the query
 * tasks, which use 0. The reply is read only as a BaseRespBean, so the result gives success or
 * failure and carries that bean rather than a more detailed response type.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.List;

import org.json.JSONObject;

public class MSTSaveAddressTask extends PSCSuningJsonTask {
    /**
     * Stored by reference and null until set, in which case getRequestBody returns null.
     */
    private List<NameValuePair> params;

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public int getMethod() {
        // Method code 1 is shared only with MSTSaveInsuranceTask among these tasks.
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-cart/cloudCartOne/saveCartOneAddress.tk");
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
        BaseRespBean response = null;
        try {
            response = GsonHelper.toType(jsonObject, BaseRespBean.class);
            BasicNetResult responseResult = null;
            // For example, code "000000" gives true. Any other value, or a missing code, gives
            // false with the bean still attached.
            if (response != null && "000000".equals(response.getCode())) {
                responseResult = new BasicNetResult(true, response);
            } else {
                responseResult = new BasicNetResult(false, response);
            }
            return responseResult;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A parse exception is printed, and the result is false with no bean.
        return new BasicNetResult(false);
    }
}
