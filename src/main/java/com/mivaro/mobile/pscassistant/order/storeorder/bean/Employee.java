/*
 * Plain holder for one employee's identity, role, avatar link and store codes, with a getter and
 * setter per field and no logic, so every field stays null until its setter runs.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

public class Employee {
    /**
     * 导购号
     */
    private String employeeCustNo;
    /**
     * 导购名称
     */
    private String employeeName;
    /**
     * 导购角色
     */
    private String employeeRole;
    /**
     * 导购头像
     */
    private String headImageUrl;
    /**
     * 店铺号
     */
    private String storeCode;
    /**
     * 店铺号列表
     */
    private String storeCodes;

    public String getEmployeeCustNo() {
        return employeeCustNo;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEmployeeRole() {
        return employeeRole;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public String getStoreCode() {
        return storeCode;
    }

    /**
     * storeCodes is one String rather than a list, and this class never splits it, so any
     * separator it carries must be handled by the caller; storeCode is kept separately, and
     * nothing checks that it appears among storeCodes.
     */
    public String getStoreCodes() {
        return storeCodes;
    }

    public void setEmployeeCustNo(String employeeCustNo) {
        this.employeeCustNo = employeeCustNo;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setEmployeeRole(String employeeRole) {
        this.employeeRole = employeeRole;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreCodes(String storeCodes) {
        this.storeCodes = storeCodes;
    }
}
