/*
 * Holds one business entry's number and project name; EMCutListAdapter shows the project name and
 * compares it with the current one.
 */
package com.mivaro.mobile.lsy.emtransaction.bean;

/**
 * 项目名称
 */
public class BusinessInfo {
    private String businessNo;
    private String projectName;

    public String getBusinessNo() {
        return businessNo;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
