/*
 * Posts a merged order number and a sale date to /pospay/qryMisTransaction.do through the
 * BaseRequest hooks.
 */
package com.mivaro.newpos.processor.pay;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.processor.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;

public class QryPayInfoRequest extends BaseRequest{
    private String mergeOrderNo;
    private String saleDate;
    public QryPayInfoRequest(IHttpListener listener ) {
        super( listener );
    }

    @Override
    protected void fillRequestData( List< NameValuePair > nameValuePairs ) {
        nameValuePairs.add( new SuningNameValuePair( "mergeOrderNo", mergeOrderNo ) );
        nameValuePairs.add( new SuningNameValuePair( "saleDate", saleDate ) );
    }

    @Override
    protected void setParams( String... params ) {
        // Values are taken by position: params[0] is mergeOrderNo and params[1] is saleDate. At
        // least two values are required, or an ArrayIndexOutOfBoundsException is thrown. Both are
        // sent even when null.
        mergeOrderNo  = params[ 0 ] ;
        saleDate = params[ 1 ];
    }

    @Override
    public String getAction() {
        return "/pospay/qryMisTransaction.do";
    }
}
