/*
 * An event holding a result code and an integer audit state, both set by the constructor and
 * replaceable through setters; it extends the shared base event type.
 */
package com.mivaro.mobile.goldshopkeeper.common.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class AuditStatusEvent extends SuningEvent {

    private int auditState;

    private String resultCode;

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
