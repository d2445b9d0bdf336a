package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QryStaffReq extends JPostParams {
    private String staffId;

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/storeStaff/queryStaffInfo.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
