package com.mivaro.newpos.entity;

/**
 * A point of a logistics track on the map.
 */
public class MapPoint {
    private float lat;
    private float lng;
    private String cityName;

    public float getLat() {
        return lat;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public float getLng() {
        return lng;
    }

    public void setLng(float lng) {
        this.lng = lng;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
