package com.mivaro.service.ebuy.service.location.localization;

/**
 * A located position of the device with the administrative area it lies in.
 */
public class EBuyLocation {

    public String province;
    public String cityName;
    public String district;
    public String street;
    public double latitude;
    public double longitude;
}
