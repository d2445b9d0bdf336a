/*
 * Asks the server to reprint a receipt for one external order number. The number is passed as the
 * first argument to setParams and sent with a fixed system source value.
 */
package com.mivaro.payment.processor.request;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.payment.processor.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;

public class ReprintReceiptRequest extends BaseRequest {

    /*
     * 外部订单号
     */
    private String extOrderNo;

    public ReprintReceiptRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    protected void fillRequestData(List<NameValuePair> params) {
        params.add(genNameFilePair("extOrderNo", extOrderNo));
        // The system source is a constant and is not taken from the caller's arguments.
        params.add(genNameFilePair("systemSource", "APOS"));
    }

    @Override
    protected void setParams(String... args) {
        extOrderNo = args[0];
    }

    @Override
    public String getAction() {
        return "/pospay/reprintReceipt.do";
    }

}
