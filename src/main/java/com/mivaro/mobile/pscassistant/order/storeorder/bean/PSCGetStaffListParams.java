/*
 * Request parameters for a paged staff lookup: the caller fills filter fields and paging numbers
 * through the setters, and each getter returns the stored value unchanged.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

public class PSCGetStaffListParams {
    /** 员工工号 */
    private String account;
    /** 人员姓名 */
    private String employeeName;
    /** 当前页码 */
    private int pageNum;
    /** 每页记录数 */
    private int pageSize;
    /**
     * Stays null until setParam is called, and its content is never checked.
     */
    private String param;
    /** 职位类型 */
    private String roleCode;
    /** 店铺编码 */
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

    /**
     * No range check is made: an unset page number stays 0, and negative values are kept as given.
     */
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
