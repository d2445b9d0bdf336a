/*
 * Request that posts a single order id to the give-up-payment action. setParams stores the first
 * argument, and fillRequestData copies it into the request parameters.
 */
package com.mivaro.payment.processor.request;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.payment.processor.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;

public class QuitPayRequest extends BaseRequest {

    private String omsOrderId;

    public QuitPayRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    protected void fillRequestData(List<NameValuePair> params) {
        params.add(new SuningNameValuePair("omsOrderId", omsOrderId));
    }

    @Override
    protected void setParams(String... args) {
        // Only args[0] is read. An empty array throws ArrayIndexOutOfBoundsException, and extra
        // arguments are ignored.
        omsOrderId = args[0];
    }

    @Override
    public String getAction() {
        return "/pospay/giveUpPayment.do";
    }

}
