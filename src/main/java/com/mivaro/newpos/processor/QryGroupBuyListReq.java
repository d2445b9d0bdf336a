/*
 * Holds the identity and paging fields for a POST to /cart2/queryApprovalPageList.do on
 * Configs.mHostUrl, marked as JSON. The setters only store values. The required and optional notes
 * on the fields are not enforced anywhere in this class.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QryGroupBuyListReq extends JPostParams {
    private String employeeNo;//业务员编号 必输
    private String customerNo;//会员优惠券编号 可不输
    private String storeCode;//门店编号 必输
    /**
     * Page and page size are kept as strings, for example "1" and "10", and are neither parsed nor
     * bounded here.
     */
    private String page;
    private String pageSize;

    public String getCustomerNo() {
        return customerNo;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    public String getPage() {
        return page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String getAction() {
        return "/cart2/queryApprovalPageList.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }
}
