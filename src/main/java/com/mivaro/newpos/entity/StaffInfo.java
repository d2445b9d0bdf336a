package com.mivaro.newpos.entity;

/**
 * A store staff member.
 */
public class StaffInfo {
    private String staffName;

    public String getStaffName() {
        return staffName;
    }
}
