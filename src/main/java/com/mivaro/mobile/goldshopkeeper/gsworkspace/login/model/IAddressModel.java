/*
 * Code-and-name view shared by CityInfo and ProvinceInfoData.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model;

public interface IAddressModel {

    String getCode();
    String getName();
}
