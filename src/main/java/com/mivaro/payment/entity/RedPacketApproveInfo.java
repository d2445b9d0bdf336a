package com.mivaro.payment.entity;

/**
 * A staff member who can approve a red packet; ticked marks the one chosen in the list.
 */
public class RedPacketApproveInfo {
    private String employeeId;
    private String employeeName;

    public String getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }
    private boolean ticked;

    public boolean isTicked() {
        return ticked;
    }

    public void setTicked(boolean ticked) {
        this.ticked = ticked;
    }
}
