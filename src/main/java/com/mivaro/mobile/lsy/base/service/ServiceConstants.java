/*
 * Lookup keys under which ServiceManager registers the app's own service implementations.
 */
package com.mivaro.mobile.lsy.base.service;

public interface ServiceConstants {

    String DEVICE_INFO = "lsy_device_info";
    String ACCOUNT_INFO = "lsy_account_info";
    String SETTING_INFO = "lsy_setting_info";
    String LOCATION_INFO = "location_info";
    String SALE_INFO = "lsy_sale_info";

}
