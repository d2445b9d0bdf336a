/*
 * Event that carries a result code string and an integer audit state. Both are set in the
 * constructor and can later be replaced through setters, on top of the shared base event type.
 */
package com.mivaro.mobile.pscassistant.common.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class AuditStatusEvent extends SuningEvent {

    private String resultCode;

    private int auditState;

    public AuditStatusEvent(String resultCode, int auditState) {
        this.resultCode = resultCode;
        this.auditState = auditState;
    }

    public int getAuditState() {
        return auditState;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
