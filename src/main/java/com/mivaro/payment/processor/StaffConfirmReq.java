/*
 * Describes a GET request for staff confirmation. It carries only confirmStaffId and targets the
 * permission-check action under the host in Configs.mHostUrl. Unlike the POST requests beside it,
 * isJson returns false.
 */
package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.params.JGetParams;
import com.mivaro.payment.config.Configs;

/**
 * 员工验证
 *
 */
public class StaffConfirmReq extends JGetParams {

    private String confirmStaffId;

    public String getConfirmStaffId() {
        return confirmStaffId;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public void setConfirmStaffId(String confirmStaffId) {
        this.confirmStaffId = confirmStaffId;
    }

    @Override
    public String getAction() {
        return "/riskControl/checkPermission.do";
    }

    @Override
    public boolean isJson() {
        return false;
    }
}
