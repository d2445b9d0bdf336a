/*
 * Holds the fields of a JSON post to the modifyOldMachineDelivery action on the main host. Callers
 * fill the five fields through setters, and the overrides give the base class its host, action
 * path and JSON flag.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class ModifyRecyclingInfoReq extends JPostParams {

    private String asomOrderId;
    private String changeId;
    /**
     * No constructor sets these fields, so each one stays null until its setter runs.
     */
    private String operationType;
    private String reserveTime;
    private String systemRecsoure;

    public String getAsomOrderId() {
        return asomOrderId;
    }

    public void setAsomOrderId(String asomOrderId) {
        this.asomOrderId = asomOrderId;
    }

    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public String getSystemRecsoure() {
        return systemRecsoure;
    }

    public void setSystemRecsoure(String systemRecsoure) {
        this.systemRecsoure = systemRecsoure;
    }

    @Override
    public String getAction() {
        return "/oldChangeNew/modifyOldMachineDelivery.do";
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
