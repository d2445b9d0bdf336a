package com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean;

import java.io.Serializable;

/**
 * One selectable entry of the complaint option trees (plan, duty, finish reason...): its business
 * code and the name shown for it.
 */
public class GsComplaintProgrammeBean implements Serializable {

    private String businessCode;
    private String businessName;

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }
}
