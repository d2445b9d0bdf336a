/*
 * Posts one omsOrderId to /pospay/giveUpPayment.do through the BaseRequest hooks.
 */
package com.mivaro.newpos.processor.pay;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.processor.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;

public class QuitPayRequest extends BaseRequest{
    private String omsOrderId;
    public QuitPayRequest(IHttpListener listener) {
        super( listener );
    }

    @Override
    protected void fillRequestData( List< NameValuePair > nameValuePairs ) {
        // Unlike OrderUnbindRequest, this request adds the pair even when the id is null or empty.
        nameValuePairs.add( new SuningNameValuePair( "omsOrderId", omsOrderId ) );
    }

    @Override
    protected void setParams(String... params) {
        // Reads only params[0]. Extra values are ignored, and an empty call throws
        // ArrayIndexOutOfBoundsException.
        omsOrderId = params[0];
    }

    @Override
    public String getAction() {
        return "/pospay/giveUpPayment.do";
    }
}
