/*
 * Network task that loads the receiving-address list. It sends no parameters and converts the
 * reply into a ShippingAddressListResp. Only the data part of a successful reply is handed on. A
 * transport error gives a failed result with no message.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ShippingAddressListResp;

import java.util.List;

import org.json.JSONObject;

public class GetShippingAddressListTask extends PSCSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        // No parameters are sent; the body is null.
        return null;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_BOSS_URL + "address/queryReceiveAddressList.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The error message is dropped, and callers get a bare failed result.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);

        BasicNetResult result;
        try {
            ShippingAddressListResp resp = GsonHelper.toType(json, ShippingAddressListResp.class);
            if(resp != null) {
                // Only the exact code "000000" counts as success; the result then holds
                // resp.getData(), not the whole response.
                if("000000".equals(resp.getCode())) {
                    result = new BasicNetResult(true, resp.getData());
                } else {
                    // Any other code gives a failed result carrying the response's msg.
                    result = new BasicNetResult(false, resp.getMsg());
                }
            } else {
                // A null conversion result is treated as failure with no data.
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
