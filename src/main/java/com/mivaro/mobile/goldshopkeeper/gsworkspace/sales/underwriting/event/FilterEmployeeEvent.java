/*
 * Event that carries one employee's empSnCustNo when an employee is filtered. The value is passed
 * through unchanged and can be replaced with setEmpSnCustNo.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 筛选员工事件
 */
public class FilterEmployeeEvent extends SuningEvent {
    private String empSnCustNo;

    public FilterEmployeeEvent(String empSnCustNo) {
        this.empSnCustNo = empSnCustNo;
    }

    public String getEmpSnCustNo() {
        return empSnCustNo;
    }

    public void setEmpSnCustNo(String empSnCustNo) {
        this.empSnCustNo = empSnCustNo;
    }
}
