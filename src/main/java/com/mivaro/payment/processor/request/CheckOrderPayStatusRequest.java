/*
 * Form-pair request that checks an order's payment status at the checkOrderPayStatus endpoint on
 * the configured host. Callers fill six order and payment fields through setParams, and
 * getPostParams then emits all six pairs in a fixed order.
 */
package com.mivaro.payment.processor.request;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.payment.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 校验支付状态
 */
public class CheckOrderPayStatusRequest extends JSONRequest {

    private String omsOrderId;
    private String omsOrderItemId;
    private String posMergeId;
    private String posOrderId;
    private String payAmount;
    private String payType;

    public CheckOrderPayStatusRequest(IHttpListener listener) {
        super(listener);
    }


    @Override
    public List<NameValuePair> getPostParams() {
        // No field is filtered out, so a value that was never set is still sent by name with a
        // null value.
        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        pairs.add(new SuningNameValuePair("omsOrderId", omsOrderId));
        pairs.add(new SuningNameValuePair("omsOrderItemId", omsOrderItemId));
        pairs.add(new SuningNameValuePair("posMergeId", posMergeId));
        pairs.add(new SuningNameValuePair("posOrderId", posOrderId));
        pairs.add(new SuningNameValuePair("payAmount", payAmount));
        pairs.add(new SuningNameValuePair("payType", payType));
        return pairs;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

	@Override
	public String getAction() {
		return "/pay/checkOrderPayStatus.do";
	}

	/**
	 * All six arguments are Strings, so their order matters; swapping posMergeId and posOrderId,
	 * for example, compiles without complaint and sends the wrong values.
	 */
	public void setParams(String omsOrderId,String omsOrderItemId,String posMergeId,
			String posOrderId,String payAmount,String payType){
		this.omsOrderId = omsOrderId;
		this.omsOrderItemId = omsOrderItemId;
		this.posMergeId = posMergeId;
		this.posOrderId = posOrderId;
		this.payAmount = payAmount;
		this.payType = payType;
	}
	  
}
