/*
 * Request parameters for fetching one page of staff: filters by name, phone account, role and
 * store, a free-text keyword, and a page number and size. The page fields are primitive ints, so
 * they read 0 when never set. Nothing here checks that they are positive or that the filters are
 * non-null.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

/**
 * 业务员筛选业务实体
 */

public class MSTGetStaffListParams {
    private String employeeName;//员工姓名
    private String account;//员工电话
    private String roleCode;//员工角色编号
    private String storeCode;//门店编号
    /**
     * Which page to fetch; this class does not fix whether numbering starts at 0 or 1.
     */
    private int pageNum;//页码
    private int pageSize;//每页条数
    /**
     * Free-text keyword, held apart from the named filters above; any mix of them may be set.
     */
    private String param;//搜索条件关键字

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
