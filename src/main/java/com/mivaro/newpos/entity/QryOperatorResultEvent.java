/*
 * Holds one OperatorResult; the getter returns whatever the setter last stored, null before any
 * set.
 */
package com.mivaro.newpos.entity;

public class QryOperatorResultEvent {
    private OperatorResult operatorResult;

    public OperatorResult getOperatorResult() {
        return operatorResult;
    }

    public void setOperatorResult(OperatorResult operatorResult) {
        this.operatorResult = operatorResult;
    }
}
