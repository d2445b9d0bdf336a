/*
 * Describes one signed request for refund-order detail. The URL is EnvConfig.bossApiSrcskfUrl plus
 * a fixed path, and the body holds a single outInId pair. The JSON reply is parsed into
 * GSSaleDeliveryDetailBeanReq. The returned result succeeds whenever parsing yields a bean, so the
 * bean's own success flag is left for the receiver to check. Network errors and parse exceptions
 * both yield a failed result with no data.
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
 * 退货单详情
 */
public class RefundOrderDetailRequest extends SignedJsonTask {

    /**
     * Set once in the constructor and sent as the only body parameter. The constructor does not
     * check it for null.
     */
    private String outInId;

    public RefundOrderDetailRequest(String outInId) {
        this.outInId = outInId;
    }


    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // The path is appended directly to the configured base URL, so that base must not already
        // end with the path's leading slash.
        StringBuffer stringBuffer = new StringBuffer(EnvConfig.bossApiSrcskfUrl);
        stringBuffer.append("/purchase/getRefundOrderDetail.tk");
        return stringBuffer.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Builds a new list on each call from the current outInId.
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("outInId", outInId));
        return nameValuePairs;
    }


    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        super.handleResponse(response);
        try {
            GSSaleDeliveryDetailBeanReq data = GsonHelper.toType(response, GSSaleDeliveryDetailBeanReq.class);
            // For example, a reply that parses but whose bean reports an error still returns true
            // here. That is why presenters test resp.isSuccess() after the cast.
            return data != null ? new BasicNetResult(true, data) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handling runs first; callers then always get a failed result carrying no data.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

	@Override
	public SuningNetResult onNetResponse(Object object) {
		// The cast assumes the network layer passes a JSONObject. It sits outside handleResponse's
		// try block.
		JSONObject response = (JSONObject) object;
		return handleResponse(response);
	}
}
