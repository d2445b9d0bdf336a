/*
 * Parameters for the fixed path /cart2/createApproval.do on the Configs.mHostUrl host, with isJson
 * always true. Seven String fields identify the cart, employee, store and customer and give the
 * requested amount and reason. Setters store values unchecked, so unset fields stay null.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * Description: 组购购物车优惠申请
 */
public class GroupBuyDiscountApplyReq extends JPostParams {
    private String cart2No;
    private String employeeName;
    private String employeeNo;
    private String storeCode;
    /**
     * The amount is held as a String, not a BigDecimal as in DzzyCreateQueryReq, so this class
     * neither checks that it is numeric nor fixes its scale.
     */
    private String packageApplyAmount;
    private String applyReason;
    private String customerNo;

    public String getCart2No() {
        return cart2No;
    }

    public void setCart2No(String cart2No) {
        this.cart2No = cart2No;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getPackageApplyAmount() {
        return packageApplyAmount;
    }

    public void setPackageApplyAmount(String packageApplyAmount) {
        this.packageApplyAmount = packageApplyAmount;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    @Override
    public String getAction() {
        // The same path is returned for every instance.
        return "/cart2/createApproval.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    @Override
    public String getHost() {
        // Read from Configs.mHostUrl at each call rather than stored in the object.
        return Configs.mHostUrl;
    }
}
