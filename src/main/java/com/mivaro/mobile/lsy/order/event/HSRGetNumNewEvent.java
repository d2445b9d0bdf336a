/*
 * Event carrying two string type values, a repayment status type and an overdue loan days type.
 * Both are set by the constructor and can be replaced later by setters.
 */
package com.mivaro.mobile.lsy.order.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class HSRGetNumNewEvent extends SuningEvent {
    private String repaymentStatusType;
    private String overLoanDaysType;

    public String getOverLoanDaysType() {
        return overLoanDaysType;
    }

    public String getRepaymentStatusType() {
        return repaymentStatusType;
    }

    public void setOverLoanDaysType(String overLoanDaysType) {
        this.overLoanDaysType = overLoanDaysType;
    }

    public void setRepaymentStatusType(String repaymentStatusType) {
        this.repaymentStatusType = repaymentStatusType;
    }

    /**
     * Order is repaymentStatusType then overLoanDaysType; both are Strings, so swapping them
     * compiles silently.
     */
    public HSRGetNumNewEvent(String repaymentStatusType, String overLoanDaysType) {
        this.repaymentStatusType = repaymentStatusType;
        this.overLoanDaysType = overLoanDaysType;
    }
}
