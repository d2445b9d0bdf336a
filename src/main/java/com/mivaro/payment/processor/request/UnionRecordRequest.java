/*
 * Requests an additional recording for the transaction named by mrchNo, trmnlNo, batchNo and
 * flowNo. These arrive by position through setParams and are sent with a fixed system source.
 */
package com.mivaro.payment.processor.request;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.payment.processor.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;

public class UnionRecordRequest extends BaseRequest {

    /**
     * These fields are public, so callers can set them directly instead of through setParams.
     */
    public String mrchNo;
    public String trmnlNo;
    public String batchNo;
    public String flowNo;

    public UnionRecordRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    protected void fillRequestData(List<NameValuePair> params) {
        params.add(genNameFilePair("mrchNo", mrchNo));
        params.add(genNameFilePair("trmnlNo", trmnlNo));
        params.add(genNameFilePair("batchNo", batchNo));
        params.add(genNameFilePair("flowNo", flowNo));
        params.add(genNameFilePair("systemSource", "APOS"));
    }

    @Override
    protected void setParams(String... args) {
        // args[0] to args[3] fill mrchNo, trmnlNo, batchNo and flowNo in that order. An array
        // shorter than four throws ArrayIndexOutOfBoundsException.
        mrchNo = args[0];
        trmnlNo = args[1];
        batchNo = args[2];
        flowNo = args[3];
    }

    @Override
    public String getAction() {
        return "/pospay/makeAdditionalRecording.do";
    }

}
