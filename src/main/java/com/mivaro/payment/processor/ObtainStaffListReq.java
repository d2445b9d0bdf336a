package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

/**
 * Lists the staff of the store who hold the given position codes (comma separated).
 */
public class ObtainStaffListReq extends JPostParams {
    private String positions;

    public void setPositions(String positions) {
        this.positions = positions;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/staff/obtainStaffList.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
