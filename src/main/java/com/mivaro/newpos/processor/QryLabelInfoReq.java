/*
 * Wraps a single LableInfoReqBean for a JSON POST to /cart1/queryLableInfo.do on Configs.mHostUrl.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.LableInfoReqBean;

public class QryLabelInfoReq extends JPostParams {

    /**
     * The only request field; it is held by reference and stays null until setLabelInfoRequest is
     * called.
     */
    private LableInfoReqBean labelInfoRequest;

    public LableInfoReqBean getLabelInfoRequest() {
        return labelInfoRequest;
    }

    public void setLabelInfoRequest(LableInfoReqBean labelInfoRequest) {
        this.labelInfoRequest = labelInfoRequest;
    }

    @Override
    public String getAction() {
        return "/cart1/queryLableInfo.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }
}
