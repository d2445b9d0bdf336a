/*
 * Posts a LakalaPayParam object as Gson JSON to the payBill endpoint on the configured host. The
 * varargs setParams and fillRequestData hooks do nothing here, so the typed setParams overload is
 * the only input. It must be called before getPostJSON reads the field.
 */
package com.mivaro.payment.processor.request;

import com.google.gson.Gson;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.payment.config.Configs;
import com.mivaro.payment.entity.LakalaPayParam;
import com.mivaro.payment.processor.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 拉卡拉支付
 */
public class GoLakalaPayRequest extends BaseRequest {

    private LakalaPayParam params;

    public GoLakalaPayRequest(IHttpListener listener) {
        super(listener);
    }

    public void setParams(LakalaPayParam params) {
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
        // If params was never set, Gson writes the text "null" as the body.
        return new Gson().toJson(params);
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/lakalaPay/payBill.do";
    }
}
