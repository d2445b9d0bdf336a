/*
 * Creates a serial number at createSerialNumber on the configured host by posting a
 * GetAlipaySerialNumParam serialized whole with Gson. The varargs setParams and fillRequestData
 * hooks are empty, so setParams(GetAlipaySerialNumParam) is the only input. When it is unset, the
 * body is the JSON text null.
 */
package com.mivaro.payment.processor.request;

import com.google.gson.Gson;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.payment.config.Configs;
import com.mivaro.payment.entity.GetAlipaySerialNumParam;
import com.mivaro.payment.processor.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 功能描述: 同步创建流水号
 */
public class GetAlipaySerialRequest extends BaseRequest {

    private GetAlipaySerialNumParam params;

    public GetAlipaySerialRequest(IHttpListener listener) {
        super(listener);
    }

    public void setParams(GetAlipaySerialNumParam params) {
        this.params = params;
    }

    @Override
    protected void setParams(String... params) {

    }

    @Override
    protected void fillRequestData(List<NameValuePair> list) {

    }
    @Override
    protected String getPostJSON() {
        return new Gson().toJson(params);
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/pay/createSerialNumber.do";
    }
}
