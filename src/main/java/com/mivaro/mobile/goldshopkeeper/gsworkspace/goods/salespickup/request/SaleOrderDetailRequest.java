/*
 * Describes one signed request for sale-order detail, built from EnvConfig.bossApiSrcskfUrl plus a
 * fixed inventory path. The single body parameter is outInId. handleResponse parses the JSON into
 * GSSaleDeliveryDetailBeanReq and marks the result successful as soon as a bean exists, leaving
 * the bean's own status to the receiver. Network errors and any exception during parsing produce a
 * failed result without data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean.GSSaleDeliveryDetailBeanReq;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 出货单详情
 */
public class SaleOrderDetailRequest extends SignedJsonTask {

    /**
     * Held from construction and sent unchanged as the outInId parameter.
     */
    private String outInId;

    public SaleOrderDetailRequest(String outInId) {
        this.outInId = outInId;
    }


    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer stringBuffer = new StringBuffer(EnvConfig.bossApiSrcskfUrl);
        // No separator is inserted, so the configured base URL must end without a trailing slash.
        stringBuffer.append("/inventory/out/getSaleOrderDetail.tk");
        return stringBuffer.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list is built on every call, so repeated calls always carry the same single pair.
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("outInId", outInId));
        return nameValuePairs;
    }


    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        super.handleResponse(response);
        try {
            // A null from GsonHelper and a thrown exception both end in BasicNetResult(false).
            // Only a parsed bean is wrapped as success.
            GSSaleDeliveryDetailBeanReq data = GsonHelper.toType(response, GSSaleDeliveryDetailBeanReq.class);
            return data != null ? new BasicNetResult(true, data) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Whatever the base class does with the error, this request always reports failure without
        // data.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

	@Override
	public SuningNetResult onNetResponse(Object object) {
		// The reply is cast to JSONObject before parsing, outside the try in handleResponse.
		JSONObject response = (JSONObject) object;
		return handleResponse(response);
	}
}
