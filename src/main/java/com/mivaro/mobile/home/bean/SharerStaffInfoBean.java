package com.mivaro.mobile.home.bean;

/**
 * The sharing staff member's saved information.
 */
public class SharerStaffInfoBean {

    private String staffName;
    private String staffId;
    private String regionName;
    private String regionCode;

    public String getStaffName() {
        return staffName;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getRegionCode() {
        return regionCode;
    }
}
