/*
 * Holds the staff list request values: account, employeeName, paging numbers, param, roleCode and
 * storeCode. Each one has a plain getter and setter with no checks. pageNum and pageSize start at
 * 0 and the strings start as null until set, so the caller must fill every field the request
 * needs.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean;

/**
 * 类描述：请求员工列表接口参数
 */
public class PSCGetStaffListParams {
    private String account;
    private String employeeName;
    private int pageNum;
    private int pageSize;
    private String param;
    private String roleCode;
    private String storeCode;

    public String getAccount() {
        return account;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getParam() {
        return param;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
