package com.mivaro.framework.okhttp.result;

/**
 * Envelope of the DSP, CSF and YMG gateways.
 */
public class DhYMGResult {
    public boolean success;
    public String errorMsg;
    public Object data;
}
