/*
 * Carries the query fields for a POST to /ypos/order/queryExceptionOrder.do on Configs.mHostUrl,
 * and isJson returns true. Each of the nine fields is a String with a plain getter and setter, the
 * paging values included. Callers therefore pass page number and page size as text, such as "1"
 * and "20". No field has a default or any checking here, so any field left unset stays null.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

//查询单个门店未处理的订单
public class QryExceptionOrderReq  extends JPostParams {

    /**
     * 客户编号(联系电话)
     */
    private String custNum;
    /**
     * 收银员id
     */
    private String cashierId;
    /**
     * 门店编号
     */
    private String storeCode;
    /**
     * 系统来源
     */
    private String systemSource;
    /**
     * 请求当前页码
     */
    private String currentPageNumber;
    /**
     * 每页请求记录数
     */
    private String perPageRecordNumber;
    /**
     * 交易类型
     */
    private String businessType;
    /**
     * 合并编号
     */
    private String mergeNo;
    /**
     * 会员卡号
     */
    private String memInCardNo;

    public String getBusinessType() {
        return businessType;
    }

    public String getCashierId() {
        return cashierId;
    }

    public String getCurrentPageNumber() {
        return currentPageNumber;
    }

    public String getCustNum() {
        return custNum;
    }

    public String getMemInCardNo() {
        return memInCardNo;
    }

    public String getMergeNo() {
        return mergeNo;
    }

    public String getPerPageRecordNumber() {
        return perPageRecordNumber;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    /**
     * Stores the page number exactly as given; nothing converts it to a number or checks its
     * range, so "0" or a non-numeric text is kept unchanged.
     */
    public void setCurrentPageNumber(String currentPageNumber) {
        this.currentPageNumber = currentPageNumber;
    }

    public void setCustNum(String custNum) {
        this.custNum = custNum;
    }

    public void setMemInCardNo(String memInCardNo) {
        this.memInCardNo = memInCardNo;
    }

    public void setMergeNo(String mergeNo) {
        this.mergeNo = mergeNo;
    }

    /**
     * Like the page number, the page size is only stored, with no conversion or limit, so callers
     * are responsible for a sensible count.
     */
    public void setPerPageRecordNumber(String perPageRecordNumber) {
        this.perPageRecordNumber = perPageRecordNumber;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }


    /**
     * The path is fixed, and only the host part can vary, through Configs.mHostUrl in getHost.
     */
    @Override
    public String getAction() {
        return "/ypos/order/queryExceptionOrder.do";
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
