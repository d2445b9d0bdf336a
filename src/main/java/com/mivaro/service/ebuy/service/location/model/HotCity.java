package com.mivaro.service.ebuy.service.location.model;

/**
 * A city of the hot-city list with its short display name.
 */
public class HotCity {

    private final City city;
    private final String shortName;

    public HotCity(City city, String shortName) {
        this.city = city;
        this.shortName = shortName;
    }

    public City getCity() {
        return city;
    }

    public String getShortName() {
        return shortName;
    }
}
