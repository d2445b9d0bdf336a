/*
 * Event carrying four filter strings for the rebate account detail list. The constructor sets all
 * four together, and setters can replace each one later. Their names match four of the form fields
 * that FragmentSupplierRebateRepository.getRebateAccountDetailList sends.
 */
package com.mivaro.mobile.lsy.sales.rebate.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class FilterRebateAccountDetailListEvent extends SuningEvent {

    private String beginTime;
    private String endTime;
    private String incomeType;
    private String serialTypes;

    /**
     * Stores each argument as given, with no checks, so null or empty strings pass straight
     * through to whatever reads the event.
     */
    public FilterRebateAccountDetailListEvent(String beginTime, String endTime, String incomeType, String serialTypes) {
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.incomeType = incomeType;
        this.serialTypes = serialTypes;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIncomeType() {
        return incomeType;
    }

    public String getSerialTypes() {
        return serialTypes;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIncomeType(String incomeType) {
        this.incomeType = incomeType;
    }

    public void setSerialTypes(String serialTypes) {
        this.serialTypes = serialTypes;
    }
}
