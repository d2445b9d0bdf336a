/*
 * Event object that carries a string result code and an integer audit state, both set by the
 * constructor and changeable afterwards through setters, for posting through the app's event base
 * class.
 */
package com.mivaro.mobile.lsy.sales.common.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class AuditStatusEvent extends SuningEvent {

    private int auditState;
    private String resultCode;

    public AuditStatusEvent(String code, int auditState) {
        this.resultCode = code;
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
