package com.mivaro.mobile.mp.snmodule.system;

/**
 * The user's current address (names and codes from province down to town) for mini programs.
 */
public class AppAddress {
    private String provinceName;
    private String provinceLesCode;
    private String cityName;
    private String cityLesCode;
    private String districtName;
    private String districtLesCode;
    private String townName;
    private String townLesCode;

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setProvinceLesCode(String provinceLesCode) {
        this.provinceLesCode = provinceLesCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityLesCode(String cityLesCode) {
        this.cityLesCode = cityLesCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setDistrictLesCode(String districtLesCode) {
        this.districtLesCode = districtLesCode;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setTownLesCode(String townLesCode) {
        this.townLesCode = townLesCode;
    }
}
