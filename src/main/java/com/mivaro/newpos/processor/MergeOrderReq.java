/*
 * Request parameters for verifying several orders together. A list of order IDs (omsOrderIdArray)
 * and a mac string go to Configs.mHostUrl at /order/unionOrderVerify.do, with isJson reporting
 * true. The list is stored by reference, and both fields are null until set.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

public class MergeOrderReq extends JPostParams {

    private List<String> omsOrderIdArray;
    private String mac;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getMac() {
        return mac;
    }
    public List<String> getOmsOrderIdArray() {
        return omsOrderIdArray;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setOmsOrderIdArray(List<String> omsOrderIdArray) {
        this.omsOrderIdArray = omsOrderIdArray;
    }

    @Override
    public String getAction() {
        return "/order/unionOrderVerify.do";
    }
    @Override
    public boolean isJson() {
        return true;
    }
}
