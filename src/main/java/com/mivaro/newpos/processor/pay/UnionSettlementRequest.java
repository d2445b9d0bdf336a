/*
 * Posts two fixed form pairs to /pospay/signatureMisTraceRequest.do: the merchant number from
 * UnionKey and systemSource APOS.
 */
package com.mivaro.newpos.processor.pay;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.newpos.config.UnionKey;
import com.mivaro.newpos.processor.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;

public class UnionSettlementRequest extends BaseRequest {

    public UnionSettlementRequest( IHttpListener listener ) {
        super( listener );
    }

    @Override
    protected void fillRequestData( List< NameValuePair > nameValuePairs ) {
        nameValuePairs.add(genNameFilePair("mrchNo", UnionKey.MERCHANT_NO));
        nameValuePairs.add(genNameFilePair("systemSource", "APOS"));
    }

    /**
     * No caller input is used. The request content is fixed, so any params passed here are
     * ignored.
     */
    @Override
    protected void setParams( String... params ) {

    }

    @Override
    public String getAction() {
        return "/pospay/signatureMisTraceRequest.do" ;
    }
}
