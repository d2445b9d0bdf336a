package com.mivaro.newpos.entity;

/**
 * One logistics step: time, text and where it happened.
 */
public class Step {
    private String statusTime;
    private String statusContent;
    private String cityName;
    private String latitude;
    private String longitude;

    public String getStatusTime() {
        return statusTime;
    }

    public String getStatusContent() {
        return statusContent;
    }

    public String getCityName() {
        return cityName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
