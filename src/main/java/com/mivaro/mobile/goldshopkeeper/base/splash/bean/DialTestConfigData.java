/*
 * Holds one switch from the dial-test configuration reply: a code and its value, both kept as
 * strings and filled by whatever deserializes the response.
 */
package com.mivaro.mobile.goldshopkeeper.base.splash.bean;

public class DialTestConfigData {

    private String switchCode;
    private String switchValue;

    public String getSwitchCode() {
        return switchCode;
    }

    public String getSwitchValue() {
        return switchValue;
    }

    public void setSwitchCode(String switchCode) {
        this.switchCode = switchCode;
    }

    public void setSwitchValue(String switchValue) {
        this.switchValue = switchValue;
    }

}
