package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class PublicMemberReq extends JPostParams {
    private String storeCode;

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/member/queryPublicMember.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
