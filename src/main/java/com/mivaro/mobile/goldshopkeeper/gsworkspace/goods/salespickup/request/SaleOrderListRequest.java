/*
 * Describes a signed request for the sale-order list. Its URL is EnvConfig.bossApiSrcskfUrl plus a
 * fixed path, and its body is a caller-supplied parameter list. The reply is parsed into
 * MSTOutStockListResp and wrapped as success whenever a bean results. Errors and parse failures
 * yield a failed result with no data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean.MSTOutStockListResp;

import java.util.List;

import org.json.JSONObject;

public class SaleOrderListRequest extends SignedJsonTask {

    /**
     * Stays null until setRequestBody is called, so the body must be set before the request is
     * sent.
     */
    private List<NameValuePair> requestBody;
    public SaleOrderListRequest(){}

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer stringBuffer = new StringBuffer(EnvConfig.bossApiSrcskfUrl);
        stringBuffer.append("/inventory/out/getSaleOrderList.tk");
        return stringBuffer.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns the caller's list itself, not a copy, so later changes to that list show up
        // here.
        return requestBody;
    }

    public void setRequestBody(List<NameValuePair> nameValuePairs){
        requestBody = nameValuePairs ;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        super.handleResponse(response);
        try {
            // Parsing success alone decides the flag. Checking the response code, such as
            // "000000", is left to the receiver.
            MSTOutStockListResp data = GsonHelper.toType(response, MSTOutStockListResp.class);
            return data != null ? new BasicNetResult(true, data) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Network errors are always reported as a failed result with no data.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

	@Override
	public SuningNetResult onNetResponse(Object object) {
		// Delegates to handleResponse after a cast that is outside its try block.
		JSONObject response = (JSONObject) object;
		return handleResponse(response);
	}
}
