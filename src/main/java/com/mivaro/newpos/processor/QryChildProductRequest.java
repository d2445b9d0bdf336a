/*
 * Form request for the children of a bundle, sent with supplierCode and kitPartNumber. Host
 * selection picks DSP when DHConfig.isDhYMG is true and DEFAULT otherwise, and the action path is
 * fixed.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;

import java.util.List;

import org.apache.http.NameValuePair;

public class QryChildProductRequest extends BaseRequest {
    public String kitPartNumber;
    public String supplierCode;

    public QryChildProductRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    protected void setParams(String... str) {}

    @Override
    public DHConfig.DHHOST dhhost() {
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.DSP;
        }else{
            return DHConfig.DHHOST.DEFAULT;
        }
    }

    @Override
    protected void fillRequestData(List<NameValuePair> params) {
        // Pairs are added in the order supplierCode, then kitPartNumber, read from the fields at
        // the time the list is filled.
        params.add(genNameFilePair("supplierCode", supplierCode));
        params.add(genNameFilePair("kitPartNumber", kitPartNumber));
    }

    public void setParams(String supplierCode, String kitPartNumber) {
        this.supplierCode = supplierCode;
        this.kitPartNumber = kitPartNumber;
    }

    @Override
    public String getAction() {
        return "/commodity/queryCmmdtyBundlereRelation.do";
    }
}
